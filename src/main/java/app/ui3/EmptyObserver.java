package app.ui3;

/**
 * A DisposableEffectResult whose dispose does nothing.
 */
public final class EmptyObserver implements androidx.compose.runtime.DisposableEffectResult {
  @Override
  public final void dispose() {
  }
}
