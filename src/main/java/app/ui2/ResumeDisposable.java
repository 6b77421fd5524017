/*
 * What ResumeCounter's resume effect hands back: the result of an empty onPauseOrDispose block, so
 * nothing runs when the screen pauses or leaves.
 */
package app.ui2;

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;

public final class ResumeDisposable implements LifecyclePauseOrDisposeEffectResult {
    @Override
    public void runPauseOrOnDisposeEffect() {
    }
}
