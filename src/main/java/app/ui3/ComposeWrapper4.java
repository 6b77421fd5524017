/*
 * Keeps the String, Modifier, long color and flag word of a showText call, and on invoke calls
 * ComponentsKt.showText again with the current Composer.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import j7.Function2;
import u6.Unit;

public final class ComposeWrapper4 implements Function2 {
    public final String text;
    public final Modifier icon;
    public final long color;
    public final int changed;

    public ComposeWrapper4(String str, Modifier modifier, long j, int i) {
        this.text = str;
        this.icon = modifier;
        this.color = j;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // A stored changed of 0 reaches u0.w_2.A as 1, and a stored 3 stays 3.
        int updateChangedFlags = u0.w_2.A(this.changed | 1);
        ComponentsKt.showText(this.text, this.icon, this.color, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
