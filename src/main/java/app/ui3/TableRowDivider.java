/*
 * Draws the divider under a markdown table row (renderTable's cell border): case 1 of MultiLambda,
 * moved here verbatim. Every row except the last one gets a line of Dimens.unit at its bottom.
 */
package app.ui3;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class TableRowDivider implements kotlinfunctions.Action {
    public final Object first;
    public final Object second;

    public TableRowDivider(Object a0, Object a1) {
        this.first = a0;
        this.second = a1;
    }

    @Override
    public final Object invoke(Object arg) {
                {
                    List segments = (List) first;
                    ArrayList allSegments = (ArrayList) second;
                    // The check compares references: the divider is skipped only when this exact
                    // list object is the last element of allSegments, and an empty allSegments
                    // gives null from lastOrNull, so every segment then draws one.
                    DrawScope drawScope = (DrawScope) arg;
                    // Every segment except the last one gets a divider
                    if (segments != CollectionsKt.lastOrNull(allSegments)) {
                        long color = ColorPalette.divider;
                        // Size is packed into a long with width in the high 32 bits and height in
                        // the low 32 bits, so masking the low half and reinterpreting the bits
                        // yields the height.
                        float height = Float.intBitsToFloat((int) (p1.DrawScope.getSize(drawScope) & 0xffffffffL));
                        float thickness = Dimens.unit;
                        float startY = height - p1.DrawScope.toPx(drawScope, thickness);
                        // Offsets are packed the same way, with x = 0 in the high half and startY
                        // in the low half; e.g. height 100px and thickness 2px give a start at (0,
                        // 98).
                        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
                        float width = Float.intBitsToFloat((int) (p1.DrawScope.getSize(drawScope) >> 32));
                        // The line is drawn as a rectangle: its size is the full width by the
                        // thickness in pixels.
                        float endY = p1.DrawScope.toPx(drawScope, thickness);
                        p1.d_2.l(drawScope, color, start,
                                (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(endY) & 0xffffffffL, 120);
                    }
                    return Unit.INSTANCE;
                }
    }
}
