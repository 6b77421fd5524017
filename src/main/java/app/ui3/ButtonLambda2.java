/*
 * Keeps every argument of one ButtonComponentsKt.TextButton call and replays it whenever h is
 * handed a composer, so the button is composed again with identical inputs.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ButtonLambda2 implements j7.e_2 {
    public final String label;
    public final j7.a_2 content;
    public final Modifier modifier;
    public final Emphasis colors;
    public final ButtonSize shape;
    public final boolean enabled;
    public final boolean checked;
    public final boolean pressed;
    public final boolean focused;
    public final boolean hovered;
    public final String description;
    public final MutableInteractionSource border;
    public final int flags;
    public final int depth;
    public final int elevation;

    public ButtonLambda2(String s, j7.a_2 clock, Modifier modifier2, Emphasis emphasis, ButtonSize snackbarsize, boolean flag, boolean flag1, boolean flag2, boolean flag3, boolean flag4, String s1, MutableInteractionSource flowholder, int i, int j, int k) {
        this.label = s;
        this.content = clock;
        this.modifier = modifier2;
        this.colors = emphasis;
        this.shape = snackbarsize;
        this.enabled = flag;
        this.checked = flag1;
        this.pressed = flag2;
        this.focused = flag3;
        this.hovered = flag4;
        this.description = s1;
        this.border = flowholder;
        this.flags = i;
        this.depth = j;
        this.elevation = k;
    }

    @Override
    public final Object h(Object obj, Object obj1) {
        Composer composer = (Composer)obj;
        ((Number)obj1).intValue();
        // The second argument of h is unboxed only for its type and its value is ignored. Two
        // values are derived: flags with its lowest bit set, and depth unchanged, each passed
        // through u0.x_2.B. elevation skips that step and is forwarded raw as the last argument.
        int changed = u0.x_2.B(this.flags | 1);
        int changed1 = u0.x_2.B(this.depth);
        ButtonComponentsKt.TextButton(this.label, this.content, this.modifier, this.colors, this.shape, this.enabled, this.checked, this.pressed, this.focused, this.hovered, this.description, this.border, composer, changed, changed1, this.elevation);
        return u6.b0_2.a;
    }
}
