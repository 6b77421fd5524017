/*
 * The kinds of app.ui.ScreenLambda that no file creates (1 to 4, 6 and the default crash card, with
 * the CrashReport constructor's kind 10; kind 4, the checkable list, only the left-out
 * SettingsSectionLambdaAppRoles creates), moved here verbatim; kinds 0, 5, 7 (a note's related notes,
 * which NotePanelsKt.showRelatedNotes creates), 8 (the failed-tidy card, which callbacks/ContentLambda
 * creates) and 9 (a filing suggestion's Yes/No row, which NotePanelsKt creates) stay in ScreenLambda.java.
 * Out of the build (README).
 */
/*
 * Renders one of eleven bodies chosen by an integer variant, all through the single entry point
 * e(scope, composer, changed). Each constructor stores up to three captured objects in first,
 * second and third, and each switch branch casts them to what it needs, such as an AppViewModel
 * with a template string, state holders, or a SessionSummary with its Failure. Most branches share
 * one shape. They check the receiver scope and use the changed bits to choose between emitting
 * content and calling U. They then reuse or rebuild click handlers kept in composer slots and hand
 * labels and handlers to ButtonComponentsKt, TextKt and similar helpers. Every branch returns the
 * same unit value.
 */
package app.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.compose2.d1_2;
import app.compose2.f1_2;
import app.compose2.g1_2;

import java.util.ArrayList;
import java.util.List;

import app.access.PageScreensKt;
import app.access.PermissionRequester;

import app.chat.AppViewModel;
import app.chat.NoteUtilsKt;

import app.config2.AttachmentModel;
import app.config2.FilingSuggestion;
import app.config2.SessionSummary;

import app.items.RelationViewsKt;
import app.items.ReorganizeAction;
import app.items.SemanticsLambda;

import app.notes.reorganize.CrashReport;
import app.notes.reorganize.Failure;
import app.notes.reorganize.Localizer;
import app.notes.reorganize.Messages;

import app.prefs.Toggle;
import app.refs.BoundReference;
import app.remote.JsonBodyCallable;
import app.state.ActionRunner;

import app.sayit.jobs.DispatchLambda;
import app.sayit.jobs.Markup;
import app.sayit.jobs.SessionClickLambda;
import app.sayit.jobs.ToggleLambda;

import app.ui3.BevelStyle;
import app.ui3.ButtonComponentsKt;
import app.ui3.ColorPalette;
import app.ui3.Dimens;
import app.ui3.Emphasis;
import app.ui3.ItemStyle;
import app.ui3.MessageListKt;
import app.ui3.MessageScreenKt;
import app.ui3.QzIcon;
import app.ui3.QzTextStyle;
import app.ui3.SettingsSectionLambda;
import app.ui3.SizeThreshold;
import app.ui3.TextKt;
import app.ui3.TypeScaleIds;


import xyz.obvinex.sayit.SayItApp;
import app.ui3.SnackbarState;

/**
 * Composable content lambdas for several screens, selected by {@link #variant}.
 */
public final class ScreenLambdaAppRoles implements j7.f_2 {

    /**
     * Selects the switch branch in e. Values 0 to 9 have their own cases, and anything else,
     * including the 10 set by the CrashReport constructor, falls to the default crash card.
     */
    public final int variant;
    /**
     * Captured object whose type depends on variant: a state holder, a callback, a List, a
     * SessionSummary, an ArrayList of attachments or a CrashReport. Each branch casts it blindly,
     * so a mismatched variant fails with a ClassCastException.
     */
    public final Object first;
    /**
     * Second captured object. In most branches it is the AppViewModel whose handlers are built per
     * row or button, but it can also be a Toggle, an ItemStyle, a coroutine scope or a List.
     */
    public final Object second;
    /**
     * Third captured object, often a template string forwarded to handlers or to referenceLine. In
     * other branches it is a PermissionRequester, a Failure, a FilingSuggestion, a label, a
     * content lambda or the SayItApp.
     */
    public final Object third;

    /**
     * Takes the captures in natural order after variant. The other constructors take them in
     * different orders, so callers must match the right overload to where each object should land.
     */
    public ScreenLambdaAppRoles(int variant, Object first, Object second, Object third, boolean marker) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Dispatches on variant and emits that branch's content into composer. scope is the layout
     * receiver, cast per branch, and changed is an Integer of flag bits. No branch reads state
     * outside the three captures, the shared style constants and the composer, and each one always
     * returns unit.
     */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        int variant = this.variant;
        // These locals are shared by several branches. fillElement is the base for padded rows,
        // baseModifier is the default modifier, empty is the marker that a composer slot has no
        // cached value yet, and unit is the common return value.
        Modifier fillElement = androidx.compose.foundation.layout.a_2.a;
        Modifier.Companion baseModifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        kotlin.Unit unit = u6.b0_2.a;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (variant) {
            case 1:
                {
                    // Switch row for an always-on notification setting. The toggle supplies the
                    // current state, and the requester and callback are captured into the change
                    // handler.
                    Toggle toggle = (Toggle) second;
                    PermissionRequester requester = (PermissionRequester) third;
                    j7.a_2 callback = (j7.a_2) first;
                    g1_2 pathScope = (g1_2) scope;
                    Composer composerImpl = (Composer) composer;
                    int changedFlags = (Integer) changed;
                    k7.j_2.e("$this$QzPath", pathScope);
                    if (composerImpl.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        // The enabled state is read each time this runs, while the handler below
                        // is rebuilt only when toggle, requester or callback changes.
                        boolean enabled = toggle.isEnabled();
                        boolean invalid = composerImpl.changedInstance(toggle) | composerImpl.changed(requester) | composerImpl.changed(callback);
                        Object cached = composerImpl.rememberedValue();
                        if (invalid || cached == empty) {
                            cached = new ToggleLambda(toggle, requester, callback, 16);
                            composerImpl.updateRememberedValue(cached);
                        }
                        // The u6.l_2 pair supplies the OFF and ON labels. The literal 196608 and
                        // 460 values are flag words passed straight through to LabeledSwitch.
                        ButtonComponentsKt.LabeledSwitch(enabled, (j7.c_2) cached, null, null,
                                Localizer.localized("\u5e38\u9a7b\u901a\u77e5\u5165\u53e3", "Always-on notification"),
                                new u6.l_2("OFF", "ON"), false, null, composerImpl, 196608, 460);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Three state holders: copyText holds a String or null, generated holds a
                    // String or null, and options holds a List or null. Which buttons appear
                    // depends on all three.
                    State copyText = (MutableState) first;
                    State generated = (MutableState) second;
                    State options = (MutableState) third;
                    g1_2 factScope = (g1_2) scope;
                    Composer composerImpl = (Composer) composer;
                    int changedFlags = (Integer) changed;
                    k7.j_2.e("$this$QzFact", factScope);
                    if (composerImpl.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        String value = (String) copyText.getValue();
                        // With no copy text there is no copy button. The a0/p(false) pair is still
                        // emitted so both paths open and close a group of their own key. Keep such
                        // pairs balanced when editing.
                        if (value == null) {
                            composerImpl.startReplaceGroup(1888060575);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1888060576);
                            // The JsonBodyCallable copy action is rebuilt only when the copied
                            // string changes, so a new value is never copied through a stale
                            // handler.
                            boolean valueChanged = composerImpl.changed(value);
                            Object cached = composerImpl.rememberedValue();
                            if (valueChanged || cached == empty) {
                                cached = new JsonBodyCallable(value, 1);
                                composerImpl.updateRememberedValue(cached);
                            }
                            ButtonComponentsKt.copyButton((j7.a_2) cached, Localizer.localized("\u590d\u5236", "Copy"),
                                    Localizer.localized("\u5df2\u590d\u5236", "Copied"), null, null, null, null,
                                    composerImpl, 0, 120);
                            composerImpl.endReplaceGroup();
                        }
                        // Create one is shown only when nothing has been generated yet and options
                        // is non-null. For example, generated = null with options = an empty list
                        // still shows it, but options = null hides it.
                        if ((String) generated.getValue() == null && (List) options.getValue() != null) {
                            composerImpl.startReplaceGroup(-1878753435);
                            String label = Localizer.localized("\u751f\u6210\u4e00\u4e2a", "Create one");
                            Object cached = composerImpl.rememberedValue();
                            // This handler is built only when the slot holds empty, with no input
                            // check. It therefore keeps the first generated and copyText holders
                            // it captured for as long as the slot lives.
                            if (cached == empty) {
                                cached = new ActionRunner(18, generated, copyText);
                                composerImpl.updateRememberedValue(cached);
                            }
                            ButtonComponentsKt.textButton(label, (j7.a_2) cached, null, null, false, false,
                                    composerImpl, 48, 124);
                        } else {
                            composerImpl.startReplaceGroup(1856648803);
                        }
                        // Closes whichever group key was opened above, either -1878753435 or
                        // 1856648803, so both paths stay balanced.
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Message list. messages is a state holder of a List of String, and
                    // coroutineScope and app are passed through to each row's content.
                    State messages = (MutableState) first;
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) second;
                    SayItApp app = (SayItApp) third;
                    ColumnScope cardScope = (ColumnScope) scope;
                    Composer composerImpl = (Composer) composer;
                    int changedFlags = (Integer) changed;
                    k7.j_2.e("$this$QzFact", cardScope);
                    if (composerImpl.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        // One row is emitted per message, in list order. An empty list emits
                        // nothing but still returns unit.
                        for (String message : (List<String>) messages.getValue()) {
                            // Each row gets Dimens.rowGap spacing and alignment g1.c_2.o. Its
                            // content is a MessageRowLambda that also receives the messages holder
                            // itself, so a row can act on the whole list.
                            d0.b_2.b(null, d0.h_2.g(Dimens.rowGap), null, g1.c_2.o, 0, 0,
                                    c1.l_2.d(622556747, new MessageRowLambda(message, coroutineScope, app, messages, 2),
                                            composerImpl),
                                    composerImpl, 1575936, 53);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Checkable list shown inside an AnimatedVisibility scope. label and items are
                    // drawn as given, and onSelect feeds the value supplier.
                    String label = (String) third;
                    List items = (List) second;
                    j7.c_2 onSelect = (j7.c_2) first;
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scope;
                    Composer composerImpl = (Composer) composer;
                    k7.j_2.e("$this$AnimatedVisibility", visibilityScope);
                    // Unlike the other branches, this one never inspects changed and always emits.
                    // Only the SettingsValueSupplier is cached, and it is rebuilt when onSelect
                    // changes.
                    boolean invalid = composerImpl.changed(onSelect);
                    Object cached = composerImpl.rememberedValue();
                    if (invalid || cached == empty) {
                        cached = new SettingsValueSupplier(onSelect, 9);
                        composerImpl.updateRememberedValue(cached);
                    }
                    ButtonComponentsKt.showCheckableList(label, items, null, (j7.a_2) cached, composerImpl, 0);
                    return unit;
                }
            case 6:
                {
                    // Attachment grid. The attachments are laid out as rows of equal-width tiles,
                    // each drawn by attachmentCell with viewModel and relPath.
                    ArrayList attachments = (ArrayList) first;
                    AppViewModel viewModel = (AppViewModel) second;
                    String relPath = (String) third;
                    BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) scope;
                    Composer composerImpl = (Composer) composer;
                    int changedFlags = (Integer) changed;
                    k7.j_2.e("$this$BoxWithConstraints", constraintsScope);
                    // The same changed-bit completion as the constraints branch above, needed
                    // before the 0x13/18 test.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composerImpl.changed(constraintsScope) ? 4 : 2;
                    }
                    if (composerImpl.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                        float gap = Dimens.gap;
                        // As many tiles per row as fit the available width, at least one.
                        int columns = Math.max(1, (int) ((bridge.ComposeValues.maxWidth(constraintsScope) + gap) / (Dimens.tileWidth + gap)));
                        // The outer column spaces rows by the same gap used between tiles, so
                        // horizontal and vertical spacing match.
                        MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(gap), g1.c_2.q, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = g1.a_2.c(baseModifier, composerImpl);
                        Function0 constructor = f2.k_2.b;
                        // Each node is set up in a fixed order: measure policy, locals, hash key,
                        // then modifier. The hash is written only when S is set or the stored
                        // value differs from hashCode.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        u0.x_2.z(f2.k_2.f, columnPolicy, composerImpl);
                        u0.x_2.z(f2.k_2.e, locals, composerImpl);
                        Function2 setHash = f2.k_2.g;
                        if (composerImpl.getInserting() || !k7.j_2.a(composerImpl.rememberedValue(), hashCode)) {
                            u0.a_2.l(hashCode, composerImpl, hashCode, setHash);
                        }
                        u0.x_2.z(f2.k_2.d, materialized, composerImpl);
                        // The a0 group opened here is closed by the p(false) after the row loop,
                        // and the node begun above is closed by the final p(true).
                        composerImpl.startReplaceGroup(894487848);
                        // rows comes from l0 with columns and the attachments. Each element is
                        // later treated as a List of AttachmentModel forming one row.
                        ArrayList rows = v6.m_2.l0(columns, attachments);
                        int size = rows.size();
                        int index = 0;
                        while (index < size) {
                            Object item = rows.get(index);
                            index++;
                            List row = (List) item;
                            // Every row repeats the node setup with its own policy, hash and
                            // modifier, using g1.c_2.n alignment and the gap between cells.
                            f1_2 rowPolicy = d1_2.a(d0.h_2.g(gap), g1.c_2.n, composerImpl, 0);
                            int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier rowModifier = g1.a_2.c(baseModifier, composerImpl);
                            Function0 rowConstructor = f2.k_2.b;
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(rowConstructor);
                            } else {
                                composerImpl.useNode();
                            }
                            u0.x_2.z(f2.k_2.f, rowPolicy, composerImpl);
                            u0.x_2.z(f2.k_2.e, rowLocals, composerImpl);
                            Function2 rowSetHash = f2.k_2.g;
                            if (composerImpl.getInserting() || !k7.j_2.a(composerImpl.rememberedValue(), rowHash)) {
                                u0.a_2.l(rowHash, composerImpl, rowHash, rowSetHash);
                            }
                            u0.x_2.z(f2.k_2.d, rowModifier, composerImpl);
                            composerImpl.startReplaceGroup(1274016565);
                            // Each cell gets weight 1 with fill, so cells in a row split its width
                            // equally.
                            for (AttachmentModel attachment : (List<AttachmentModel>) row) {
                                if (!(1.0F > 0.0)) {
                                    e0.a_2.a("invalid weight; must be greater than zero");
                                }
                                RelationViewsKt.attachmentCell(viewModel, relPath, attachment,
                                        new LayoutWeightElement(1.0F, true), composerImpl, 0);
                            }
                            composerImpl.endReplaceGroup();
                            composerImpl.startReplaceGroup(1274019183);
                            // Pad a short last row with empty weighted spacers.
                            int missing = columns - row.size();
                            for (int filler = 0; filler < missing; filler++) {
                                if (!(1.0F > 0.0)) {
                                    e0.a_2.a("invalid weight; must be greater than zero");
                                }
                                d0.b_2.d(new LayoutWeightElement(1.0F, true), composerImpl);
                            }
                            composerImpl.endReplaceGroup();
                            // Closes the row node begun at this iteration's c0, so each row stays
                            // separate before the next one starts.
                            composerImpl.endNode();
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Crash card, reached by variant 10 from the CrashReport constructor or by any
                    // variant above 9. It shows the crash title and message, a reference line and
                    // a dismiss button.
                    AppViewModel viewModel = (AppViewModel) second;
                    CrashReport crash = (CrashReport) first;
                    String template = (String) third;
                    ColumnScope cardScope = (ColumnScope) scope;
                    Composer composerImpl = (Composer) composer;
                    int changedFlags = (Integer) changed;
                    k7.j_2.e("$this$QzCard", cardScope);
                    if (composerImpl.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        float gap = Dimens.gap;
                        // The outer row fills the width with gap padding on the side chosen by
                        // mask 7. The inner column gets weight 1 plus its own gap padding from
                        // mask 13.
                        Modifier padded = androidx.compose.foundation.layout.a_2.l(fillElement, 0.0F, 0.0F, gap, 7);
                        Alignment.Vertical alignment = g1.c_2.n;
                        f1_2 rowPolicy = d1_2.a(d0.h_2.a, alignment, composerImpl, 48);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = g1.a_2.c(padded, composerImpl);
                        Function0 constructor = f2.k_2.b;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setPolicy = f2.k_2.f;
                        u0.x_2.z(setPolicy, rowPolicy, composerImpl);
                        Function2 setLocals = f2.k_2.e;
                        u0.x_2.z(setLocals, locals, composerImpl);
                        Function2 setHash = f2.k_2.g;
                        if (composerImpl.getInserting() || !k7.j_2.a(composerImpl.rememberedValue(), hashCode)) {
                            u0.a_2.l(hashCode, composerImpl, hashCode, setHash);
                        }
                        Function2 setModifier = f2.k_2.d;
                        u0.x_2.z(setModifier, materialized, composerImpl);
                        if (!(1.0F > 0.0)) {
                            e0.a_2.a("invalid weight; must be greater than zero");
                        }
                        Modifier weighted = androidx.compose.foundation.layout.a_2.l(new LayoutWeightElement(1.0F, true),
                                0.0F, gap, 0.0F, 13);
                        MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(Dimens.stackGap), g1.c_2.q, composerImpl, 0);
                        int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnModifier = g1.a_2.c(weighted, composerImpl);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        u0.x_2.z(setPolicy, columnPolicy, composerImpl);
                        u0.x_2.z(setLocals, columnLocals, composerImpl);
                        if (composerImpl.getInserting() || !k7.j_2.a(composerImpl.rememberedValue(), columnHash)) {
                            u0.a_2.l(columnHash, composerImpl, columnHash, setHash);
                        }
                        u0.x_2.z(setModifier, columnModifier, composerImpl);
                        String title = crash.title;
                        QzTextStyle titleStyle = new QzTextStyle(TypeScaleIds.title, 1.47F, null, 0.0F, 0L, 28);
                        // The SemanticsLambda is created once, when the slot holds empty, because
                        // it captures nothing that could change.
                        Object semantics = composerImpl.rememberedValue();
                        if (semantics == empty) {
                            semantics = new SemanticsLambda(19);
                            composerImpl.updateRememberedValue(semantics);
                        }
                        TextKt.qzText(title, titleStyle, n2.n_2.b(baseModifier, false, (j7.c_2) semantics), null, 0, 0, 0,
                                null, composerImpl, 0, 504);
                        String message = crash.message;
                        QzTextStyle messageStyle = new QzTextStyle(TypeScaleIds.caption, 1.47F, null, 0.0F, 0L, 28);
                        long color = ColorPalette.secondaryText;
                        TextKt.qzText(message, messageStyle, null, bridge.ComposeValues.color(color), 0, 0, 0, null, composerImpl, 0, 500);
                        PageScreensKt.referenceLine(template, viewModel.store.state().value(), null, composerImpl, 0);
                        // This p(true) closes the weighted column, so the Got it button after it
                        // sits in the outer row to the right of the text.
                        composerImpl.endNode();
                        QzIcon icon = QzIcon.Close;
                        String label = Localizer.localized("\u77e5\u9053\u4e86", "Got it");
                        boolean invalid = composerImpl.changedInstance(viewModel);
                        Object cached = composerImpl.rememberedValue();
                        // The dismiss handler is a BoundReference to dismissCrashed on viewModel.
                        // It is rebuilt only when viewModel changes, so a new model never receives
                        // a stale reference.
                        if (invalid || cached == empty) {
                            cached = new BoundReference(0, viewModel, AppViewModel.class, "dismissCrashed",
                                    "dismissCrashed()V", 0, 0, 16);
                            composerImpl.updateRememberedValue(cached);
                        }
                        ButtonComponentsKt.iconTextButton(icon, label, (j7.a_2) cached, null, null, BevelStyle.None, null,
                                false, null, composerImpl, 196614, 472);
                        // Closes the outer row begun at the first c0 of this branch. Dropping it
                        // would leave the node open after the branch returns.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Overload taking second, third, first, then variant. It stores each capture under its named
     * field, so argument order differs from the first constructor.
     */
    public ScreenLambdaAppRoles(Object second, Object third, Object first, int variant) {
        this.variant = variant;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Overload taking third first, then second and first, with variant fourth. The trailing byte
     * only distinguishes it from the other four-argument form.
     */
    public ScreenLambdaAppRoles(Object third, Object second, Object first, int variant, byte marker) {
        this.variant = variant;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * Fixes variant at 10, which has no case of its own and so reaches the default crash card.
     * viewModel goes to second, crash to first and template to third.
     */
    public ScreenLambdaAppRoles(AppViewModel viewModel, CrashReport crash, String template) {
        variant = 10;
        second = viewModel;
        this.first = crash;
        third = template;
    }
}
