/*
 * Restart body for drawQzIcon. drawQzIcon stores one of these on its update scope, and invoking it
 * with a composer calls drawQzIcon again with the icon, modifier, tint, size and flag words
 * captured at that time.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts {@link QzIcons#drawQzIcon} with the captured arguments on recomposition. */
public final class QzIconContent implements Function2 {
    public final int $default;
    public final int $changed;
    public final QzIcon $icon;
    public final Modifier $modifier;
    public final long $tint;
    public final float $size;

    public QzIconContent(final QzIcon icon, final Modifier modifier, final long tint, final float size, final int changed, final int defaults) {
        this.$icon = icon;
        this.$modifier = modifier;
        this.$tint = tint;
        this.$size = size;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        QzIcon icon = this.$icon;
        Modifier modifier = this.$modifier;
        long tint = this.$tint;
        float size = this.$size;
        int changed = this.$changed;
        // Bit 1 is forced on before u0.x_2.B, the second invoke argument is ignored, and $default
        // still marks which of tint (4) and size (8) took defaults.
        int updateChangedFlags = u0.x_2.B(changed | 1);
        QzIcons.drawQzIcon(icon, modifier, tint, size, composer, updateChangedFlags, this.$default);
        return Unit.INSTANCE;
    }
}
