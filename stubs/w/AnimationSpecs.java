// Forwarder: w.AnimationSpecs is androidx.compose.animation.core.AnimationSpecKt (tween); hands on to it.
package w;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    // mask is the default mask of the call: 2 leaves the delay at its default, 0
    public static TweenSpec tweenSpec(int durationMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween(durationMillis, 0, easing);
    }
}
