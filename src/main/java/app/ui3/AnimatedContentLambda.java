/*
 * Replays ReducedMotion.ProvideReducedMotion with the stored scale and content each time h
 * receives a composer. The integer argument is unboxed, but its value plays no part.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public final class AnimatedContentLambda implements j7.e_2 {
    public final float scale;
    public final ComposableLambda content;

    public AnimatedContentLambda(float scale, ComposableLambda boxscope, int flags) {
        this.scale = scale;
        this.content = boxscope;
    }

    @Override
    public final Object h(Object obj, Object obj_1) {
        Composer composer = (Composer) obj;
        ((Number) obj_1).intValue();
        ReducedMotion.ProvideReducedMotion(
            this.scale,
            this.content,
            composer,
            u0.x_2.B(385)
        );
        return u6.b0_2.a;
    }
}
