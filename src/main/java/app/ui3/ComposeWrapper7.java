/*
 * Replays IconsKt.drawIcon with the stored IconType, Modifier, long and float, recomputing the
 * flag word from changed on each call.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import j7.Function2;
import u6.Unit;

public final class ComposeWrapper7 implements Function2 {
    public final IconType text;
    public final Modifier modifier;
    /**
     * onClick holds the long j, which drawIcon receives third, between the Modifier and size.
     */
    public final long onClick;
    public final float size;
    public final int changed;
    public final int defaults;

    public ComposeWrapper7(IconType iconType, Modifier modifier, long j, float f, int i, int i2) {
        this.text = iconType;
        this.modifier = modifier;
        this.onClick = j;
        this.size = f;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed | 1 goes to u0.w_2.A, and defaults passes through unchanged after it.
        int updateChangedFlags = u0.w_2.A(this.changed | 1);
        IconsKt.drawIcon(this.text, this.modifier, this.onClick, this.size, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
