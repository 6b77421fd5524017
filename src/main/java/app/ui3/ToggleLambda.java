/*
 * Stores the arguments of a ButtonComponentsKt.ConfirmDialog call and replays them, in constructor
 * order, whenever h receives a composer.
 */
package app.ui3;

import androidx.compose.runtime.Composer;

public final class ToggleLambda implements j7.e_2 {
    public final boolean enabled;
    public final j7.a_2 content;
    public final String tag;
    public final String label;
    public final boolean selected;
    public final j7.e_2 trailing;
    public final j7.f_2 onChange;
    public final int flags;
    public final int depth;

    public ToggleLambda(boolean flag, j7.a_2 clock, String tag, String label, boolean selected, j7.e_2 suspendfunction2, j7.f_2 function0, int i, int j) {
        this.enabled = flag;
        this.content = clock;
        this.tag = tag;
        this.label = label;
        this.selected = selected;
        this.trailing = suspendfunction2;
        this.onChange = function0;
        this.flags = i;
        this.depth = j;
    }

    @Override
    public final Object h(Object obj, Object obj1) {
        int i;
        Composer composer  = (Composer) obj;
        ((Number)obj1).intValue();
        // Only flags is altered: its lowest bit is set before it goes through u0.x_2.B. depth is
        // forwarded as is, and the integer argument of h is unboxed but otherwise ignored.
        i = u0.x_2.B(this.flags | 1);
        ButtonComponentsKt.ConfirmDialog(this.enabled, this.content, this.tag, this.label, this.selected, this.trailing, this.onChange, composer, i, this.depth);
        return u6.b0_2.a;
    }
}
