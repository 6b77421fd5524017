/*
 * Captures the arguments of ButtonComponentsKt.LabeledSwitch, including a Pair swatch and a
 * FlowHolder, along with two flag ints. It replays them whenever invoked with a composer and an
 * Integer. The call order is the field order followed by the composer and both flag values.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.flow.FlowHolder;

public final class DialogContent implements kotlin.jvm.functions.Function2 {
  public final boolean enabled;
  public final kotlin.jvm.functions.Function1 onClick;
  public final Modifier textStyle;
  public final String title;
  public final String subtitle;
  public final kotlin.Pair swatch;
  public final boolean selected;
  public final FlowHolder shape;
  public final int changedFlags;
  public final int defaultFlags;

  public DialogContent(
      boolean enabled,
      kotlin.jvm.functions.Function1 onClick,
      Modifier textStyle,
      String title,
      String subtitle,
      kotlin.Pair swatch,
      boolean selected,
      FlowHolder shape,
      int changedFlags,
      int defaultFlags) {
    this.enabled = enabled;
    this.onClick = onClick;
    this.textStyle = textStyle;
    this.title = title;
    this.subtitle = subtitle;
    this.swatch = swatch;
    this.selected = selected;
    this.shape = shape;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // changedFlags gets its lowest bit forced on before u0.x_2.B, while defaultFlags is passed as
    // captured. Both flags are fixed at construction, so repeated invokes pass identical values.
    int updated = u0.x_2.B(changedFlags | 1);
    ButtonComponentsKt.LabeledSwitch(
        enabled,
        onClick,
        textStyle,
        title,
        subtitle,
        swatch,
        selected,
        shape,
        composer,
        updated,
        defaultFlags);
    return kotlin.Unit.INSTANCE;
  }
}
