/*
 * A DisposableEffectResult whose dispose has no effect.
 */
package app.ui3;

public final class NoOpCallback implements androidx.compose.runtime.DisposableEffectResult {
    @Override
    public final void dispose() {}
}
