// Forwarder: w.d_2 (build A) is androidx.compose.animation.core.AnimateAsStateKt (animateValueAsState); hands on to it.
package w;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class d_2 {
    private d_2() {
    }

    /** animateValueAsState(target, converter, spec, visibilityThreshold, label) with no finished listener */
    public static State b(Object target, TwoWayConverter converter, AnimationSpec spec, Object visibilityThreshold, String label,
            Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateValueAsState(target, converter, spec, visibilityThreshold, label, null, composer, changed, defaults);
    }
}
