package app.ui3;

/**
 * The starting value of ReducedMotion.ReducedMotionLocal (moved out of app.config2.ValueFactory,
 * kind 27): motion is not reduced until ProvideReducedMotion reads the system setting.
 */
public final class MotionDefault implements j7.a_2 {
    @Override
    public final Object b() {
         return new Flag(false);
    }
}
