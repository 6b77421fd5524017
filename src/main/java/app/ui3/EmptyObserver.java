package app.ui3;

/**
 * Implements u0.e0_2 with an a() that does nothing when called.
 */
public final class EmptyObserver implements u0.e0_2 {
  @Override
  public final void a() {
  }
}
