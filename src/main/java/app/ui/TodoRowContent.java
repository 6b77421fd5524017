package app.ui;

import app.model.UpcomingItem;
import app.notes.reorganize.Localizer;
import io.sentry.config.AppUtils;
import app.ui3.ButtonComponentsKt;
import app.ui3.Dimens;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose2.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import f2.NodeOps;
import kotlin.jvm.functions.Function2;
import g1.Alignments;
import g1.EmptyModifier;
import androidx.compose.ui.Modifier;
import g1.ModifierKt;
import app.media2.StateLambda;
import j7.Clock;
import j7.Function3;
import j7.SuspendFunction2;
import k7.Intrinsics;
import u0.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import u0.EmptyValue;
import androidx.compose.runtime.MutableState;
import u0.StateUtils;
import u6.FunctionBase;
import u6.Unit;

public final class TodoRowContent implements j7.f_2 {
    public final int kind;
    /**
     * Chooses dropped display in kind 0 and the sign-in title in kind 1, and is passed through to
     * DialogHeader in the default kind.
     */
    public final boolean isDropped;
    public final String label;
    /**
     * Holds a DateSelection for kind 0, a subtitle String for kind 1 and a SuspendFunction2 action
     * otherwise, while content holds dueState, the click Clock or the body lambda.
     */
    public final Object item;
    public final boolean isOverdue;
    public final Object content;

    public TodoRowContent(boolean isDropped, UpcomingItem item, boolean isOverdue, String label, MutableState content) {
        this.kind = 0;
        this.isDropped = isDropped;
        this.item = item;
        this.isOverdue = isOverdue;
        this.label = label;
        this.content = content;
    }

    /**
     * Used for kind 1 and the default kind; item and content are cast in invoke, so their types
     * must match the chosen kind or a ClassCastException is thrown.
     */
    public TodoRowContent(String label, boolean isDropped, Object item, boolean isOverdue, FunctionBase content, int kind) {
        this.kind = kind;
        this.label = label;
        this.isDropped = isDropped;
        this.item = item;
        this.isOverdue = isOverdue;
        this.content = content;
    }

    /** The same constructor for a caller that hands the section body in as a real ComposableLambda (app.ui2.ComposableContent, kind 2). */
    public TodoRowContent(String label, boolean isDropped, Object item, boolean isOverdue, ComposableLambda content, int kind) {
        this.kind = kind;
        this.label = label;
        this.isDropped = isDropped;
        this.item = item;
        this.isOverdue = isOverdue;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                UpcomingItem item = (UpcomingItem) this.item;
                MutableState dueState = (MutableState) this.content;
                Composer c = (Composer) p2;
                int changed = (Integer) p3;
                // Skipping is possible only when changed masked with 17 is exactly 16 (bit 4 set,
                // bit 0 clear); masks such as 0, 1 or 17 run the body.
                if (c.shouldExecute((changed & 17) != 16, changed & 1)) {
                    if (this.isDropped) {
                        // Each layout opens its own replace group with a distinct key, which keeps
                        // the dropped and due-chip layouts apart between recompositions.
                        c.startReplaceGroup(1863511426);
                        if (item.dropped) {
                            c.startReplaceGroup(337209038);
                            ButtonComponentsKt.StatusTag(Localizer.localized("不做了", "Dropped"), null, null, false, c, 0, 14);
                        } else {
                            // A group is opened even when no tag is drawn, so the nesting is the
                            // same either way and the two end calls below stay balanced.
                            c.startReplaceGroup(1860497265);
                        }
                        c.endReplaceGroup();
                        c.endReplaceGroup();
                    } else {
                        c.startReplaceGroup(1863605945);
                        boolean overdue = isOverdue;
                        String label = this.label;
                        String s = "";
                        // Overdue wins and shows Overdue; otherwise an item with no due date gets
                        // an empty chip, and an item with a due date shows label.
                        String chipText = overdue ? Localizer.localized("已过", "Overdue") : item.dueAt == null ? "" : label;
                        boolean stateChanged = c.changed(dueState);
                        Object remembered = c.rememberedValue();
                        // The click callback is rebuilt only when dueState changed or nothing has
                        // been remembered yet, so recompositions reuse the same instance.
                        if (stateChanged || remembered == EmptyValue.INSTANCE) {
                            remembered = new StateLambda(dueState, 12);
                            c.updateRememberedValue(remembered);
                        }
                        Clock onClick = (Clock) remembered;
                        boolean expanded = (Boolean) dueState.getValue();
                        // With label Tomorrow, the description reads "Overdue, Tomorrow, tap to
                        // reschedule" when overdue and "Tomorrow, tap to reschedule" otherwise;
                        // the expanded flag is read from dueState.
                        ButtonComponentsKt.DueChip(0, null, onClick, chipText,
                                Localizer.localized(AppUtils.concatThree(overdue ? "已过，" : "", label, "，点一下改期"),
                                        (overdue ? "Overdue, " : s) + label + ", tap to reschedule"),
                                c, expanded, overdue);
                        c.endReplaceGroup();
                    }
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SuspendFunction2 onAction = (SuspendFunction2) this.item;
                ComposableLambda body = (ComposableLambda) this.content;
                Composer c3 = (Composer) p2;
                Modifier modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.a_2.h(
                                ModifierKt.with(d0.b_2.l(d0.b_2.m(EmptyModifier.INSTANCE)),
                                        d0.b_2.k(EmptyModifier.INSTANCE)),
                                Dimens.space8),
                        0.0f, Dimens.space32, 0.0f, 13);
                MeasurePolicy policy = BoxLayout.measurePolicy(Alignments.DEFAULT, false);
                int keyHash = Long.hashCode(c3.getCompositeKeyHashCode());
                CompositionLocalMap locals = c3.getCurrentCompositionLocalMap();
                // The modifier is materialized against this composer before the node exists, then
                // set on the node after the measure policy, locals and key hash.
                Modifier materialized = ModifierKt.materialize(modifier, c3);
                Function0 factory = NodeOps.CONSTRUCTOR;
                // Emits the box layout node inline
                c3.startReusableNode();
                // On first composition a new node is created from the factory; on recomposition
                // the existing node is reused.
                if (c3.getInserting()) {
                    c3.createNode(factory);
                } else {
                    c3.useNode();
                }
                StateUtils.setNodeValue(NodeOps.SET_MEASURE_POLICY, policy, c3);
                StateUtils.setNodeValue(NodeOps.SET_LOCALS, locals, c3);
                Function2 setKeyHash = NodeOps.SET_KEY_HASH;
                // The key hash is written only on insertion or when it differs from the remembered
                // value, which skips a redundant node update.
                if (c3.getInserting() || !Intrinsics.areEqual(c3.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, c3, keyHash, setKeyHash);
                }
                StateUtils.setNodeValue(NodeOps.SET_MODIFIER, materialized, c3);
                ButtonComponentsKt.DialogHeader(this.label, null, this.isDropped, onAction, isOverdue, body, c3, 0);
                // end(true) closes the reusable node opened above, so the dialog header emitted in
                // between becomes the box's child.
                c3.endNode();
                return Unit.INSTANCE;
            }
        }
    }
}
