/*
 * Holds one a0_2, created at class load around SwitchSupplier kind 8.
 */
package app.dispatch;

import app.sayit.jobs.SwitchSupplier;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class CachedSpecHolderC {
    public static final ProvidableCompositionLocal spec = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new SwitchSupplier(8));
}
