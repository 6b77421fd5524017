/*
 * Adapts three different composable calls to one two-argument function type, choosing the call by
 * the mode fixed at construction. Each h call receives a Composer and an Integer flag word, casts
 * the stored content to the type its mode expects, and returns the shared unit value. Modes 0 and
 * 1 forward directly to a helper. Every other mode lays out a MessageRowConfig by hand: it opens
 * layout nodes on the Composer, sets each node's measure policy, composition locals, key hash and
 * modifier, emits children, and closes the node. Start and end calls must stay paired, or the
 * composer's group and node stacks go out of step.
 */
package app.ui2;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui3.ComponentsKt;
import app.ui3.Dimens;
import app.ui3.Dimens2;
import app.ui3.IndicatorComposables;
import app.ui3.MessageRowConfig;

public final class ComposeContent implements j7.e_2 {
    /**
     * Picks the branch in h: 0 renders a TextFieldSelectionManager, 1 draws a toggle indicator,
     * and any other value, including the 2 set by the MessageRowConfig constructor, builds the
     * message row.
     */
    public final int mode;
    /**
     * Stored untyped and cast in h, so it must match the mode; a mismatch throws
     * ClassCastException when h runs, not at construction.
     */
    public final Object content;
    /**
     * Passed straight through in modes 0 and 1; in the message-row mode it chooses between the row
     * and the column layout.
     */
    public final boolean visible;

    public ComposeContent(Object content, boolean visible, int unusedFlags, int mode) {
        this.mode = mode;
        this.content = content;
        this.visible = visible;
    }

    /**
     * Fixes mode at 2, which no case in h names, so calls fall to the default message-row branch.
     */
    public ComposeContent(boolean isVisible, MessageRowConfig config) {
        this.mode = 2;
        this.visible = isVisible;
        this.content = config;
    }

    @Override
    public final Object h(Object o, Object o1) {
        int mode = this.mode;
        kotlin.Unit unit = u6.b0_2.a;
        Object contentValue = this.content;
        boolean isVisible = this.visible;
        switch (mode) {
            case 0:
                TextFieldSelectionManager scope = (TextFieldSelectionManager) contentValue;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                Helpers.renderContent(scope, isVisible, composer, u0.w_2.A(1));
                return unit;
            case 1:
                Modifier modifier = (Modifier) contentValue;
                Composer composer2 = (Composer) o;
                ((Integer) o1).getClass();
                // Same pattern as mode 0, with u0.w_2.A(49) as the flag word.
                IndicatorComposables.drawToggleIndicator(modifier, isVisible, composer2, u0.w_2.A(49));
                return unit;
            default:
                MessageRowConfig config = (MessageRowConfig) contentValue;
                Composer composer3 = (Composer) o;
                // The caller's flag word drives the skip check below.
                int intValue = (Integer) o1;
                Alignment.Vertical verticalAlignment = g1.c_2.o;
                Alignment.Horizontal horizontalAlignment = g1.c_2.q;
                Integer integer = 6;
                // The low two bits say whether anything changed: with intValue 2, (2 & 3) == 2
                // gives false, so the composer may skip the body and jump to the group end; with
                // intValue 0 or 1 the first argument is true and the body is asked to run.
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier.Companion companion = g1.m_2.a;
                    ColumnScopeInstance defaults = ColumnScopeInstance.INSTANCE;
                    // Row layout when the flag is set, column layout otherwise
                    if (isVisible) {
                        // Group keys differ per branch so the composer can tell the row layout
                        // from the column layout when isVisible flips between recompositions.
                        composer3.startReplaceGroup(475286521);
                        Modifier fill = androidx.compose.foundation.layout.a_2.d(companion, 1.0F);
                        Arrangement.Horizontal arrangement = d0.h_2.a;
                        MeasurePolicy policy = RowKt.rowMeasurePolicy(d0.h_2.g(Dimens2.rowSpacing), g1.c_2.n, composer3, 6);
                        int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap compositionRef = composer3.getCurrentCompositionLocalMap();
                        Modifier fillMerged = g1.a_2.c(fill, composer3);
                        f2.l_2.a.getClass();
                        Function0 factory = f2.k_2.b;
                        // An existing node is reused on recomposition and one is created through
                        // factory only while inserting; the setter calls that follow are applied
                        // on each pass so a reused node picks up the current policy, locals and
                        // modifier.
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(factory);
                        } else {
                            composer3.useNode();
                        }
                        Function2 setPolicy = f2.k_2.f;
                        u0.w_2.y(setPolicy, policy, composer3);
                        Function2 setRef = f2.k_2.e;
                        u0.w_2.y(setRef, compositionRef, composer3);
                        Function2 setHash = f2.k_2.g;
                        // The key hash is written only on insertion or when the remembered value
                        // no longer equals hashCode, so it is not rewritten while the node keeps
                        // its position.
                        if (composer3.getInserting() || !k7.j_2.a(composer3.rememberedValue(), hashCode)) {
                            u0.a_2.l(hashCode, composer3, hashCode, setHash);
                        }
                        Function2 setModifier = f2.k_2.d;
                        u0.w_2.y(setModifier, fillMerged, composer3);
                        // The message section comes first in the row and gets its own size
                        // modifier built from 112, while the content node below shares the
                        // remaining width.
                        ComponentsKt.messageSection(config, androidx.compose.foundation.layout.a_2.v(companion, 112), composer3, 48);
                        RowScope rowScope = RowScopeInstance.INSTANCE;
                        // Weight 1 with fill true makes the content node take whatever width the
                        // message section and trailing actions leave.
                        Modifier rowModifier = rowScope.weight(Modifier.Companion, 1.0F, true);
                        Arrangement.HorizontalOrVertical rowArrangement = d0.h_2.g(Dimens2.columnSpacing);
                        ComposableLambda contentSlot = config.content;
                        j7.f_2 trailing = config.actions;
                        MeasurePolicy rowPolicy = d0.u_2.a(rowArrangement, horizontalAlignment, composer3, 6);
                        int hashCode1 = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap compositionRef2 = composer3.getCurrentCompositionLocalMap();
                        Modifier rowMerged = g1.a_2.c(rowModifier, composer3);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(factory);
                        } else {
                            composer3.useNode();
                        }
                        u0.w_2.y(setPolicy, rowPolicy, composer3);
                        u0.w_2.y(setRef, compositionRef2, composer3);
                        if (composer3.getInserting() || !k7.j_2.a(composer3.rememberedValue(), hashCode1)) {
                            u0.a_2.l(hashCode1, composer3, hashCode1, setHash);
                        }
                        u0.w_2.y(setModifier, rowMerged, composer3);
                        // config.content is invoked with ColumnScopeInstance as its scope even
                        // though it sits inside a row, and receives 6 as its flag word.
                        contentSlot.invoke(defaults, composer3, integer);
                        // Closes the content node; the outer row node stays open so the trailing
                        // actions become its last child.
                        composer3.endNode();
                        // Both arms open a replace group with their own key so the single
                        // endReplaceGroup after the if balances either path; the else arm's group
                        // stays empty.
                        if (trailing != null) {
                            composer3.startReplaceGroup(123322696);
                            // The trailing row's modifier is built from a_2.x(companion, 0.0F,
                            // 256, 1) and Dimens.gutter, and its measure policy spaces items by
                            // itemSpacing.
                            Modifier trailingModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.x(companion, 0.0F, 256, 1), Dimens.gutter, 0.0F, 2);
                            MeasurePolicy trailingPolicy = RowKt.rowMeasurePolicy(d0.h_2.h(Dimens2.itemSpacing, g1.c_2.s), verticalAlignment, composer3, 54);
                            int hashCode2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                            CompositionLocalMap compositionRef3 = composer3.getCurrentCompositionLocalMap();
                            Modifier trailingMerged = g1.a_2.c(trailingModifier, composer3);
                            composer3.startReusableNode();
                            if (composer3.getInserting()) {
                                composer3.createNode(factory);
                            } else {
                                composer3.useNode();
                            }
                            u0.w_2.y(setPolicy, trailingPolicy, composer3);
                            u0.w_2.y(setRef, compositionRef3, composer3);
                            if (composer3.getInserting() || !k7.j_2.a(composer3.rememberedValue(), hashCode2)) {
                                u0.a_2.l(hashCode2, composer3, hashCode2, setHash);
                            }
                            u0.w_2.y(setModifier, trailingMerged, composer3);
                            // actions gets RowScopeInstance as its scope and the same flag word 6.
                            trailing.e(rowScope, composer3, integer);
                            composer3.endNode();
                        } else {
                            composer3.startReplaceGroup(-483636768);
                        }
                        // Order matters: the trailing replace group closes first, then the outer
                        // row node, then the branch group opened before it.
                        composer3.endReplaceGroup();
                        composer3.endNode();
                        composer3.endReplaceGroup();
                    } else {
                        // Column layout: one node holds the section, the content and the optional
                        // actions, stacked with columnSpacing.
                        composer3.startReplaceGroup(475874715);
                        Modifier fill = androidx.compose.foundation.layout.a_2.d(companion, 1.0F);
                        Arrangement.Horizontal arrangement = d0.h_2.a;
                        MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(Dimens2.columnSpacing), horizontalAlignment, composer3, 6);
                        int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap compositionRef = composer3.getCurrentCompositionLocalMap();
                        Modifier fillMerged = g1.a_2.c(fill, composer3);
                        f2.l_2.a.getClass();
                        Function0 factory = f2.k_2.b;
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(factory);
                        } else {
                            composer3.useNode();
                        }
                        u0.w_2.y(f2.k_2.f, columnPolicy, composer3);
                        u0.w_2.y(f2.k_2.e, compositionRef, composer3);
                        Function2 setHash = f2.k_2.g;
                        if (composer3.getInserting() || !k7.j_2.a(composer3.rememberedValue(), hashCode)) {
                            u0.a_2.l(hashCode, composer3, hashCode, setHash);
                        }
                        u0.w_2.y(f2.k_2.d, fillMerged, composer3);
                        // Here the section gets the bare modifier, unlike the sized one in the row
                        // branch.
                        ComponentsKt.messageSection(config, companion, composer3, 48);
                        // Called through e rather than invoke; both paths hand it
                        // ColumnScopeInstance and flag word 6.
                        config.content.e(defaults, composer3, integer);
                        if (config.actions != null) {
                            composer3.startReplaceGroup(954087316);
                            Modifier buttonModifier = androidx.compose.foundation.layout.a_2.h(companion, Dimens.gutter, 0.0F, 2);
                            float size = Dimens2.itemSpacing;
                            // Actions go through d0.b_2.b with itemSpacing for both spacing
                            // arguments and a composable lambda that c1.l_2.d builds around
                            // config.
                            d0.b_2.b(buttonModifier, d0.h_2.g(size), d0.h_2.g(size), verticalAlignment, 0, 0,
                                    c1.l_2.d(-505987769, new a0.z_2(11, config), composer3), composer3, 1576368, 48);
                        } else {
                            composer3.startReplaceGroup(-500224613);
                        }
                        composer3.endReplaceGroup();
                        composer3.endNode();
                        composer3.endReplaceGroup();
                    }
                } else {
                    // Nothing changed and skipping is allowed, so the previously emitted nodes are
                    // kept as they are.
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
