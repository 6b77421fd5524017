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
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.List;

import app.access.PermissionRequester;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.access.PageScreensKt;
import app.items.ReorganizeAction;
import app.notes.reorganize.Localizer;
import app.notes.reorganize.Messages;
import app.sayit.jobs.Markup;
import app.ui3.ColorPalette;
import app.ui3.Dimens;
import app.ui3.Emphasis;
import app.ui3.QzTextStyle;
import app.ui3.TypeScaleIds;
import app.chat.AppViewModel;
import app.chat.NoteUtilsKt;
import app.sayit.jobs.SessionClickLambda;

import app.config2.FilingSuggestion;
import app.config2.SessionSummary;

import app.notes.reorganize.Failure;

import app.sayit.jobs.DispatchLambda;

import app.ui3.ButtonComponentsKt;
import app.ui3.TextKt;

import xyz.obvinex.sayit.SayItApp;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.internal.ComposableLambda;
import app.ui3.MessageListKt;
import app.ui3.MessageScreenKt;
import app.ui3.SettingsSectionLambda;
import app.ui3.SizeThreshold;
import app.ui3.SnackbarState;

/**
 * Composable content lambdas for several screens, selected by {@link #variant}.
 */
public final class ScreenLambda implements j7.f_2 {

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
    public ScreenLambda(int variant, Object first, Object second, Object third, boolean marker) {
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
            default:
            case 0:
                {
                    AppViewModel viewModel = (AppViewModel) second;
                    String template = (String) third;
                    State todos = (MutableState) first;
                    ColumnScope cardScope = (ColumnScope) scope;
                    Composer composerImpl = (Composer) composer;
                    int changedFlags = (Integer) changed;
                    k7.j_2.e("$this$QzCard", cardScope);
                    // Content is emitted only when R returns true. Its second argument is false
                    // only when the bits under mask 0x11 equal exactly 16. For example, changed =
                    // 16 gives false, while 0, 1 or 17 give true; otherwise U is called instead.
                    if (composerImpl.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        List list = v6.m_2.G0((List) todos.getValue(), 6);
                        // Both inputs are checked with | rather than ||, so each check runs every
                        // time even when the first already reports a change.
                        boolean invalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(template);
                        Object cached = composerImpl.rememberedValue();
                        // The DispatchLambda is rebuilt only when viewModel or template changed or
                        // the slot still holds empty. Otherwise the same handler object is reused
                        // across passes.
                        if (invalid || cached == empty) {
                            cached = new DispatchLambda(23, viewModel, template);
                            composerImpl.updateRememberedValue(cached);
                        }
                        TodoUiKt.noteList(list, (j7.c_2) cached, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Recent sessions list. Each SessionSummary becomes one row titled by
                    // displayTitle, with its timestamp formatted by formatRelativeTime.
                    List sessions = (List) first;
                    AppViewModel viewModel = (AppViewModel) second;
                    String template = (String) third;
                    ColumnScope cardScope = (ColumnScope) scope;
                    Composer composerImpl = (Composer) composer;
                    int changedFlags = (Integer) changed;
                    k7.j_2.e("$this$QzCard", cardScope);
                    if (composerImpl.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        for (SessionSummary session : (List<SessionSummary>) sessions) {
                            String title = NoteUtilsKt.displayTitle(session);
                            // The check includes the session, so each row's SessionClickLambda is
                            // rebuilt when its session object changes, not only when viewModel or
                            // template changes.
                            boolean invalid = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(session) | composerImpl.changed(template);
                            Object cached = composerImpl.rememberedValue();
                            if (invalid || cached == empty) {
                                cached = new SessionClickLambda(viewModel, session, template, 16);
                                composerImpl.updateRememberedValue(cached);
                            }
                            ButtonComponentsKt.ListRow(title, (j7.a_2) cached, null,
                                    NoteUtilsKt.formatRelativeTime(session.capturedAt), null, null, false, composerImpl, 0,
                                    1012);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Failed-tidy card for one session. failure supplies retryable, message and
                    // hint, and session supplies errorCode, errorDetail, id and sequence.
                    Failure failure = (Failure) third;
                    AppViewModel viewModel = (AppViewModel) second;
                    SessionSummary session = (SessionSummary) first;
                    String errorCode = session.errorCode;
                    ColumnScope cardScope = (ColumnScope) scope;
                    Composer composerImpl = (Composer) composer;
                    int changedFlags = (Integer) changed;
                    k7.j_2.e("$this$QzCard", cardScope);
                    if (composerImpl.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        float stackGap = Dimens.stackGap;
                        float rowGap = Dimens.rowGap;
                        // The outer row fills the width and is padded by stackGap and rowGap on
                        // the sides chosen by mask 5. The column inside it gets weight 1, so it
                        // takes the space left beside anything else in the row.
                        Modifier padded = androidx.compose.foundation.layout.a_2.l(fillElement, 0.0F, stackGap, rowGap, 5);
                        Alignment.Vertical alignment = g1.c_2.o;
                        MeasurePolicy rowPolicy = d0.d1_2.a(d0.h_2.g(rowGap), alignment, composerImpl, 48);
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
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(stackGap), g1.c_2.q, composerImpl, 0);
                        int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnModifier = g1.a_2.c(element, composerImpl);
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
                        TextKt.qzText(Localizer.localized("\u8fd9\u6761\u6ca1\u6574\u7406\u6210", "Couldn't tidy this one"),
                                new QzTextStyle(TypeScaleIds.title, 1.47F, null, 0.0F, 0L, 28), null, null, 0, 0, 0,
                                null, composerImpl, 0, 508);
                        // The detail text is chosen in this order. First, an errorCode equal to
                        // login_required under k7.j_2.a gets the sign-in hint, whatever failure
                        // holds. Otherwise a retryable failure shows its message alone, and a
                        // non-retryable one joins message and hint through Markup.joinWith.
                        String detail;
                        if (k7.j_2.a(errorCode, "login_required")) {
                            detail = Localizer.localized(
                                    "\u5728\u300c\u8bbe\u7f6e \u00b7 \u8fde\u63a5\u300d\u91cc\u767b\u5f55\u8fd9\u4e2a\u5e73\u53f0\uff0c\u518d\u8bd5\u4e00\u6b21",
                                    "Sign in to the platform under Settings \u00b7 Connections, then try again");
                        } else {
                            boolean retryable = failure.retryable;
                            String message = failure.reason;
                            detail = retryable ? message : Markup.joinWith(message, "\u3002", failure.hint);
                        }
                        TextKt.qzText(detail,
                                new QzTextStyle(TypeScaleIds.body, 1.55F, null, 0.0F, ColorPalette.textSecondary, 12),
                                null, null, 0, 0, 0, null, composerImpl, 0, 508);
                        // A description of errorDetail is preferred. When describe returns null,
                        // the reference is built from id, errorCode and sequence joined by colons.
                        // For example, id abc, errorCode timeout and sequence 3 give
                        // abc:timeout:3.
                        String reference = Messages.errorKey(session.errorId);
                        if (reference == null) {
                            composerImpl.startReplaceGroup(1527856274);
                            reference = PageScreensKt.referenceId(
                                    session.id + ":" + errorCode + ":" + session.splitIndex, "record", composerImpl);
                        } else {
                            composerImpl.startReplaceGroup(1527855282);
                        }
                        composerImpl.endReplaceGroup();
                        PageScreensKt.ErrorScreen(reference, viewModel.navStack.top().path(), null, composerImpl, 0);
                        // This p(true) pairs with the column's c0, so the retry button after it
                        // lands in the outer row beside the text column rather than under it.
                        composerImpl.endNode();
                        // Try again appears only for retryable failures, so the login_required
                        // case shows a button only if its failure is also retryable.
                        if (failure.retryable) {
                            composerImpl.startReplaceGroup(-501607846);
                            String label = Localizer.localized("\u518d\u8bd5\u4e00\u6b21", "Try again");
                            boolean invalid = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(session);
                            Object cached = composerImpl.rememberedValue();
                            if (invalid || cached == empty) {
                                cached = new ReorganizeAction(viewModel, session, 7);
                                composerImpl.updateRememberedValue(cached);
                            }
                            ButtonComponentsKt.textButton(label, (j7.a_2) cached, null, Emphasis.Primary, false, false,
                                    composerImpl, 3072, 116);
                        } else {
                            composerImpl.startReplaceGroup(1617530666);
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Filing prompt in a FlowRow. It asks whether the session belongs under the
                    // suggestion's title and offers Yes and No, each bound to the same viewModel
                    // and session.
                    String title = ((FilingSuggestion) third).label;
                    AppViewModel viewModel = (AppViewModel) second;
                    SessionSummary session = (SessionSummary) first;
                    FlowRowScope flowScope = (FlowRowScope) scope;
                    Composer composerImpl = (Composer) composer;
                    int changedFlags = (Integer) changed;
                    k7.j_2.e("$this$FlowRow", flowScope);
                    if (composerImpl.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        // Both the localized and the fallback question are built eagerly with the
                        // title inserted, before localized picks one.
                        String question = Localizer.localized(
                                Markup.concat("\u50cf\u662f\u300c", title, "\u300d\u7684\u4e00\u90e8\u5206\uff1f"),
                                "Part of \u201c" + title + "\u201d?");
                        QzTextStyle style = new QzTextStyle(TypeScaleIds.caption, 1.47F, null, 0.0F, 0L, 28);
                        long color = ColorPalette.mutedText;
                        TextKt.qzText(question, style, null, bridge.ComposeValues.color(color), 0, 0, 0, null, composerImpl, 0, 500);
                        String yes = Localizer.localized("\u662f", "Yes");
                        boolean invalid = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(session);
                        Object cached = composerImpl.rememberedValue();
                        if (invalid || cached == empty) {
                            // Yes and No differ only in the ReorganizeAction variant, 8 or 9. Each
                            // is cached in its own slot, read in this order, so swapping the
                            // blocks would swap which handler each slot holds.
                            cached = new ReorganizeAction(viewModel, session, 8);
                            composerImpl.updateRememberedValue(cached);
                        }
                        j7.a_2 onYes = (j7.a_2) cached;
                        Emphasis tonal = Emphasis.Tonal;
                        ButtonComponentsKt.textButton(yes, onYes, null, tonal, false, false, composerImpl, 3072, 116);
                        String no = Localizer.localized("\u4e0d\u662f", "No");
                        boolean invalidNo = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(session);
                        Object cachedNo = composerImpl.rememberedValue();
                        if (invalidNo || cachedNo == empty) {
                            cachedNo = new ReorganizeAction(viewModel, session, 9);
                            composerImpl.updateRememberedValue(cachedNo);
                        }
                        ButtonComponentsKt.textButton(no, (j7.a_2) cachedNo, null, tonal, false, false, composerImpl,
                                3072, 116);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Wraps content in provided styles. itemStyle and a width-based SizeThreshold
                    // are made available to the SettingsSectionLambda that draws slot and content.
                    SnackbarState itemStyle = (SnackbarState) second;
                    j7.e_2 content = (j7.e_2) third;
                    ComposableLambda slot = (ComposableLambda) first;
                    BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) scope;
                    Composer composerImpl = (Composer) composer;
                    int changedFlags = (Integer) changed;
                    k7.j_2.e("$this$BoxWithConstraints", constraintsScope);
                    // When bits 6 of changed are clear, they are filled from composerImpl.f on the
                    // constraints scope: 4 if it reports a change, otherwise 2. This has to happen
                    // before the 0x13 test below.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composerImpl.changed(constraintsScope) ? 4 : 2;
                    }
                    // The mask here is 0x13 against 18, so the bit added above takes part. For
                    // example, changed = 16 with f false becomes 18, which gives false. With f
                    // true it becomes 20, which gives true.
                    if (composerImpl.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                        // The threshold is keyed on bridge.ComposeValues.maxWidth(constraintsScope), so a new SizeThreshold
                        // is built only when that value changes between passes.
                        boolean widthChanged = composerImpl.changed(bridge.ComposeValues.maxWidth(constraintsScope));
                        Object cached = composerImpl.rememberedValue();
                        if (widthChanged || cached == empty) {
                            cached = new SizeThreshold(bridge.ComposeValues.maxWidth(constraintsScope));
                            composerImpl.updateRememberedValue(cached);
                        }
                        // Two entries are provided at once, screenStyle with the threshold and
                        // itemStyle with the captured style. Both are in place before the section
                        // lambda runs.
                        androidx.compose.runtime.ProvidedValue[] provided = new androidx.compose.runtime.ProvidedValue[2];
                        SizeThreshold threshold = (SizeThreshold) cached;
                        provided[0] = MessageScreenKt.screenStyle.provides(threshold);
                        provided[1] = MessageListKt.itemStyle.provides(itemStyle);
                        u0.x_2.b(provided,
                                c1.l_2.d(816683579, new SettingsSectionLambda(content, threshold, slot, itemStyle, 2),
                                        composerImpl),
                                composerImpl, 56);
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
    public ScreenLambda(Object second, Object third, Object first, int variant) {
        this.variant = variant;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Overload taking third first, then second and first, with variant fourth. The trailing byte
     * only distinguishes it from the other four-argument form.
     */
    public ScreenLambda(Object third, Object second, Object first, int variant, byte marker) {
        this.variant = variant;
        this.third = third;
        this.second = second;
        this.first = first;
    }
}
