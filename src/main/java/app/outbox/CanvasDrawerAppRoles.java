/*
 * The variants of app.outbox.CanvasDrawer that no file creates: 1 paints with the stored color
 * while either flag of an i0.y0_2 state (a Compose foundation text state that no file declares) is
 * true, and 2 paints a platform.BitGrid, which no file declares, cell by cell. CanvasDrawer.java
 * keeps the variants that the app creates; this file stays out of the build (README).
 */
package app.outbox;

import p1.DrawScope;
import platform.BitGrid;

public final class CanvasDrawerAppRoles implements j7.c_2 {
    public final int variant;
    public final long longValue;
    public final Object target;

    public CanvasDrawerAppRoles(long longValue, Object target, int variant) {
        this.variant = variant;
        this.longValue = longValue;
        this.target = target;
    }

    @Override
    public final Object j(Object p) {
            switch (this.variant) {
                case 1: {
                    i0.y0_2 state = (i0.y0_2) this.target;
                    androidx.compose.ui.graphics.drawscope.DrawScope canvas = (androidx.compose.ui.graphics.drawscope.DrawScope) p;
                    // Nothing is drawn when both flags are false, and the call still returns
                    // u6.b0_2.a.
                    if ((Boolean) state.s.getValue() || (Boolean) state.t.getValue()) {
                        DrawScope.k(canvas, this.longValue, 0L, 0L, 126);
                    }
                    return u6.b0_2.a;
                }
                case 2: {
                    BitGrid bitGrid = (BitGrid) this.target;
                    androidx.compose.ui.graphics.drawscope.DrawScope canvas = (androidx.compose.ui.graphics.drawscope.DrawScope) p;
                    k7.j_2.e("$this$Canvas", canvas);
                    // two empty cells of margin on every side
                    int cellsAcross = bitGrid.size + 4;
                    // A 21-cell grid gives 25 cells across. If m1.e_2.b returns 250, each cell is
                    // 10 wide, and cell (0, 0) spans 20 to 30 on both axes.
                    float cellSize = DrawScope.minDimension(DrawScope.getSize(canvas)) / cellsAcross;
                    int size = bitGrid.size;
                    for (int row = 0; row < size; row++) {
                        for (int col = 0; col < size; col++) {
                            if (col >= 0 && col < size && row >= 0 && row < size && bitGrid.cells[row][col]) {
                                float left = m7.a_2.m0((col + 2) * cellSize);
                                float top = m7.a_2.m0((row + 2) * cellSize);
                                float right = m7.a_2.m0((col + 3) * cellSize);
                                float bottom = m7.a_2.m0((row + 3) * cellSize);
                                // The left edge goes in the high 32 bits and the top edge in the
                                // low 32, as raw float bits. The 0xffffffffL mask keeps a negative
                                // low int from sign-extending over the high half.
                                long leftBits = Float.floatToRawIntBits(left);
                                int topBits = Float.floatToRawIntBits(top);
                                long cellExtent = (long) Float.floatToRawIntBits(right - left) << 32
                                        | Float.floatToRawIntBits(bottom - top) & 0xffffffffL;
                                DrawScope.k(canvas, this.longValue, leftBits << 32 | topBits & 0xffffffffL, cellExtent, 120);
                            }
                        }
                    }
                    return u6.b0_2.a;
                }
                default:
                    return u6.b0_2.a;
            }
    }
}
