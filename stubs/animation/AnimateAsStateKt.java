// Forwarder: animation.AnimateAsStateKt is androidx.compose.animation.core.AnimateAsStateKt (animateFloatAsState); hands on to it.
package animation;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class AnimateAsStateKt {
    private AnimateAsStateKt() {
    }

    /** animateFloatAsState with the default visibility threshold and no finished listener (default mask 20) */
    public static State animateFloatAsState(float targetValue, AnimationSpec spec, String label, Composer composer) {
        return androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(targetValue, spec, 0.0f, label, null, composer, 0, 20);
    }
}
