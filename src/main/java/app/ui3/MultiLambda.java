/*
 * Bundles twenty small callbacks behind one Function1. The constructor stores a kind number and
 * two captured values, and invoke switches on that kind. Each branch casts the captured values and
 * its single argument to the types it needs. The branches set accessibility semantics, draw
 * dividers, dots and waveform bars, record layout positions, dismiss overlays, track composition
 * writes, shut down a recomposer, resolve and cache typefaces, run a record-audio permission flow,
 * and register nodes or regions while returning disposables. Apart from the captured objects,
 * nothing persists between calls. Kinds 11 and 12 cooperate through a shared one-slot array.
 * Kind 1 now stands in TableRowDivider; kinds 6 to 18 and the default, which no file creates, in
 * MultiLambdaAppRoles (out of the build).
 */
package app.ui3;


import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.ArrayList;
import java.util.List;

import model.OrderLayout;
import app.config2.SessionSummary;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import app.compose.Block;
import app.chat.AppViewModel;

public final class MultiLambda implements j7.c_2 {
    /**
     * Selects the branch in invoke; kind 5 and any value outside 0 to 4 take the last branch (the
     * kinds no file creates stand in MultiLambdaAppRoles).
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind and is only cast inside invoke, so a
     * mismatched pairing fails with a ClassCastException when the callback runs, not when it is
     * built.
     */
    public final Object first;
    /**
     * Second captured value; kinds 0, 6, 7 and 8 accept null here and take a different path when
     * it is.
     */
    public final Object second;

    public MultiLambda(int i, Object a0, Object a1) {
        this.kind = i;
        this.first = a0;
        this.second = a1;
    }

    @Override
    public final Object invoke(Object arg) {
        int k = this.kind;
        switch (k) {
            case 0:
                {
                    String description = (String) first;
                    Boolean selected = (Boolean) second;
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) arg;
                    n2.SemanticsPropertiesKt.setRole(semantics, 0);
                    SemanticsPropertiesKt.setContentDescription(semantics, description);
                    // A null selected leaves the selected property unset instead of writing false.
                    if (selected != null) {
                        SemanticsPropertiesKt.setSelected(semantics, selected);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    State fromPalette = (State) first;
                    State toPalette = (State) second;
                    DrawScope scope = (DrawScope) arg;
                    // The gap is converted to pixels once and used both as the ring's stroke width
                    // and to shrink the ring's radius.
                    float gapPixels = p1.DrawScope.toPx(scope, Dimens.dotGap);
                    long fillColor = p1.DrawScope.colorValue(fromPalette.getValue());
                    float minDimension = p1.DrawScope.minDimension(p1.DrawScope.getSize(scope));
                    float half = 2;
                    // Filled disc in the first state's colour, with a radius of half the smaller
                    // side so it fits a non-square box.
                    p1.DrawScope.P(scope, fillColor, minDimension / half, 0L, 0.0F, null, 124);
                    // Ring in the second state's colour: radius (min - gap) / 2 centres a stroke
                    // of width gap so its outer edge meets the disc's edge; e.g. min 40px and gap
                    // 4px give radius 18px, and the stroke covers 16px to 20px from the centre.
                    p1.DrawScope.P(scope, p1.DrawScope.colorValue(toPalette.getValue()), (p1.DrawScope.minDimension(p1.DrawScope.getSize(scope)) - gapPixels) / half, 0L, 0.0F,
                            p1.DrawScope.stroke(gapPixels), 108);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    float barWidth = Dimens.frameGap;
                    float barSpacing = Dimens.space4;
                    List levels = (List) first;
                    Object alphaStates = second;
                    DrawScope scope = (DrawScope) arg;
                    float barWidthPx = p1.DrawScope.toPx(scope, barWidth);
                    float barSpacingPx = p1.DrawScope.toPx(scope, barSpacing);
                    float half = 2;
                    float radius = barWidthPx / half;
                    // The same value is packed into both halves, giving a circular corner radius
                    // of half the bar width, so each bar has fully rounded ends.
                    long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                    // Always draws 24 bars, whatever the number of recorded levels.
                    for (int i = 0; i < 24; i++) {
                        float level;
                        // With 10 levels, bar 14 reads index 14 - (24 - 10) = 0, and bars 0 to 13
                        // get negative indexes that getOrNull turns into null. With 30 levels, bar
                        // 0 reads index 6, so only the last 24 levels are shown.
                        if (levels != null) {
                            // The recorded levels fill the bars from the right
                            Float recorded = (Float) CollectionsKt.getOrNull(levels, i - (24 - levels.size()));
                            // A missing entry becomes level 0, which still draws the minimum
                            // height.
                            level = recorded != null ? recorded.floatValue() : 0.0F;
                        } else {
                            // Without recorded levels, the bars cycle through a 7-entry
                            // placeholder pattern; e.g. bar 9 uses entry 2.
                            level = ButtonComponentsKt.Ratios[i % 7];
                        }
                        float minHeight = 8;
                        float alpha = 1.0F;
                        // Levels are clamped to 0..1 and mapped to 8..48 before pixel conversion;
                        // e.g. level 0.5 gives 28, and 1.7 clamps to 1 and gives 48.
                        float barHeight = p1.DrawScope.toPx(scope, RangesKt.coerceIn(level, 0.0F, 1.0F) * 40 + minHeight);
                        float x = (barWidthPx + barSpacingPx) * i;
                        // The last four bars (20 to 23) are drawn at 35% of their alpha.
                        float fade = i >= 20 ? 0.35F : 1.0F;
                        if (levels == null) {
                            // Only placeholder bars animate their alpha; alphaStates must then
                            // hold at least six State entries with Number values, reused every six
                            // bars, and it is never read when levels are present.
                            alpha = ((Number) ((State) ((List) alphaStates).get(i % 6)).getValue()).floatValue();
                        }
                        float barAlpha = alpha * fade;
                        long color = ColorPalette.waveformBar;
                        // Bars are centred vertically, with y set to half the free height; e.g. a
                        // 60px box and a 28px bar give y = 16px.
                        float y = (Float.intBitsToFloat((int) (p1.DrawScope.getSize(scope) & 0xffffffffL)) - barHeight) / half;
                        p1.DrawScope.G(scope, color,
                                (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(barWidthPx) << 32 | Float.floatToRawIntBits(barHeight) & 0xffffffffL,
                                cornerRadius, null, barAlpha, 208);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    AppViewModel vm = (AppViewModel) first;
                    SessionSummary summary = (SessionSummary) second;
                    List order = (List) arg;
                    // Wraps the new order (the moved blocks' ids) in an OrderLayout and passes it
                    // to the view model together with the session summary's id.
                    ArrayList ids = new ArrayList();
                    for (Object block : order) ids.add(((Block) block).getId());
                    AppViewModel.applyLayout(vm, summary.id, new OrderLayout(ids));
                    return Unit.INSTANCE;
                }
            default:
                {
                    SnapshotStateMap offsets = (SnapshotStateMap) first;
                    Block block = (Block) second;
                    LayoutCoordinates coordinates = (LayoutCoordinates) arg;
                    String blockId = block.getId();
                    LayoutCoordinates parent = coordinates.getParentLayoutCoordinates();
                    // Uses the y half (the low 32 bits) of the position relative to the parent;
                    // with no parent, the packed 0 yields offset 0.
                    Float offsetY = Float.intBitsToFloat((int) ((parent != null ? bridge.ComposeValues.localPositionOf(parent, coordinates, 0L) : 0L) & 0xffffffffL));
                    // Height is the low half of the packed integer size, converted to float.
                    Float height = (float) (int) (bridge.ComposeValues.layoutSize(coordinates) & 0xffffffffL);
                    // Each layout pass overwrites the entry for this block id, so the map holds
                    // only the latest (offset, height) pair per block; writes to a
                    // SnapshotStateMap are seen by snapshot readers.
                    offsets.put(blockId, new Pair(offsetY, height));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Constructor for the waveform kind (3). levels may be null to show the animated placeholder,
     * in which case alphaStates must hold at least six entries.
     */
    public MultiLambda(List levels, List alphaStates) {
        this.kind = 3;
        float secondaryPadding = Dimens.space4;
        float primaryPadding = Dimens.space4;
        this.first = levels;
        this.second = alphaStates;
    }
}
