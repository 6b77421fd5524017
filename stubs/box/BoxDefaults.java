// Forwarder: box.BoxDefaults is androidx.compose.foundation.layout.BoxKt (the box measure policy); hands on to it.
package box;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxDefaults {
    private BoxDefaults() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
