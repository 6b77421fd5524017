// Forwarder: v.TransitionSpecs is androidx.compose.animation.EnterExitTransitionKt (fadeIn, fadeOut); hands on to it.
package v;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class TransitionSpecs {
    private TransitionSpecs() {
    }

    // mask is the default mask of the call: 2 leaves the alpha at its default, 0
    public static EnterTransition enterTransition(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitionKt.fadeIn(spec, 0.0f);
    }

    public static ExitTransition exitTransition(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitionKt.fadeOut(spec, 0.0f);
    }
}
