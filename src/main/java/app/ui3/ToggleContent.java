/*
 * Replays ButtonComponentsKt.CheckIndicator with the captured enabled and checked values and the
 * composer given to invoke.
 */
package app.ui3;

import androidx.compose.runtime.Composer;

public final class ToggleContent implements kotlin.jvm.functions.Function2 {
  public final boolean enabled;
  public final boolean checked;
  public final int changedFlags;

  /**
   * The leading int becomes changedFlags, so parameter order differs from field order.
   */
  public ToggleContent(int p1, boolean enabled, boolean checked) {
    this.enabled = enabled;
    this.checked = checked;
    this.changedFlags = p1;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    int updated = u0.x_2.B(changedFlags | 1);
    ButtonComponentsKt.CheckIndicator(enabled, checked, composer, updated);
    return kotlin.Unit.INSTANCE;
  }
}
