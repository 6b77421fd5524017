/*
 * Measures five slots by fixed index (0 header, 1 leading, 2 content, 3 bottom, 4 trailing) and
 * arranges them in one of two ways, chosen by reverse. Header, leading and trailing are measured
 * first with the same constraints, so their widths can be subtracted from the width given to the
 * content. By default, the content shares one row with leading and trailing under the header. In
 * reverse, a second row below the content holds the bottom slot and trailing. Placement is left to
 * ThreeSlotLayout or RowLayout, which receive the placeables and computed sizes.
 */
package app.ui3;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

import java.util.List;

import v6.EmptyMap;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    /**
     * false puts content between leading and trailing on one row; true moves trailing down beside
     * the bottom slot.
     */
    public final boolean reverse;

    public LayoutMeasurePolicy(boolean reverse) {
        this.reverse = reverse;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        int leadingWidth;
        // Spacing is rounded to whole pixels once and reused for the gaps in both arrangements.
        int spacing = measureScope.roundToPx(Dimens.space12);
        int maxWidth = Constraints.maxWidth(constraints);
        int maxHeight = Constraints.maxHeight(constraints);
        long looseConstraints = ConstraintsKt.Constraints(0, maxWidth, maxHeight, 5);
        // The list must hold at least five measurables; with fewer, get throws
        // IndexOutOfBoundsException.
        Placeable header = ((Measurable) measurables.get(0)).measure(looseConstraints);
        Placeable leading = ((Measurable) measurables.get(1)).measure(looseConstraints);
        Placeable trailing = ((Measurable) measurables.get(4)).measure(looseConstraints);
        // A zero-width leading slot takes no spacing, so the content starts at the left edge.
        if (leading.width > 0) {
            leadingWidth = leading.width + spacing;
        } else {
            leadingWidth = 0;
        }
        java.util.Map alignmentLines = EmptyMap.INSTANCE;
        if (!this.reverse) {
            int remainingWidth = Constraints.maxWidth(constraints) - leadingWidth;
            int trailingGap;
            if (trailing.width <= 0) {
                trailingGap = 0;
            } else {
                trailingGap = spacing;
            }
            // Example: max width 300px, spacing 12px, leading 40px and trailing 24px give 300 - 52
            // - 24 - 12 = 212px; a negative result is clamped to 0.
            int contentWidth = remainingWidth - trailing.width - trailingGap;
            if (contentWidth < 0) {
                contentWidth = 0;
            }
            Placeable content = ((Measurable) measurables.get(2)).measure(ConstraintsKt.Constraints(contentWidth, contentWidth, Constraints.maxHeight(constraints), 4));
            Placeable bottom = ((Measurable) measurables.get(3)).measure(ConstraintsKt.Constraints(0, 0, 0, 5));
            int headerHeight;
            if (header.height > 0) {
                // This arrangement separates the header with the space16 gap instead of the row
                // spacing used in reverse.
                headerHeight = header.height + measureScope.roundToPx(Dimens.space16);
            } else {
                headerHeight = 0;
            }
            int layoutWidth = Constraints.maxWidth(constraints);
            // Row height is the tallest of content, trailing and leading; the bottom slot does not
            // add to the height here.
            int rowHeight = Math.max(content.height, Math.max(trailing.height, leading.height));
            return measureScope.layout(layoutWidth, headerHeight + rowHeight, alignmentLines, new ThreeSlotLayout(header, leading, headerHeight, rowHeight, content, leadingWidth, trailing, constraints, bottom));
        }
        // In reverse, trailing no longer shares the content row, so content gets the full width
        // minus the leading column: 248px in the example above.
        int contentWidth = Constraints.maxWidth(constraints) - leadingWidth;
        if (contentWidth < 0) {
            contentWidth = 0;
        }
        Placeable content = ((Measurable) measurables.get(2)).measure(ConstraintsKt.Constraints(contentWidth, contentWidth, Constraints.maxHeight(constraints), 4));
        // The bottom width excludes trailing and one gap; e.g. 300 - 24 - 12 = 264px, clamped to 0
        // when negative.
        int bottomSpace = (Constraints.maxWidth(constraints) - trailing.width) - spacing;
        int bottomWidth = bottomSpace >= 0 ? bottomSpace : 0;
        Placeable bottom = ((Measurable) measurables.get(3)).measure(ConstraintsKt.Constraints(0, bottomWidth, Constraints.maxHeight(constraints), 5));
        int headerHeight = header.height > 0 ? header.height + spacing : 0;
        int max = Math.max(content.height, leading.height);
        int max2 = Math.max(bottom.height, trailing.height);
        // Total height adds the header, the taller of content and leading, one spacing, and the
        // taller of bottom and trailing.
        return measureScope.layout(Constraints.maxWidth(constraints), headerHeight + max + spacing + max2, alignmentLines, new RowLayout(header, leading, headerHeight, max, content, leadingWidth, spacing, bottom, max2, trailing, constraints));
    }
}
