// Forwarder: animation.AnimationSpecKt is androidx.compose.animation.core.AnimationSpecKt (tween); hands on to it.
package animation;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

public final class AnimationSpecKt {
    private AnimationSpecKt() {
    }

    // mask is the default mask of the call: 2 leaves the delay at its default, 0
    public static TweenSpec tween(int durationMillis, Easing easing, int mask) {
        return androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, 0, easing);
    }
}
