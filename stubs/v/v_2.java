// Forwarder: v.v_2 is androidx.compose.animation.EnterExitTransitionKt; hands on to it.
package v;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class v_2 {
    private v_2() {}

    /** fadeIn(animationSpec, initialAlpha) with the default mask (bit 1: default spec, bit 2: alpha 0) */
    public static EnterTransition a(FiniteAnimationSpec<Float> spec, int mask) {
        return EnterExitTransitionKt.fadeIn((mask & 1) != 0 ? AnimationSpecKt.spring(1f, 400f, null) : spec, 0f);
    }

    /** fadeOut(animationSpec, targetAlpha) with the default mask */
    public static ExitTransition b(FiniteAnimationSpec<Float> spec, int mask) {
        return EnterExitTransitionKt.fadeOut((mask & 1) != 0 ? AnimationSpecKt.spring(1f, 400f, null) : spec, 0f);
    }
}
