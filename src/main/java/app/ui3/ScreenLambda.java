/*
 * Composable body that builds a full-screen column for every kind, since the switch has only a
 * default branch. The column holds a weighted inner container and, after it, an optional panel
 * section. The container holds the remembered content column, a strip one status-bar tall, and an
 * aligned message list. The constructor routes its five arguments into fields, and h casts them
 * back to a drag state, panel content, a composable lambda and a snackbar state, so callers must
 * pass those types in those positions. The whole body is skipped when the composer reports it may
 * be.
 */
package app.ui3;

import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;





/**
 * One of several composable bodies selected by kind. The five fields take different roles per
 * kind, so each constructor must store its arguments in the fields that the matching case in h
 * reads.
 * Kind 4 (the page scaffold SayItComposeLambda shows) stays here as the default branch; kinds 0,
 * 1, 2, 3, 5 and the old default (the root screen of SayItScreens.showLinksScreen, which only the
 * left-out SwitchLambda2AppRoles calls) stand verbatim in ScreenLambdaAppRoles (out of the build).
 */
public final class ScreenLambda implements j7.e_2 {
    public final int kind;
    public final Object state;
    public final Object extra;
    public final Object value;
    public final Object options;

    /**
     * Parameter order (value, extra, state, options, kind) differs from field order. h reads value
     * as DragThreshold, extra as panel content, state as ComposableLambda and options as
     * SnackbarState, so a wrong type fails with ClassCastException.
     */
    public ScreenLambda(Object value, Object extra, Object state, Object options, int kind) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
        this.state = state;
        this.options = options;
    }

    // Each kind is the body of a different composable lambda.
    @Override
    public final Object h(Object rawComposer, Object changed) {
        int kind = this.kind;
        Modifier fillMaxSize = androidx.compose.foundation.layout.a_2.c;
        // This sentinel marks a remembered slot that holds nothing yet, and it decides below
        // whether the position callback must be built.
        Object empty = Composer.Companion.getEmpty();
        kotlin.Unit unit = u6.b0_2.a;
        Object options = this.options;
        Object state = this.state;
        Object extra = this.extra;
        Object value = this.value;
        switch (kind) {
            default:
            {
                DragThreshold dragState = (DragThreshold) value;
                j7.e_2 panelContent = (j7.e_2) extra;
                ComposableLambda rememberedStore = (ComposableLambda) state;
                SnackbarState itemStore = (SnackbarState) options;
                Composer composer = (Composer) rawComposer;
                int intValue = (Integer) changed;
                // The low two bits of changed equal to 2 mean the inputs are reported unchanged,
                // so the body may be skipped. Bit 0 goes along as the flags argument. For example,
                // changed=2 makes the first argument false, and if shouldExecute returns false,
                // skipToGroupEnd runs instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The ExportContext callback is rebuilt only when dragState differs from the
                    // recorded one or nothing has been remembered, so recompositions with the same
                    // drag state reuse one instance.
                    boolean dragChanged = composer.changed(dragState);
                    Object positionCallback = composer.rememberedValue();
                    if (dragChanged || positionCallback == empty) {
                        positionCallback = new ExportContext(1, dragState);
                        composer.updateRememberedValue(positionCallback);
                    }
                    Modifier rootModifier = androidx.compose.ui.layout.a_2.b(fillMaxSize, (j7.c_2) positionCallback);
                    // Despite the names, the types are a vertical arrangement and a horizontal
                    // alignment, which is what a column measure policy takes; the same pair is
                    // reused for the inner column.
                    Arrangement.Vertical horizontalArrangement = d0.h_2.b;
                    Alignment.Horizontal verticalAlignment = g1.c_2.q;
                    MeasurePolicy columnMeasurePolicy = d0.u_2.a(horizontalArrangement, verticalAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = g1.a_2.c(rootModifier, composer);
                    // The node factory and the four setters fetched here are reused for the two
                    // nested nodes below rather than fetched again.
                    f2.l_2.a.getClass();
                    Function0 nodeFactory = f2.k_2.b;
                    // Opens the outer column. The three nested startReusableNode calls are closed
                    // in reverse order by the endNode calls after rememberedStore, after
                    // MessageList and at the very end, and that balance must be kept when adding
                    // children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = f2.k_2.f;
                    u0.w_2.y(setMeasurePolicy, columnMeasurePolicy, composer);
                    Function2 setCompositionLocals = f2.k_2.e;
                    u0.w_2.y(setCompositionLocals, compositionLocals, composer);
                    Function2 setCompositeHash = f2.k_2.g;
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                        u0.a_2.l(hashCode, composer, hashCode, setCompositeHash);
                    }
                    Function2 setModifier = f2.k_2.d;
                    u0.w_2.y(setModifier, columnModifier, composer);
                    // Weight 1 with fill true makes this container take the column height left
                    // after the panel section, before the modifier passes through a_2.d with 1.0f.
                    Modifier boxModifier = androidx.compose.foundation.layout.a_2.d(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0f);
                    MeasurePolicy boxMeasurePolicy = d0.n_2.d(g1.c_2.e, false);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = g1.a_2.c(boxModifier, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    u0.w_2.y(setMeasurePolicy, boxMeasurePolicy, composer);
                    u0.w_2.y(setCompositionLocals, compositionLocals2, composer);
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode2)) {
                        u0.a_2.l(hashCode2, composer, hashCode2, setCompositeHash);
                    }
                    u0.w_2.y(setModifier, modifier, composer);
                    MeasurePolicy innerColumnPolicy = d0.u_2.a(horizontalArrangement, verticalAlignment, composer, 0);
                    int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals3 = composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = g1.a_2.c(fillMaxSize, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    u0.w_2.y(setMeasurePolicy, innerColumnPolicy, composer);
                    u0.w_2.y(setCompositionLocals, compositionLocals3, composer);
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode3)) {
                        u0.a_2.l(hashCode3, composer, hashCode3, setCompositeHash);
                    }
                    u0.w_2.y(setModifier, innerModifier, composer);
                    // The stored content is invoked inside the innermost column with the column
                    // scope as receiver and 6 as its changed value.
                    rememberedStore.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
                    composer.endNode();
                    Modifier modifier2 = androidx.compose.foundation.layout.a_2.d(g1.m_2.a, 1.0f);
                    // The strip's height follows the current status-bar insets, and it is drawn
                    // with Updater.backgroundColor on a rectangle shape.
                    WindowInsets sizeReference = WindowInsetsHolder.Companion.current(composer, 0).getStatusBars();
                    d0.n_2.a(androidx.compose.foundation.a_2.a(WindowInsetsSizeKt.windowInsetsTopHeight(modifier2, sizeReference), Updater.backgroundColor, RectangleShapeKt.getRectangleShape()), composer, 0);
                    Alignment messageAlignment = g1.c_2.l;
                    // The message list is aligned in the container through BoxScopeInstance and
                    // then passed through a_2.m together with dragState.snapTarget() and
                    // Dimens2.size11Point2, so its placement follows the drag state.
                    MessageComponents.MessageList(itemStore, androidx.compose.foundation.layout.a_2.m(BoxScopeInstance.INSTANCE.align(Modifier.Companion, messageAlignment), dragState.snapTarget(), Dimens2.size11Point2), composer, 0);
                    composer.endNode();
                    // Distinct replace-group keys keep the two branches in separate groups, so
                    // gaining or losing panel content replaces the group instead of reusing it.
                    // The empty else group keeps the group structure consistent.
                    if (panelContent != null) {
                        composer.startReplaceGroup(585184850);
                        ComposePanels.PanelSection(dragState, panelContent, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(955307363);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    // No node was started on this path, so no endNode is owed here.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
