/*
 * Same pattern with b0_2(12): one static j2_2 default, created once at class load.
 */
package app.state;

import app.sayit.jobs.b0_2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultFlowHolder {

  public static final ProvidableCompositionLocal DEFAULT = CompositionLocalKt.staticCompositionLocalOf(new b0_2(12));

}
