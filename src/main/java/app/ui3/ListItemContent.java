/*
 * Captures text, the enabled and selected states, the click callback and a text style, then
 * replays them through ComposeSections.drawSwitchRow on each invoke. The constructor's trailing
 * int is not stored.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ListItemContent implements j7.e_2 {
  public final String text;
  public final boolean enabled;
  public final kotlin.jvm.functions.Function1 onClick;
  public final Modifier textStyle;
  public final boolean selected;

  public ListItemContent(
      String text,
      boolean enabled,
      kotlin.jvm.functions.Function1 onClick,
      Modifier textStyle,
      boolean selected,
      int ignored) {
    this.text = text;
    this.enabled = enabled;
    this.onClick = onClick;
    this.textStyle = textStyle;
    this.selected = selected;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // The flags are always 1 through u0.x_2.B, independent of anything passed at construction.
    int updated = u0.x_2.B(1);
    ComposeSections.drawSwitchRow(
        text,
        enabled,
        onClick,
        textStyle,
        selected,
        composer,
        updated);
    return kotlin.Unit.INSTANCE;
  }
}
