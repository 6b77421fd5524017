/*
 * Captures the fifteen arguments of ButtonComponentsKt.TextField, including the callback, options,
 * size ints, shape and FlowHolder colours. It replays them when invoked with a composer and an
 * Integer. Nothing is validated at construction, so null or out-of-range values reach TextField
 * unchanged each time the callback runs.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


public final class PanelContent implements j7.e_2 {
  public final String title;
  public final kotlin.jvm.functions.Function1 onSelected;
  public final String subtitle;
  public final Modifier textStyle;
  public final String hint;
  public final j7.f_2 options;
  public final boolean expanded;
  public final boolean enabled;
  public final int width;
  public final int height;
  public final j7.a_2 leading;
  public final kotlin.jvm.functions.Function2 shape;
  public final androidx.compose.foundation.interaction.MutableInteractionSource colors;
  public final int changedFlags;
  public final int defaultFlags;

  public PanelContent(
      String title,
      kotlin.jvm.functions.Function1 onSelected,
      String subtitle,
      Modifier textStyle,
      String hint,
      j7.f_2 options,
      boolean expanded,
      boolean enabled,
      int width,
      int height,
      j7.a_2 leading,
      kotlin.jvm.functions.Function2 shape,
      androidx.compose.foundation.interaction.MutableInteractionSource colors,
      int changedFlags,
      int defaultFlags) {
    this.title = title;
    this.onSelected = onSelected;
    this.subtitle = subtitle;
    this.textStyle = textStyle;
    this.hint = hint;
    this.options = options;
    this.expanded = expanded;
    this.enabled = enabled;
    this.width = width;
    this.height = height;
    this.leading = leading;
    this.shape = shape;
    this.colors = colors;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // Only changedFlags has its lowest bit forced on before u0.x_2.B; defaultFlags goes through as
    // is. Both are fixed at construction, so every invoke passes identical flags.
    int updated = u0.x_2.B(changedFlags | 1);
    // The composer and the two flag ints come last, after the captured values, in the same order
    // as the fields.
    ButtonComponentsKt.TextField(
        title,
        onSelected,
        subtitle,
        textStyle,
        hint,
        options,
        expanded,
        enabled,
        width,
        height,
        leading,
        shape,
        colors,
        composer,
        updated,
        defaultFlags);
    return kotlin.Unit.INSTANCE;
  }
}
