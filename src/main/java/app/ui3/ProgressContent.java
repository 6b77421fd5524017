/*
 * Captures a label, a text style and three booleans, then replays them through
 * ButtonComponentsKt.Chip each time it is invoked. The first argument becomes the composer, and
 * the second must be an Integer, though its value is ignored.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressContent implements j7.e_2 {
  public final String label;
  public final Modifier textStyle;
  public final boolean indeterminate;
  public final boolean enabled;
  public final boolean visible;
  public final int changedFlags;
  public final int defaultFlags;

  public ProgressContent(
      String label,
      Modifier textStyle,
      boolean indeterminate,
      boolean enabled,
      boolean visible,
      int changedFlags,
      int defaultFlags) {
    this.label = label;
    this.textStyle = textStyle;
    this.indeterminate = indeterminate;
    this.enabled = enabled;
    this.visible = visible;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // changedFlags has its lowest bit forced on before u0.x_2.B, and defaultFlags follows
    // unchanged as the final argument.
    int updated = u0.x_2.B(changedFlags | 1);
    ButtonComponentsKt.Chip(
        label,
        textStyle,
        indeterminate,
        enabled,
        visible,
        composer,
        updated,
        defaultFlags);
    return kotlin.Unit.INSTANCE;
  }
}
