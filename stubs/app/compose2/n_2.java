// Forwarder: app.compose2.n_2 is androidx.compose.foundation.layout.BoxKt (maybeCachedBoxMeasurePolicy,
// the d0.n_2.d of the other files, under the short name app/chat/SearchScreenContent.java imports); hands on to it.
package app.compose2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class n_2 {
    private n_2() {
    }

    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return d0.n_2.d(alignment, propagateMinConstraints);
    }
}
