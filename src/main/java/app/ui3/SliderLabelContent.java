/*
 * Defers a call to MarkdownRendererKt.renderTable with the captured NodeAcceptor and width. On
 * invoke, the first argument becomes the composer and changedFlags, with its lowest bit forced on,
 * is passed through u0.x_2.B.
 */
package app.ui3;

import androidx.compose.runtime.Composer;

import org.commonmark.ext.gfm.tables.TableBlock;

public final class SliderLabelContent implements kotlin.jvm.functions.Function2 {
  public final TableBlock sliderState;
  public final float width;
  public final int changedFlags;

  public SliderLabelContent(
      TableBlock sliderState, float width, int changedFlags) {
    this.sliderState = sliderState;
    this.width = width;
    this.changedFlags = changedFlags;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    int updated = u0.x_2.B(changedFlags | 1);
    MarkdownRendererKt.renderTable(sliderState, width, composer, updated);
    return kotlin.Unit.INSTANCE;
  }
}
