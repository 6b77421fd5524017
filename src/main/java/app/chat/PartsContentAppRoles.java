/*
 * The bodies of app.chat.PartsContent that no file of the build creates: tags 0 and 2 to 7 (no file
 * creates them) and the attachment body (tag 8, whose constructor only the older
 * app/notes/ui/NoteScreens.java calls, with other types), moved out verbatim. They name packages
 * model, panels, sync, update, viewmodel, attachments and design classes that no file declares.
 * This file stays out of the build (README).
 */
package app.chat;

import kotlin.jvm.functions.Function3;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.sayit.tasks.e2_2;

import android.content.Context;

import attachments.AttachmentViews;
import attachments.PromptAction;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.FlowRowScope;

import design.Bullets;
import app.ui3.Components;
import design.FontSizes;
import design.Gaps;
import design.IconName;
import app.ui3.Icons;
import design.Inputs;
import design.Insets;
import app.ui3.MenuEntry;
import design.Motion;
import design.Palette;
import design.Texts;
import design.TypeScale;
import design.TypeStyle;

import i18n.Lang;

import java.util.ArrayList;
import java.util.List;

import model.Attachment;
import model.Conversation;
import model.PartReading;
import model.Prompt;

import panels.AppTask;
import panels.LinkAction;
import panels.PanelContent;

import sync.FailedUpload;

import update.AppVersionState;

import viewmodel.SessionViewModel;

import xyz.obvinex.sayit.SayItApp;

/**
 * Several composable bodies sharing one class; {@code tag} selects which one runs.
 */
public final class PartsContentAppRoles implements j7.f_2 {
    /**
     * Chooses the body that e runs. Tags 0 and 2 to 7 have their own cases; every other value,
     * including 1 and 8, runs the attachment body.
     */
    public final int tag;
    /**
     * The captured values. The type each one holds depends on tag, and each case casts them back,
     * so a mismatch fails with ClassCastException when that body composes.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * Attachment constructor, with tag 8. The session id goes into captured2 and the view model
     * into captured3, the slots the default branch reads them from.
     */
    public PartsContentAppRoles(Attachment attachment, SessionViewModel viewModel, String sessionId, PartReading reading) {
        this.tag = 8;
        this.captured1 = attachment;
        this.captured3 = viewModel;
        this.captured2 = sessionId;
        this.captured4 = reading;
    }

    /**
     * Composable entry point. receiver is the scope the body runs in, composerObj the current
     * composer and flagsObj the change bits for that receiver. Each case returns the same shared
     * value, whether it composed or skipped.
     */
    @Override
    public final Object e(Object receiver, Object composerObj, Object flagsObj) {
        int variant = tag;
        // Values shared by the cases are read once here. The composer's empty sentinel marks a
        // remembered slot that has never been filled, which is what each remember check below
        // compares against.
        Modifier.Companion modifier = g1.m_2.a;
        Object empty = Composer.Companion.getEmpty();
        kotlin.Unit unit = u6.b0_2.a;
        Object fourth = captured4;
        Object second = captured2;
        Object third = captured3;
        Object first = captured1;
        switch (variant) {
            // Merge picker: lists at most 20 conversations from the captured list. Each entry
            // merges current into its target through a ScreenAction of kind 0.
            case 0:
                {
                    ArrayList list = (ArrayList) first;
                    j7.a_2 onMerged = (j7.a_2) second;
                    SessionViewModel viewModel = (SessionViewModel) third;
                    Conversation current = (Conversation) fourth;
                    RowScope row = (RowScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) flagsObj;
                    k7.j_2.e("$this$QzFact", row);
                    // The body runs unless the flags mark its input unchanged and the composer may
                    // skip. When it skips, skipToGroupEnd keeps what the last composition emitted.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String title = Lang.pick("\u5e76\u5165\u54ea\u4e00\u4e2a", "Merge into");
                        // The loop's remembered actions sit inside this replace group, one slot
                        // per shown conversation, in list order.
                        composer.startReplaceGroup(1956218131);
                        // At most 20 conversations are offered.
                        Iterable shown = v6.m_2.v1(20, list);
                        ArrayList entries = new ArrayList<>(v6.n_2.V0(shown, 10));
                        for (Conversation target : (Iterable<Conversation>) shown) {
                            String targetTitle = target.title;
                            String targetSummary = target.summary;
                            // An entry's action is rebuilt only when the callback, the view model,
                            // current, or that target changed, or when the slot is still empty.
                            // Otherwise the remembered action is reused, so the callbacks stay the
                            // same object across recompositions.
                            boolean invalid = composer.changed(onMerged) | composer.changedInstance(viewModel) | composer.changedInstance(current)
                                    | composer.changedInstance(target);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                ScreenAction action = new ScreenAction(onMerged, viewModel, current, target, 0);
                                composer.updateRememberedValue(action);
                                remembered = action;
                            }
                            j7.a_2 onPick = (j7.a_2) remembered;
                            entries.add(new MenuEntry(targetTitle, targetSummary, onPick, false, 120));
                        }
                        composer.endReplaceGroup();
                        Components.pickerSheet(title, entries, null, null, Lang.pick("\u9009\u4e00\u4e2a", "Pick one"), true,
                                composer, 196608, 76);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Footer row: a version footnote, an update button only when an update is known, and a
            // clickable terms link.
            case 2:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                    SayItApp app = (SayItApp) second;
                    Context context = (Context) third;
                    State versionState = (State) fourth;
                    FlowRowScope flowRow = (FlowRowScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) flagsObj;
                    k7.j_2.e("$this$FlowRow", flowRow);
                    // If the caller left the receiver's bits (mask 6) unset, they are filled in
                    // here: 4 when the composer sees a different flowRow than last time, 2 when it
                    // is the same. The skip check and the link's remember key both read these
                    // bits.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(flowRow) ? 4 : 2;
                    }
                    // With the receiver's bits now known, the 0x13 mask skips only when they
                    // report the receiver as the same and the force bit is clear.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The footnote text is the version, plus a localized update marker only
                        // when update is non-null.
                        Components.footnote(a0.i_2.l("SayIt ", ((AppVersionState) versionState.getValue()).version,
                                ((AppVersionState) versionState.getValue()).update != null
                                ? Lang.pick(" \u00b7 \u6709\u65b0\u7248\u672c", " \u00b7 update ready") : ""), null, 0L,
                                composer, 0);
                        if (((AppVersionState) versionState.getValue()).update != null) {
                            // The two branches open replace groups with different keys. Switching
                            // between update and no update therefore replaces this part of the
                            // slot table instead of reusing the button's slots.
                            composer.startReplaceGroup(-312098260);
                            String updateLabel = Lang.pick("\u66f4\u65b0", "Update");
                            boolean invalid = composer.changedInstance(scope) | composer.changedInstance(app);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                // The update action is an AppTask of kind 2 over the scope and the
                                // app, kept until either of them changes.
                                remembered = new AppTask(scope, app, 2);
                                composer.updateRememberedValue(remembered);
                            }
                            Components.button(updateLabel, (j7.a_2) remembered, null, false, false, false, null, composer, 0,
                                    252);
                        } else {
                            composer.startReplaceGroup(-1124217935);
                        }
                        composer.endReplaceGroup();
                        Object remembered = composer.rememberedValue();
                        MutableInteractionSource interactions = (MutableInteractionSource) (remembered == empty ? u0.a_2.e(composer) : remembered);
                        Modifier padded = androidx.compose.foundation.layout.a_2.h(modifier, Insets.edge, 0.0F, 2);
                        // (changed & 0xe) == 4 holds when the row receiver differs from last time.
                        // The link action is rebuilt then, and also when the context or the app
                        // change.
                        boolean invalid = (changed & 0xe) == 4 | composer.changedInstance(context) | composer.changedInstance(app);
                        Object rememberedClick = composer.rememberedValue();
                        if (invalid || rememberedClick == empty) {
                            rememberedClick = new LinkAction(flowRow, context, app, 1);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        Modifier clickable = Components.clickable(padded, interactions, false, null, (j7.a_2) rememberedClick,
                                14);
                        // A box layout node is emitted by hand. The node is created only while
                        // inserting; on recomposition the existing node is reused and its measure
                        // policy, composition locals, key hash and modifier are updated. The terms
                        // footnote is its child, and endNode closes it.
                        MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.h, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = g1.a_2.c(clickable, composer);
                        f2.l_2.a.getClass();
                        Function0 factory = f2.k_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        u0.w_2.y(f2.k_2.f, boxPolicy, composer);
                        u0.w_2.y(f2.k_2.e, locals, composer);
                        Function2 setKeyHash = f2.k_2.g;
                        // The key hash is written only on insert, or when it differs from the
                        // value remembered in the slot.
                        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                            u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
                        }
                        u0.w_2.y(f2.k_2.d, materialized, composer);
                        Components.footnote(Lang.pick("\u6761\u6b3e\u4e0e\u9690\u79c1", "Terms and privacy"), null, 0L,
                                composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Upload status: a note with the pending count and, when any uploads failed, the
            // failed count, followed by one row per failed upload.
            case 3:
                {
                    ArrayList list = (ArrayList) first;
                    State pending = (MutableState) second;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) third;
                    SayItApp app = (SayItApp) fourth;
                    ColumnScope column = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) flagsObj;
                    k7.j_2.e("$this$QzFact", column);
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The pending count is the size of the list held by the pending state. In
                        // both languages the failing part is added only when the failed list is
                        // not empty.
                        Components.note(Lang.pick(((List) pending.getValue()).size() + " \u6761\u6ca1\u4f20\u5b8c"
                                + (!list.isEmpty()
                                ? u0.a_2.g("\uff0c", list.size(), " \u6761\u4f20\u4e0d\u4e0a\u53bb") : ""),
                                ((List) pending.getValue()).size() + " not uploaded"
                                + (!list.isEmpty() ? u0.a_2.g(", ", list.size(), " failing") : "")), null, composer, 0);
                        int size = list.size();
                        int index = 0;
                        // Indexed loop over the failed uploads. Each one gets a row whose content
                        // is a PanelContent of kind 3 holding the upload, the scope and the app.
                        while (index < size) {
                            Object element = list.get(index);
                            index++;
                            FailedUpload upload = (FailedUpload) element;
                            Arrangement.Horizontal arrangement = d0.h_2.a;
                            d0.b_2.b(null, d0.h_2.g(Gaps.small), null, g1.c_2.o, 0, 0,
                                    c1.l_2.d(-1759163392, new PanelContent(upload, scope, app, 3), composer), composer,
                                    1575936, 53);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Export row: shows progress while packing holds a value, and an export button
            // otherwise.
            case 4:
                {
                    ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) first;
                    SayItApp app = (SayItApp) second;
                    State packing = (MutableState) third;
                    State exported = (MutableState) fourth;
                    RowScope row = (RowScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) flagsObj;
                    k7.j_2.e("$this$QzFact", row);
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        u6.l_2 progress = (u6.l_2) packing.getValue();
                        // progress carries a done count and a total. The fraction and the
                        // done/total label are passed only when total is positive. Example: done 3
                        // and total 12 give 0.25 and "3/12"; a total of 0 passes null for both, so
                        // no fraction is ever computed from a zero total.
                        if (progress != null) {
                            Object done = progress.e;
                            Object total = progress.f;
                            composer.startReplaceGroup(1823506260);
                            String packingLabel = Lang.pick("\u6b63\u5728\u6253\u5305", "Packing");
                            Modifier sized = androidx.compose.foundation.layout.a_2.v(modifier, 144);
                            Number totalNumber = (Number) total;
                            Inputs.progress(packingLabel, sized,
                                    totalNumber.intValue() > 0
                                    ? Float.valueOf(((Number) done).intValue() / totalNumber.floatValue()) : null,
                                    totalNumber.intValue() > 0 ? done + "/" + total : null, composer, 48, 16);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1823512930);
                            String chineseLabel;
                            String englishLabel;
                            // A non-null exported value switches the button to its "Export again"
                            // label.
                            if ((Integer) exported.getValue() != null) {
                                chineseLabel = "\u518d\u5bfc\u4e00\u6b21";
                                englishLabel = "Export again";
                            } else {
                                chineseLabel = "\u5bfc\u51fa";
                                englishLabel = "Export";
                            }
                            String exportLabel = Lang.pick(chineseLabel, englishLabel);
                            boolean invalid = composer.changedInstance(launcher) | composer.changedInstance(app);
                            Object remembered = composer.rememberedValue();
                            // The export action is built over the launcher and the app, and
                            // rebuilt when either changes.
                            if (invalid || remembered == empty) {
                                remembered = new f1.b_2(19, launcher, app);
                                composer.updateRememberedValue(remembered);
                            }
                            Components.button(exportLabel, (j7.a_2) remembered, null, false, false, false, null, composer, 0,
                                    252);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Dialog host: fills a box, draws a scrim tied to visible and onDismiss, and fades the
            // panel in and out over 150 ms with the shared easing.
            case 5:
                {
                    j7.a_2 onDismiss = (j7.a_2) second;
                    String title = (String) first;
                    String body = (String) third;
                    j7.e_2 content = (j7.e_2) fourth;
                    MutableTransitionState visible = (MutableTransitionState) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) flagsObj;
                    k7.j_2.e("visible", visible);
                    if ((changed & 6) == 0) {
                        // The receiver's bits are filled in as in the footer case. Bit 8 of the
                        // flags decides whether the receiver is compared with changed or with
                        // changedInstance, and the result is recorded as 4 (different) or 2
                        // (same).
                        changed |= ((changed & 8) == 0 ? composer.changed(visible) : composer.changedInstance(visible)) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.e, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = g1.a_2.c(androidx.compose.foundation.layout.a_2.c, composer);
                        f2.l_2.a.getClass();
                        Function0 factory = f2.k_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        u0.w_2.y(f2.k_2.f, boxPolicy, composer);
                        u0.w_2.y(f2.k_2.e, locals, composer);
                        Function2 setKeyHash = f2.k_2.g;
                        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                            u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
                        }
                        u0.w_2.y(f2.k_2.d, materialized, composer);
                        // visibleFlags passes the receiver's change bits on to the scrim and to
                        // AnimatedVisibility, so they get the same change information about
                        // visible.
                        int visibleFlags = changed & 0xe;
                        Components.scrim(visible, onDismiss, composer, visibleFlags);
                        Alignment alignment = g1.c_2.i;
                        Modifier aligned = BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
                        Easing easing = Motion.easing;
                        // The panel content is a PanelContent of kind 6 holding title, body and
                        // content.
                        AnimatedVisibilityKt.AnimatedVisibility(visible, aligned, EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(150, 0, easing), 0.0F),
                                EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(150, 0, easing), 0.0F), null,
                                (Function3) c1.l_2.d(137684395, new PanelContent(title, body, content, 6), composer), composer,
                                0x30000 | visibleFlags, 16);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same inputs as case 5, but content is cast to ComposableLambda, and the whole
            // overlay is handed to an OverlayContent of kind 1.
            case 6:
                {
                    j7.a_2 onDismiss = (j7.a_2) second;
                    String title = (String) first;
                    String body = (String) third;
                    ComposableLambda content = (ComposableLambda) fourth;
                    MutableTransitionState visible = (MutableTransitionState) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) flagsObj;
                    k7.j_2.e("visible", visible);
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(visible) : composer.changedInstance(visible)) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        ComposableLambda overlay = c1.l_2.d(-1273208835, new OverlayContent(visible, onDismiss, title, body, content, 1),
                                composer);
                        d0.b_2.a(androidx.compose.foundation.layout.a_2.c, null, overlay, composer, 3078);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Prompt answer row: a label, a text field bound to answer, and an answer button.
            case 7:
                {
                    String label = (String) first;
                    MutableState answer = (MutableState) second;
                    SessionViewModel viewModel = (SessionViewModel) third;
                    Prompt prompt = (Prompt) fourth;
                    FlowRowScope flowRow = (FlowRowScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) flagsObj;
                    k7.j_2.e("$this$FlowRow", flowRow);
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Texts.text(label, TypeStyle.copy(TypeScale.label, 0L, 0.0F, null, Palette.accent, 31), null, null, 0, 0,
                                0, null, composer, 0, 508);
                        String value = (String) answer.getValue();
                        boolean answerChanged = composer.changed(answer);
                        Object remembered = composer.rememberedValue();
                        // The value-change handler is built only from the answer state, so it is
                        // rebuilt only when that state object changes.
                        if (answerChanged || remembered == empty) {
                            remembered = new e2_2(answer, 11);
                            composer.updateRememberedValue(remembered);
                        }
                        j7.c_2 onValueChange = (j7.c_2) remembered;
                        Modifier fieldWidth = androidx.compose.foundation.layout.a_2.x(modifier, 160, 0.0F, 2);
                        // Two PromptAction objects share the view model, the prompt and the
                        // answer: kind 2 goes to the text field and kind 3 to the button. Each is
                        // rebuilt when any of the three changes.
                        boolean invalid = composer.changed(answer) | composer.changedInstance(viewModel) | composer.changedInstance(prompt);
                        Object rememberedDone = composer.rememberedValue();
                        if (invalid || rememberedDone == empty) {
                            rememberedDone = new PromptAction(viewModel, prompt, answer, 2);
                            composer.updateRememberedValue(rememberedDone);
                        }
                        Inputs.textField(value, onValueChange, label, fieldWidth, null, false, 0, 0, (j7.a_2) rememberedDone,
                                null, null, composer, 3072, 30704);
                        String answerLabel = Lang.pick("\u544a\u8bc9\u5b83", "Answer");
                        boolean invalidAnswer = composer.changedInstance(viewModel) | composer.changedInstance(prompt) | composer.changed(answer);
                        Object rememberedAnswer = composer.rememberedValue();
                        if (invalidAnswer || rememberedAnswer == empty) {
                            rememberedAnswer = new PromptAction(viewModel, prompt, answer, 3);
                            composer.updateRememberedValue(rememberedAnswer);
                        }
                        // The button's enabled argument is worked out from the answer's current
                        // text on every recomposition.
                        Components.button(answerLabel, (j7.a_2) rememberedAnswer, null, !s7.l_2.B0((String) answer.getValue()),
                                false, false, null, composer, 0, 244);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Attachment body, for tag 8 and for any tag without its own case: a column with an
            // image or player, the file name, and then the reading text, its error or a waiting
            // hint.
            default:
                {
                    Attachment attachment = (Attachment) first;
                    SessionViewModel viewModel = (SessionViewModel) third;
                    String sessionId = (String) second;
                    PartReading reading = (PartReading) fourth;
                    ColumnScope column = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) flagsObj;
                    k7.j_2.e("$this$SectionRow", column);
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Arrangement.Horizontal arrangement = d0.h_2.a;
                        float gap = Gaps.medium;
                        // The column node is emitted by hand, as in the box cases. Its setters are
                        // held in locals so the nested rows below reuse them.
                        MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(gap), g1.c_2.q, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = g1.a_2.c(modifier, composer);
                        f2.l_2.a.getClass();
                        Function0 factory = f2.k_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = f2.k_2.f;
                        u0.w_2.y(setPolicy, columnPolicy, composer);
                        Function2 setLocals = f2.k_2.e;
                        u0.w_2.y(setLocals, locals, composer);
                        Function2 setKeyHash = f2.k_2.g;
                        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                            u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = f2.k_2.d;
                        u0.w_2.y(setModifier, materialized, composer);
                        String kind = attachment.kind;
                        String fileName = attachment.fileName;
                        String imagePath = attachment.imagePath;
                        // The image view appears only for kind "image" with a path. An image
                        // without a path shows no picture, and because of the later check, no file
                        // name either.
                        if (k7.j_2.a(kind, "image") && imagePath != null) {
                            composer.startReplaceGroup(-2041433177);
                            AttachmentViews.image(viewModel, sessionId, imagePath, attachment.fileName, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1109840176);
                            composer.endReplaceGroup();
                        }
                        // Audio and video get a player. When a branch shows nothing, it still
                        // opens an empty replace group, so the slot table keeps the same shape.
                        if (!k7.j_2.a(kind, "audio") && !k7.j_2.a(kind, "video")) {
                            composer.startReplaceGroup(1109840176);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2041429234);
                            AttachmentViews.player(viewModel, sessionId, attachment, composer, 0);
                            composer.endReplaceGroup();
                        }
                        // Non-image attachments show their file name next to an attach icon.
                        if (fileName != null && !k7.j_2.a(kind, "image")) {
                            // This branch opens a replace group and a node. endNode closes the
                            // node here, and the shared endReplaceGroup after the branch closes
                            // whichever group was opened.
                            composer.startReplaceGroup(1140310944);
                            Alignment.Vertical verticalAlignment = g1.c_2.o;
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(d0.h_2.g(gap), verticalAlignment, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = g1.a_2.c(modifier, composer);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            u0.w_2.y(setPolicy, rowPolicy, composer);
                            u0.w_2.y(setLocals, rowLocals, composer);
                            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rowKeyHash)) {
                                u0.a_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            u0.w_2.y(setModifier, rowModifier, composer);
                            IconName attachIcon = IconName.Attach;
                            long tint = Palette.iconTint;
                            Icons.icon(attachIcon, null, tint, 0.0F, composer, 6, 26);
                            Texts.text(fileName, TypeScale.small, null, n1.p_2.box(tint), 0, 0, 0, null, composer, 0, 500);
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(1109840176);
                        }
                        composer.endReplaceGroup();
                        TypeStyle bodyStyle;
                        long fontSize;
                        // bodyStyle is shared by the reading text, the error and the waiting hint;
                        // fontSize is kept for the bullet's style.
                        bodyStyle = new TypeStyle(fontSize = FontSizes.body, 1.7F, null, 0.0F, Palette.secondary, 28);
                        String readText;
                        if (reading != null) {
                            readText = reading.text;
                        } else {
                            readText = null;
                        }
                        // At most one of three follows: reading text that passes the check,
                        // otherwise a reading error, otherwise the waiting hint when
                        // waitingForPhone is set. If none applies, nothing is shown here.
                        if (readText != null && !s7.l_2.B0(readText)) {
                            composer.startReplaceGroup(-2041409839);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(d0.h_2.g(Gaps.small), g1.c_2.n, composer, 0);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = g1.a_2.c(modifier, composer);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            u0.w_2.y(setPolicy, rowPolicy, composer);
                            u0.w_2.y(setLocals, rowLocals, composer);
                            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rowKeyHash)) {
                                u0.a_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            u0.w_2.y(setModifier, rowModifier, composer);
                            // Audio and text attachments put a bullet before their reading text.
                            if (!k7.j_2.a(kind, "audio") && !k7.j_2.a(kind, "text")) {
                                composer.startReplaceGroup(426648820);
                            } else {
                                composer.startReplaceGroup(984597423);
                                Bullets.bullet(null, TypeStyle.copy(TypeScale.small, fontSize, 1.7F, null, 0L, 60), composer, 0,
                                        1);
                            }
                            composer.endReplaceGroup();
                            k7.j_2.b(reading);
                            Texts.text(reading.text, bodyStyle, null, null, 0, 0, 0, null, composer, 0, 508);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if ((reading != null ? reading.error : null) != null) {
                            composer.startReplaceGroup(-2041398371);
                            String errorText = Lang.pick(
                                    a0.i_2.x("\u8fd9\u4e00\u6bb5\u6ca1\u8bfb\u51fa\u6765\uff1a", reading.error),
                                    "This part couldn't be read: " + reading.error);
                            long danger = Palette.danger;
                            Texts.text(errorText, bodyStyle, null, n1.p_2.box(danger), 0, 0, 0, null, composer, 0, 500);
                            composer.endReplaceGroup();
                        } else {
                            if (attachment.waitingForPhone) {
                                composer.startReplaceGroup(-2041393408);
                                String waitingText = Lang.pick("\u7b49\u624b\u673a\u4e0a\u7684 SayIt \u8bfb\u53d6",
                                        "Waiting for SayIt on the phone to read it");
                                long hint = Palette.hint;
                                Texts.text(waitingText, bodyStyle, null, n1.p_2.box(hint), 0, 0, 0, null, composer, 0, 500);
                            } else {
                                composer.startReplaceGroup(1109840176);
                            }
                            composer.endReplaceGroup();
                        }
                        // Closes the column node opened at the start of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Dialog constructor for tags 5 and 6. title goes into captured1 and onDismiss into captured2,
     * matching how those cases read them. content is typed j7.e_2 here, while case 6 casts it to
     * ComposableLambda.
     */
    public PartsContentAppRoles(j7.a_2 onDismiss, String title, String body, j7.e_2 content, int tag) {
        this.tag = tag;
        this.captured2 = onDismiss;
        this.captured1 = title;
        this.captured3 = body;
        this.captured4 = content;
    }

    /**
     * General constructor: stores the four values in order with the given tag, for cases that read
     * them as first to fourth.
     */
    public PartsContentAppRoles(Object first, Object second, Object third, Object fourth, int tag) {
        this.tag = tag;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
        this.captured4 = fourth;
    }
}
