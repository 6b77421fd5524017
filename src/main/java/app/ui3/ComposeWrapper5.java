/*
 * Replays ComponentsKt.SelectableRow with the stored text, checked flag, j7.c_2 action, Modifier
 * and enabled flag.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import j7.Function2;
import u6.Unit;

public final class ComposeWrapper5 implements Function2 {
    public final String text;
    public final boolean checked;
    public final j7.c_2 onClick;
    public final Modifier icon;
    public final boolean enabled;

    /**
     * The final int i is not stored, so invoke always passes u0.w_2.A(1), whatever value the
     * caller gave here.
     */
    public ComposeWrapper5(String str, boolean z, j7.c_2 action, Modifier modifier, boolean z2, int i) {
        this.text = str;
        this.checked = z;
        this.onClick = action;
        this.icon = modifier;
        this.enabled = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = u0.w_2.A(1);
        ComponentsKt.SelectableRow(this.text, this.checked, this.onClick, this.icon, this.enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
