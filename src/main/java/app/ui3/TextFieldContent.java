/*
 * Captures every argument of ButtonComponentsKt.SelectableTileRow at construction and replays them
 * when invoked with a composer and an Integer, so the same call can be repeated later with
 * identical inputs. The fields are final and are read only in invoke.
 */
package app.ui3;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextFieldContent implements kotlin.jvm.functions.Function2 {
  public final String text;
  public final j7.a_2 onValueChange;
  public final Modifier textStyle;
  public final String placeholder;
  public final kotlin.jvm.functions.Function2 trailing;
  public final AnnotatedString shape;
  public final boolean enabled;
  public final int changedFlags;
  public final int defaultFlags;

  public TextFieldContent(
      String text,
      j7.a_2 onValueChange,
      Modifier textStyle,
      String placeholder,
      kotlin.jvm.functions.Function2 trailing,
      AnnotatedString shape,
      boolean enabled,
      int changedFlags,
      int defaultFlags) {
    this.text = text;
    this.onValueChange = onValueChange;
    this.textStyle = textStyle;
    this.placeholder = placeholder;
    this.trailing = trailing;
    this.shape = shape;
    this.enabled = enabled;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // The first argument must be a u0.q_2 and the second an Integer. Other types make the casts
    // throw ClassCastException, and a null second argument throws NullPointerException on
    // unboxing, even though its value is then discarded.
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // The lowest bit of changedFlags is forced on before going through u0.x_2.B, while
    // defaultFlags is passed on untouched as the last argument.
    int updated = u0.x_2.B(changedFlags | 1);
    ButtonComponentsKt.SelectableTileRow(
        text,
        onValueChange,
        textStyle,
        placeholder,
        trailing,
        shape,
        enabled,
        composer,
        updated,
        defaultFlags);
    return kotlin.Unit.INSTANCE;
  }
}
