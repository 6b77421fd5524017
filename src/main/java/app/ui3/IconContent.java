/*
 * Two-way styled-text callback. Mode 0 calls ButtonComponentsKt.Badge, and any other mode calls
 * ComposeSections.drawHeading, both with text, textStyle and 1 passed through u0.x_2.B.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconContent implements j7.e_2 {
  public final int mode;
  public final String text;
  public final Modifier textStyle;

  /**
   * The third int is discarded; only text, textStyle and mode are stored.
   */
  public IconContent(String text, Modifier textStyle, int ignored, int mode) {
    this.mode = mode;
    this.text = text;
    this.textStyle = textStyle;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    switch (mode) {
      case 0: {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int updated = u0.x_2.B(1);
        ButtonComponentsKt.Badge(text, textStyle, composer, updated);
        return kotlin.Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int updated = u0.x_2.B(1);
        ComposeSections.drawHeading(text, textStyle, composer, updated);
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
