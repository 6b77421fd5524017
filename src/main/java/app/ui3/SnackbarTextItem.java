/*
 * Stores every argument of one ButtonComponentsKt.Button call (text, click handler, modifier,
 * Emphasis, two booleans and two flag ints), so h can repeat that call on the composer it
 * receives.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SnackbarTextItem implements j7.e_2 {
    public final String text;
    public final j7.a_2 onAction;
    public final Modifier modifier;
    public final Emphasis style;
    public final boolean enabled;
    public final boolean selected;
    public final int changedFlags;
    public final int defaultFlags;

    public SnackbarTextItem(String text, j7.a_2 onAction, Modifier modifier, Emphasis style, boolean enabled, boolean selected, int changedFlags, int defaultFlags) {
        this.text = text;
        this.onAction = onAction;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The Integer argument is ignored; changedFlags gets bit 1 ORed in before u0.x_2.B, while
        // defaultFlags passes through unchanged.
        int i = u0.x_2.B(this.changedFlags | 1);
        ButtonComponentsKt.Button(this.text, this.onAction, this.modifier, this.style, this.enabled, this.selected, composer, i, this.defaultFlags);
        return u6.b0_2.a;
    }
}
