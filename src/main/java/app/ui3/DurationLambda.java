/*
 * Two-argument composable body that ignores the incoming changed value and draws
 * ComponentsKt.Divider with the stored duration, passing the result of u0.w_2.A(1) as its flags.
 */
package app.ui3;

import androidx.compose.runtime.Composer;

public final class DurationLambda implements j7.e_2 {
    public final long duration;

    /**
     * The int parameter is not stored anywhere.
     */
    public DurationLambda(int ignored, long duration) {
        this.duration = duration;
    }

    @Override
    public final Object h(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        ((Integer) changed).intValue();
        int changed2 = u0.w_2.A(1);
        ComponentsKt.Divider(this.duration, composer, changed2);
        return u6.b0_2.a;
    }
}
