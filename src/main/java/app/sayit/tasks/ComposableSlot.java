/*
 * Routes one three-argument call to one of sixteen behaviours, chosen by the kind fixed at
 * construction and applied to the single captured object. Most branches are composable bodies:
 * they take a Composer as the second argument and its changed-flags as the third, and they either
 * emit content or skip the group. Of the rest, two release a coroutine lock, one measures and
 * places a layout child, one applies a text selection range and returns whether it was taken, and
 * the default forwards a Throwable to an error sink. No branch keeps state between calls other
 * than what it stores in the composer.
 */
package app.sayit.tasks;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.Iterator;
import java.util.List;

import app.chat.NoteCommand;
import app.i18n.Lang;
import app.model.ProjectSummary;
import app.capture.OutboxItem;
import app.ui3.AppIcon;
import app.ui3.Colors;
import app.ui3.ComponentsKt;
import app.ui3.Dimens2;
import app.ui3.IconViews;
import app.ui3.MessageRowConfig;
import app.ui3.StateKey;
import app.ui3.StyleKt;
import app.ui3.TagChip;
import app.ui3.TextKt;
import app.ui3.TextStyles;

/**
 * Shared body for several composable slots and callbacks; {@link #kind} selects which one runs.
 */
public final class ComposableSlot implements j7.f_2 {
    /**
     * Selects the branch in e: values 0 to 14 each have their own case, and every other value
     * falls to the default, which casts captured to ErrorSink.
     */
    public final int kind;
    /**
     * Has to match the type that the chosen kind casts it to, for example a MutexImpl for kind 1
     * or a List of TagChip for kind 7; a mismatch fails with ClassCastException on the first call.
     */
    public final Object captured;

    /**
     * Stores the pair as given; the kind is not checked against the type of the captured object
     * here.
     */
    public ComposableSlot(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Every case except 3 and 14 returns the shared unit-like value read into obj2; case 3 returns
     * the measure result and case 14 returns a Boolean. Which argument carries what depends on the
     * kind: composable cases use param and param2, while cases 3, 14 and the default also read
     * invocable.
     */
    @Override
    public final Object e(Object invocable, Object param, Object param2) {
        RowScope rowScope = RowScopeInstance.INSTANCE;
        Modifier.Companion modifier = g1.m_2.a;
        Object obj = this.captured;
        // The value handed back by every branch that has no result of its own.
        Object obj2 = u6.b0_2.a;
        switch (this.kind) {
            case 0: {
                i0.a1_2 holder = (i0.a1_2) obj;
                z1.s_2 change = (z1.s_2) param;
                // Only param is read here; invocable and param2 are ignored, and the long is
                // passed on as it stands.
                long value = change.c;
                holder.f.c(value);
                return obj2;
            }
            case 1: {
                kotlinx.coroutines.sync.MutexImpl channelQueue = (kotlinx.coroutines.sync.MutexImpl) obj;
                // Passing null as the owner means the unlock is not tied to any owner; kotlinx
                // throws IllegalStateException if the mutex is not locked at this point.
                channelQueue.unlock(null);
                return obj2;
            }
            case 2: {
                kotlinx.coroutines.sync.SemaphoreAndMutexImpl job = (kotlinx.coroutines.sync.SemaphoreAndMutexImpl) obj;
                // kotlinx throws IllegalStateException when releases outnumber acquisitions, so
                // each call has to pair with an earlier acquire.
                job.release();
                return obj2;
            }
            case 3: {
                i0.u1_2 sizeHolder = (i0.u1_2) obj;
                MeasureScope measureScope = (MeasureScope) invocable;
                Measurable measurable = (Measurable) param;
                c3.a_2 constraints = (c3.a_2) param2;
                // The stored size packs two ints into one long: the high 32 bits give the width
                // and the low 32 bits the height. For example 0x0000006400000032 splits into width
                // 100 and height 50, and each is then clamped before the child is measured.
                long size = sizeHolder.f;
                long packed = constraints.a;
                int minWidth = c3.a_2.j(packed);
                // Width and height are clamped into the incoming constraints.
                Placeable placeable = measurable.d(c3.a_2.a(packed, a.a_2.B((int) (size >> 32), minWidth, c3.a_2.h(packed)), 0,
                        a.a_2.B((int) (size & 0xffffffffL), c3.a_2.i(packed), c3.a_2.g(packed)), 0, 10));
                int width = placeable.e;
                int height = placeable.f;
                d0.i_2 placement = new d0.i_2(placeable, 6);
                // The layout reports the size of the placed child, which already lies within the
                // constraints, and the placement object is built around that placeable.
                return measureScope.w0(width, height, v6.s_2.e, placement);
            }
            case 4: {
                OutboxItem item = (OutboxItem) obj;
                String status = item.status;
                Composer composer = (Composer) param;
                int changed = (Integer) param2;
                // The body runs unless the changed bits under mask 0x11 are exactly 16: changed 16
                // gives 16 and the composer may skip, while changed 17 gives 17 and forces
                // execution because bit 0 is set.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The checks run in a fixed order, so a rejected item shows the danger label
                    // even when it also needs sign-in or is offline, and sign-in wins over
                    // offline.
                    if (k7.j_2.a(status, "rejected")) {
                        // Each branch opens its own replace group with a distinct key, so when the
                        // item moves from one state to another the composer swaps out the old
                        // content instead of reusing it.
                        composer.startReplaceGroup(-638704329);
                        ComponentsKt.labelText(Lang.pick("\u4f20\u4e0d\u4e0a\u53bb", "Can't upload"), Colors.danger, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else if (item.needsSignIn) {
                        composer.startReplaceGroup(-638701560);
                        ComponentsKt.labelText(Lang.pick("\u767b\u5f55\u540e\u4e0a\u4f20", "After sign-in"), 0L, composer, 0, 2);
                        composer.endReplaceGroup();
                    } else if (item.offline) {
                        composer.startReplaceGroup(-638699456);
                        ComponentsKt.labelText(Lang.pick("\u7b49\u8054\u7f51", "Offline"), 0L, composer, 0, 2);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-638697685);
                        // A message on the item overrides the default status text; only when it is
                        // null does the status decide between the uploading text and the queued
                        // text.
                        String message = item.message;
                        if (message == null) {
                            String zh;
                            String en;
                            if (k7.j_2.a(status, "uploading")) {
                                zh = "\u6b63\u5728\u4f20";
                                en = "Uploading";
                            } else {
                                zh = "\u7b49\u7740\u4f20";
                                en = "Queued";
                            }
                            message = Lang.pick(zh, en);
                        }
                        ComponentsKt.TitleText(message, null, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return obj2;
            }
            case 5: {
                // The count is read once when the call starts and then appears in both language
                // variants; for 3 sessions the English text reads "Its 3 notes move to the project
                // you pick, and this one goes away."
                int sessions5 = ((ProjectSummary) obj).sessions;
                Composer composer = (Composer) param;
                int changed = (Integer) param2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ComponentsKt.label(Lang.pick(u0.a_2.g("\u8fd9\u4e2a\u9879\u76ee\u7684 ", sessions5,
                            " \u6761\u8bb0\u5f55\u6539\u5f52\u5230\u9009\u7684\u90a3\u4e2a\u9879\u76ee\uff0c\u7136\u540e\u8fd9\u4e2a\u9879\u76ee\u4e0d\u518d\u6709\u3002"),
                            "Its " + sessions5 + " notes move to the project you pick, and this one goes away."), null, composer,
                            0);
                } else {
                    composer.skipToGroupEnd();
                }
                return obj2;
            }
            case 6: {
                State pending = (State) obj;
                Composer composer = (Composer) param;
                int changed = (Integer) param2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The state is read again for each use, once for the emptiness check and once
                    // for each language variant; with two pending items the English text reads "2
                    // not uploaded stay on this phone".
                    if (!((List) pending.getValue()).isEmpty()) {
                        composer.startReplaceGroup(1319255511);
                        ComponentsKt.label(Lang.pick(u0.a_2.g("\u6ca1\u4f20\u5b8c\u7684 ", ((List) pending.getValue()).size(),
                                " \u6761\u4f1a\u7559\u5728\u8fd9\u53f0\u624b\u673a\u4e0a"),
                                ((List) pending.getValue()).size() + " not uploaded stay on this phone"), null, composer, 0);
                    } else {
                        // The empty branch still opens a group under its own key, so the shared
                        // endReplaceGroup below always closes a group that was started.
                        composer.startReplaceGroup(-2090638612);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return obj2;
            }
            case 7: {
                Composer composer = (Composer) param;
                int changed = (Integer) param2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Emits one row node for each chip in list order, each holding an icon, a
                    // one-line label and a close button; an empty list emits nothing.
                    for (Iterator iterator = ((List) obj).iterator(); iterator.hasNext();) {
                        TagChip chip = (TagChip) iterator.next();
                        Alignment.Vertical vertical = g1.c_2.o;
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(d0.h_2.g(7), vertical, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = g1.a_2.c(modifier, composer);
                        Function0 factory = f2.k_2.b;
                        // Node protocol: start a reusable node, create it on first insertion or
                        // reuse the existing one on recomposition, apply the measure policy,
                        // locals, hash and modifier, then close it with endNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        u0.w_2.y(f2.k_2.f, measurePolicy, composer);
                        u0.w_2.y(f2.k_2.e, locals, composer);
                        Function2 setHash = f2.k_2.g;
                        // The composite hash is written only on insertion or when it differs from
                        // the remembered value, which avoids a write on recompositions where it
                        // has not changed.
                        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                            u0.a_2.l(hashCode, composer, hashCode, setHash);
                        }
                        u0.w_2.y(f2.k_2.d, materialized, composer);
                        AppIcon icon = chip.icon;
                        long muted = Colors.muted;
                        IconViews.draw(icon, null, muted, 0.0F, composer, 384, 26);
                        // The label is rendered in the muted colour, the same colour as the icon
                        // beside it.
                        TextKt.drawText(chip.label, TextStyles.body, androidx.compose.foundation.layout.a_2.x(modifier, 0.0F, 200, 1),
                                n1.p_2.box(muted), 1, 2, 0, null, composer, 224688, 448);
                        // The close button uses the chip's own label and callback, so each chip is
                        // dismissed through its own handler.
                        ComponentsKt.iconButton(AppIcon.Close, chip.closeLabel, chip.onClose, null, null, false, null, composer, 6, 504);
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return obj2;
            }
            case 8: {
                ComposableLambda content = (ComposableLambda) obj;
                Composer composer = (Composer) param;
                // Unlike the other composable cases there is no skip check here: the captured
                // lambda is invoked on every call with changed flags 0.
                content.invoke(composer, 0);
                return obj2;
            }
            case 9: {
                j7.e_2 content = (j7.e_2) obj;
                Composer composer = (Composer) param;
                int changed = (Integer) param2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Passes changed 0 to the content, so the content does not rely on any flags
                    // from this caller.
                    content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return obj2;
            }
            case 10: {
                j7.f_2 function23 = (j7.f_2) obj;
                Composer composer = (Composer) param;
                int changed = (Integer) param2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // A null row body yields an empty replace group instead of an empty row node,
                    // which keeps group starts and ends balanced for the endReplaceGroup below.
                    if (function23 != null) {
                        composer.startReplaceGroup(1179757776);
                        Alignment.Vertical vertical = g1.c_2.o;
                        Arrangement.Horizontal start = d0.h_2.a;
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(d0.h_2.g(Dimens2.actionGap), vertical, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = g1.a_2.c(modifier, composer);
                        Function0 factory = f2.k_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        u0.w_2.y(f2.k_2.f, measurePolicy, composer);
                        u0.w_2.y(f2.k_2.e, locals, composer);
                        Function2 setHash = f2.k_2.g;
                        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                            u0.a_2.l(hashCode, composer, hashCode, setHash);
                        }
                        u0.w_2.y(f2.k_2.d, materialized, composer);
                        // The content runs inside the row node, with the shared RowScopeInstance
                        // as its scope and changed flags 6.
                        function23.e(rowScope, composer, 6);
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(1172445744);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return obj2;
            }
            case 11: {
                MessageRowConfig config = (MessageRowConfig) obj;
                Composer composer = (Composer) param;
                int changed = (Integer) param2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Alignment.Vertical vertical = g1.c_2.o;
                    Arrangement.Horizontal start = d0.h_2.a;
                    Arrangement.HorizontalOrVertical spacing = d0.h_2.g(Dimens2.messageGap);
                    // Same row emission as the null-checked row case but without a null check: a
                    // null rowContent throws when it is invoked inside the open node.
                    j7.f_2 content = config.rowContent;
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, vertical, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = g1.a_2.c(modifier, composer);
                    Function0 factory = f2.k_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    u0.w_2.y(f2.k_2.f, measurePolicy, composer);
                    u0.w_2.y(f2.k_2.e, locals, composer);
                    Function2 setHash = f2.k_2.g;
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                        u0.a_2.l(hashCode, composer, hashCode, setHash);
                    }
                    u0.w_2.y(f2.k_2.d, materialized, composer);
                    content.invoke(rowScope, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return obj2;
            }
            case 12: {
                StateKey key = (StateKey) obj;
                Composer composer = (Composer) param;
                int changed = (Integer) param2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Alignment.Vertical vertical = g1.c_2.o;
                    Arrangement.Horizontal start = d0.h_2.a;
                    // Follows the same steps as the message row and differs only in the gap value
                    // and in taking its content from the state key.
                    Arrangement.HorizontalOrVertical spacing = d0.h_2.g(Dimens2.stateGap);
                    j7.f_2 content = key.rowContent;
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, vertical, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = g1.a_2.c(modifier, composer);
                    Function0 factory = f2.k_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    u0.w_2.y(f2.k_2.f, measurePolicy, composer);
                    u0.w_2.y(f2.k_2.e, locals, composer);
                    Function2 setHash = f2.k_2.g;
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                        u0.a_2.l(hashCode, composer, hashCode, setHash);
                    }
                    u0.w_2.y(f2.k_2.d, materialized, composer);
                    content.invoke(rowScope, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return obj2;
            }
            case 13: {
                rb.e_2 navigator = (rb.e_2) obj;
                Composer composer = (Composer) param;
                int changed = (Integer) param2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextKt.drawText(Lang.pick("\u6ca1\u6709\u8fd9\u6761\u8bb0\u5f55\u3002\u53ef\u80fd\u5df2\u7ecf\u5220\u4e86\uff0c\u6216\u5728\u53e6\u4e00\u4e2a\u8d26\u53f7\u91cc\u3002",
                            "This note isn't here. It may have been deleted, or belongs to another account."),
                            StyleKt.restyle(TextStyles.caption, 0L, 0.0F, null, Colors.muted, 31), null, null, 0, 0, 0, null, composer, 0, 508);
                    String backHome = Lang.pick("\u56de\u5230\u9996\u9875", "Back home");
                    // changedInstance is called before rememberedValue so that the composer
                    // records the comparison for this slot in the same group order on every
                    // recomposition.
                    boolean navigatorChanged = composer.changedInstance(navigator);
                    Object onClick = composer.rememberedValue();
                    // Remembered click handler, rebuilt only when the navigator changes.
                    if (navigatorChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new NoteCommand(navigator, 7);
                        composer.updateRememberedValue(onClick);
                    }
                    // The remembered handler is cast to the callback type that the toggle item
                    // takes.
                    ComponentsKt.showToggleItem(backHome, (j7.a_2) onClick, null, false, false, false, null, composer, 0, 252);
                } else {
                    composer.skipToGroupEnd();
                }
                return obj2;
            }
            case 14: {
                r0.e_2 selection = (r0.e_2) obj;
                // In this case invocable and param carry the new start and end, and param2 is a
                // flag that, when set, turns off the side effects of a user-driven change.
                int start = (Integer) invocable;
                int end = (Integer) param;
                boolean silent = (Boolean) param2;
                boolean handled = true;
                // When not silent, each end of the range is passed on in turn, start first and
                // then end.
                if (!silent) {
                    selection.y.b(start);
                }
                if (!silent) {
                    selection.y.b(end);
                }
                // A false flag declines the range at once and returns false without touching the
                // editor or the stored value.
                if (selection.x) {
                    // The current range is packed as start in the high 32 bits and end in the low
                    // 32 bits; a request equal to it returns false and changes nothing.
                    long current = selection.v.b;
                    int defaultRange = q2.l0_2.c;
                    // Only a changed range is applied, and only when it lies inside the text.
                    if (start != (int) (current >> 32) || end != (int) (current & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        Handle none = Handle.None;
                        // Both ends have to lie in the range 0 to the text length: with a text of
                        // length 5, the pair 2 and 7 fails because 7 exceeds 5, and the pair -1
                        // and 3 fails on the minimum check.
                        if (min >= 0 && Math.max(start, end) <= selection.v.a.f.length()) {
                            // A non-empty range from a non-silent change takes the true path on
                            // the editor; a collapsed range such as 4 and 4, or any silent change,
                            // takes the false path and resets the handle to None.
                            if (!silent && start != end) {
                                selection.z.h(true);
                            } else {
                                TextFieldSelectionManager editor = selection.z;
                                editor.s(false);
                                editor.p(none);
                            }
                            // The new value is built from the current text and a TextRange made
                            // from the requested ends, so the start may exceed the end and that
                            // order is kept.
                            selection.w.v.j(v2.v_2.of(selection.v.a, TextRangeKt.TextRange(start, end), null));
                        } else {
                            TextFieldSelectionManager editor = selection.z;
                            editor.s(false);
                            editor.p(none);
                            // An out-of-range request still resets the editor handle, but it
                            // returns false and does not write a new value.
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                // Every kind outside 0 to 14 lands here and reads the Throwable from invocable;
                // param and param2 are ignored.
                ErrorSink sink = (ErrorSink) obj;
                Throwable error = (Throwable) invocable;
                sink.onError(error);
                return obj2;
            }
        }
    }

    /**
     * Builds the kind-1 slot around the given mutex, so a call to e unlocks it; the second
     * argument is not stored.
     */
    public ComposableSlot(kotlinx.coroutines.sync.MutexImpl channelQueue, Object owner) {
        super();
        this.kind = 1;
        this.captured = channelQueue;
    }
}
