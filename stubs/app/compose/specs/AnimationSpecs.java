// Forwarder: app.compose.specs.AnimationSpecs is androidx.compose.animation.core.AnimationSpecKt (tween); hands on to it.
package app.compose.specs;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /** tween(duration, easing = easing): bit 2 of mask leaves the delay at its default 0 */
    public static TweenSpec tween(int durationMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween(durationMillis, 0, easing);
    }
}
