/*
 * Replays ReducedMotion.ProvideReducedMotion with the stored scale and content each time h
 * receives a composer. The integer argument is unboxed, but its value plays no part.
 */
package app.ui3;

public final class AnimatedContentLambda implements j7.e_2 {
    public final float scale;
    public final c1.f_2 content;

    public AnimatedContentLambda(float scale, c1.f_2 boxscope, int flags) {
        this.scale = scale;
        this.content = boxscope;
    }

    @Override
    public final Object h(Object obj, Object obj_1) {
        u0.q_2 composer = (u0.q_2) obj;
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
