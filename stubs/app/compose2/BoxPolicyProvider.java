// Forwarder: app.compose2.BoxPolicyProvider is androidx.compose.foundation.layout.BoxKt
// (maybeCachedBoxMeasurePolicy, the d0.n_2.d of the other files); hands on to it.
package app.compose2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxPolicyProvider {
    private BoxPolicyProvider() {
    }

    public static MeasurePolicy rememberBoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return d0.n_2.d(alignment, propagateMinConstraints);
    }
}
