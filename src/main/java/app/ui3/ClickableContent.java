/*
 * Two-way text callback. Mode 0 renders text through ComposeSections.drawSubtitle, and any other
 * mode, not only 1, goes through NotePanelsKt.showCaption. Both paths pass 1 through u0.x_2.B.
 */
package app.ui3;

import androidx.compose.runtime.Composer;

import app.items.NotePanelsKt;

public final class ClickableContent implements j7.e_2 {
  public final int mode;
  public final String text;

  /**
   * The middle int is dropped; only text and mode are kept.
   */
  public ClickableContent(String text, int ignored, int mode) {
    this.mode = mode;
    this.text = text;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    switch (mode) {
      case 0: {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int updated = u0.x_2.B(1);
        ComposeSections.drawSubtitle(text, composer, updated);
        return kotlin.Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int updated = u0.x_2.B(1);
        NotePanelsKt.showCaption(text, composer, updated);
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
