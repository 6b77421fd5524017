// Forwarder: w.c_2 holds statics of androidx.compose.animation.core AnimationSpecKt and InfiniteTransitionKt;
// hands on to them. The builds name tween g (A) and i (B).
package w;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;

public final class c_2 {
    private c_2() {}

    /** tween(durationMillis, delayMillis = 0, easing) with the default mask (bit 1 duration 300, bit 4 FastOutSlowIn) */
    public static <T> TweenSpec<T> g(int durationMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween((mask & 1) != 0 ? 300 : durationMillis, 0, (mask & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** tween (build B's name) */
    public static <T> TweenSpec<T> i(int durationMillis, Easing easing, int mask) {
        return g(durationMillis, easing, mask);
    }

    /** rememberInfiniteTransition(label) */
    public static InfiniteTransition g(String label, Composer composer) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, 0, 0);
    }
}
