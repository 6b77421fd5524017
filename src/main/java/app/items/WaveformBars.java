/*
 * Draws the waveform bars, vertically centred, until the width runs out (case 0 of ConvertLambda):
 * the bars of an audio part's player (NotePanelsKt.showAudioPart draws them on a Canvas, the first
 * commit's SeekCallback(0) there); the heights are NotePanelsKt.barHeights.
 */
package app.items;

import p1.DrawScope;
import app.ui3.ColorPalette;

public final class WaveformBars implements j7.c_2 {

   @Override
   public final Object j(Object o) {
               {
                  // Draws the waveform bars, vertically centred, until the width runs out.
                  androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope) o;
                  k7.j_2.e("$this$Canvas", scope);
                  float dp = 3;
                  // Both width and gap come from DrawScope.toPx(scope, 3), so bars and spaces are equally wide.
                  float barWidth = DrawScope.toPx(scope, dp);
                  float gap = DrawScope.toPx(scope, dp);
                  int[] heights = NotePanelsKt.barHeights;
                  float x = 0.0F;
                  // At most 24 bars are drawn, so Waveform.barHeights must hold at least 24
                  // entries.
                  for (int index = 0; index < 24; index++) {
                     int height = heights[index];
                     // The high 32 bits of DrawScope.getSize(scope) hold the width as float bits. If DrawScope.toPx(scope, 3)
                     // gives 6 and the width is 100, bars start at 0, 12, … 84, and the ninth bar
                     // (96 + 6 > 100) stops the loop.
                     if (x + barWidth > Float.intBitsToFloat((int) (DrawScope.getSize(scope) >> 32))) {
                        break;
                     }
                     float barHeight = DrawScope.toPx(scope, height);
                     long color = ColorPalette.waveformBar;
                     // The low 32 bits hold the height. With a height of 40 and a bar of 10, free
                     // is 30, so the bar's top sits at 15.
                     float free = Float.intBitsToFloat((int) (DrawScope.getSize(scope) & 0xffffffffL)) - barHeight;
                     float half = 2;
                     long topLeft = (long) Float.floatToRawIntBits(x) << 32
                           | Float.floatToRawIntBits(free / half) & 0xffffffffL;
                     long size = (long) Float.floatToRawIntBits(barWidth) << 32
                           | Float.floatToRawIntBits(barHeight) & 0xffffffffL;
                     // A radius of half the bar width, written into both halves of the packed
                     // value, fully rounds the bar's ends.
                     float radius = barWidth / half;
                     long radiusBits = Float.floatToRawIntBits(radius);
                     DrawScope.E(scope, color, topLeft, size, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32,
                           null, 0.0F, 240);
                     x += barWidth + gap;
                  }
                  return u6.b0_2.a;
               }
   }
}
