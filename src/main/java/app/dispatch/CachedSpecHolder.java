/*
 * Holds one a0_2, created at class load around FunctionDispatcher kind 28.
 */
package app.dispatch;

import app.sayit.jobs.FunctionDispatcher;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CachedSpecHolder {
    public static final ProvidableCompositionLocal spec = CompositionLocalKt.compositionLocalWithComputedDefaultOf(new FunctionDispatcher(28));
}
