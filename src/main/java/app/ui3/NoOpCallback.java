/*
 * Implements u0.f0_2 with an a method that has no effect when called.
 */
package app.ui3;

public final class NoOpCallback implements u0.f0_2 {
    @Override
    public final void a() {}
}
