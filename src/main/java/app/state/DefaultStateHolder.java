/*
 * Exposes one static j2_2 default, created once from b0_2(11) at class load.
 */
package app.state;

import app.sayit.jobs.b0_2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultStateHolder {

  public static final ProvidableCompositionLocal DEFAULT = CompositionLocalKt.staticCompositionLocalOf(new b0_2(11));

}
