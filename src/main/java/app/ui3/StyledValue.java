/*
 * Immutable pair of a androidx.compose.ui.text.AnnotatedString style and a bold flag, both set once in the constructor.
 */
package app.ui3;

public final class StyledValue {
  public final androidx.compose.ui.text.AnnotatedString style;
  public final boolean bold;

  public StyledValue(androidx.compose.ui.text.AnnotatedString style, boolean bold) {
    this.style = style;
    this.bold = bold;
  }
}
