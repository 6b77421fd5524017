/*
 * Stores every argument of one ButtonComponentsKt.IconButton call, from the icon through the
 * shape, plus two flag ints, so that h can repeat that call on whatever composer it is handed.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class SnackbarAction implements j7.e_2 {
    public final QzIcon icon;
    public final String text;
    public final j7.a_2 onClick;
    public final Modifier modifier;
    public final Tone variant;
    public final BevelStyle overflow;
    public final Boolean visible;
    public final boolean dismissible;
    public final MutableInteractionSource shape;
    public final int changedFlags;
    public final int defaultFlags;

    public SnackbarAction(QzIcon icon, String text, j7.a_2 onClick, Modifier modifier, Tone variant, BevelStyle overflow, Boolean visible, boolean dismissible, MutableInteractionSource shape, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.variant = variant;
        this.overflow = overflow;
        this.visible = visible;
        this.dismissible = dismissible;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The Integer argument is ignored. Bit 1 is ORed into the stored changedFlags before
        // u0.x_2.B, and defaultFlags goes through unchanged as IconButton's last argument.
        int i = u0.x_2.B(this.changedFlags | 1);
        ButtonComponentsKt.IconButton(this.icon, this.text, this.onClick, this.modifier, this.variant, this.overflow, this.visible, this.dismissible, this.shape, composer, i, this.defaultFlags);
        return u6.b0_2.a;
    }
}
