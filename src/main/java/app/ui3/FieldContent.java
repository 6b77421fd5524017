/*
 * Captures the arguments of ButtonComponentsKt.selectableChip and replays them with the composer
 * given to invoke. The constructor's last int is accepted but not stored, so no field carries
 * change flags.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class FieldContent implements kotlin.jvm.functions.Function2 {
  public final String label;
  public final boolean selected;
  public final String description;
  public final j7.a_2 colors;
  public final Modifier textStyle;
  public final boolean enabled;
  public final boolean readOnly;
  public final j7.a_2 trailing;
  public final j7.f_2 options;

  public FieldContent(
      String label,
      boolean selected,
      String description,
      j7.a_2 colors,
      Modifier textStyle,
      boolean enabled,
      boolean readOnly,
      j7.a_2 trailing,
      j7.f_2 options,
      int changedFlags) {
    this.label = label;
    this.selected = selected;
    this.description = description;
    this.colors = colors;
    this.textStyle = textStyle;
    this.enabled = enabled;
    this.readOnly = readOnly;
    this.trailing = trailing;
    this.options = options;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // The flags come from a fixed constant through u0.x_2.B, so every invoke passes the same value
    // whatever was given at construction.
    int updated = u0.x_2.B(100663297);
    ButtonComponentsKt.selectableChip(
        label,
        selected,
        description,
        colors,
        textStyle,
        enabled,
        readOnly,
        trailing,
        options,
        composer,
        updated);
    return kotlin.Unit.INSTANCE;
  }
}
