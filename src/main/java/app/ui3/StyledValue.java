/*
 * Immutable pair of a q2.g_2 style and a bold flag, both set once in the constructor.
 */
package app.ui3;

public final class StyledValue {
  public final q2.g_2 style;
  public final boolean bold;

  public StyledValue(q2.g_2 style, boolean bold) {
    this.style = style;
    this.bold = bold;
  }
}
