/*
 * Draws three kinds of content, chosen by the variant field. Variant 0 wraps a framed sheet around
 * a new instance of this class built with variant 1. Variant 1 fills a list with three share rows:
 * send to an app, save as a file, and copy only what was said. Any other variant, which only the
 * second constructor sets (it always uses 2), draws a sign-in page with logo, banner, an optional
 * dismissable label, a sign-in button, a guest-trial button gated by a config flag, and a terms
 * button. The Object-typed fields hold different types depending on the constructor, and each
 * branch casts them back. The branch therefore has to match the constructor that filled the
 * fields, or the casts throw ClassCastException. The busy state is shared by the actions and
 * buttons so they can disable one another.
 */
package app.notes.ui;

import android.content.Context;

import app.config.AppConfig;
import app.core.AppContainer;
import app.notes.reorganize.Localizer;
import app.model.SessionSummary;
import app.recording.ui.EditorViewModel;
import app.sayit.picker.SignInViewModel;
import app.sayit.tasks.ContinuationRunner;
import app.chat.ClipboardTask;
import app.chat.NoteAction2;
import app.adapters.LauncherForwarder;
import app.ui3.ButtonStyle;
import app.ui3.ComponentsKt;
import app.ui3.Dimens;
import app.ui3.Dimens3;
import app.ui3.IconsKt;
import app.ui3.ListScope;
import app.ui3.Palette;
import app.ui3.TextKt;
import app.ui3.TextStyle;

import lambdas.ComposableLambdaKt;

import androidx.compose.ui.layout.MeasurePolicy;

import layout.Arrangement;
import layout.BoxKt;
import layout.ContinuationState;
import layout.InsetsKt;
import layout.RowColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

import compose.SwitchTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import node.ComposeUiNode;
import node.ComposeUiNodeSetters;

import ui.Alignment;
import ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import sayit.text.UiLambda;

import intrinsics.Intrinsics;

import functions.Action;
import functions.Callback;
import functions.Invocable;


import semantics.ClickableKt;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.KeyHashUpdater;
import androidx.compose.runtime.MutableState;
import runtime.Updater;
import androidx.compose.runtime.State;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ShareAndAccountContent implements Invocable {
    public final Context context;
    public final String label;
    /**
     * Callback in variants 0 and 1; SignInViewModel in the sign-in variant.
     */
    public final Object model;
    /**
     * LauncherForwarder in variants 0 and 1; AppContainer in the sign-in variant.
     */
    public final Object callback;
    /**
     * SessionSummary in variants 0 and 1; a MutableState that the sign-in and trial actions
     * receive in the sign-in variant.
     */
    public final Object signedIn;
    /**
     * Callback in variants 0 and 1; CoroutineScope that the trial action runs on in the sign-in
     * variant.
     */
    public final Object guestAction;
    /**
     * EditorViewModel in variants 0 and 1; a State holding AppConfig in the sign-in variant.
     */
    public final Object authState;
    /**
     * Busy flag shared with every action created here; the sign-in page reads it to disable
     * sign-in and to show loading on the trial button.
     */
    public final MutableState busyState;
    /**
     * 0 selects the sheet wrapper and 1 the share list; every other value falls to the sign-in
     * page.
     */
    public final int variant;

    /**
     * Used for variants 0 and 1; the field names do not match what is stored, e.g. model receives
     * the first Callback and authState receives the EditorViewModel.
     */
    public ShareAndAccountContent(String str, Callback callback, Context context, LauncherForwarder launcherForwarder, SessionSummary sessionSummary, Callback callback2, EditorViewModel editorViewModel, MutableState mutableValue, int i) {
        this.variant = i;
        this.label = str;
        this.model = callback;
        this.context = context;
        this.callback = launcherForwarder;
        this.signedIn = sessionSummary;
        this.guestAction = callback2;
        this.authState = editorViewModel;
        this.busyState = mutableValue;
    }

    /**
     * Always builds the sign-in variant; note that context is the last parameter here but the
     * third in the other constructor.
     */
    public ShareAndAccountContent(String str, SignInViewModel signInViewModel, CoroutineScope coroutineScope, AppContainer appContainer, MutableState mutableValue, MutableState mutableValue2, MutableState mutableValue3, Context context) {
        this.variant = 2;
        this.label = str;
        this.model = signInViewModel;
        this.guestAction = coroutineScope;
        this.callback = appContainer;
        this.busyState = mutableValue;
        this.signedIn = mutableValue2;
        this.authState = mutableValue3;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                final ContinuationState continuationState = (ContinuationState) obj;
                final Composer composer = (Composer) obj2;
                int i = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$QzSheet", continuationState);
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // The inner instance copies every field and sets variant 1, so the sheet
                    // content is the share list drawn with the same label, callbacks and busy
                    // state.
                    ComponentsKt.drawFramedContent(432, ComposableLambdaKt.composableLambda(-1064916378, new ShareAndAccountContent(this.label, (Callback) this.model, this.context, (LauncherForwarder) this.callback, (SessionSummary) this.signedIn, (Callback) this.guestAction, (EditorViewModel) this.authState, this.busyState, 1), composer), null, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                final ListScope listScope = (ListScope) obj;
                final Composer composer2 = (Composer) obj2;
                int i2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$QzList", listScope);
                // If the caller left the scope bits unset, they are filled in: 4 when listScope
                // changed, 2 when it did not; i3 keeps just those bits, so i3 == 4 means "scope
                // changed".
                if ((i2 & 6) == 0) {
                    i2 |= composer2.changed(listScope) ? 4 : 2;
                }
                if (composer2.shouldExecute((i2 & 19) != 18, i2 & 1)) {
                    String pick = Localizer.pick("发到别的应用", "Send to an app");
                    String label = this.label;
                    Callback model = (Callback) this.model;
                    // The send action is re-created only when the label, model, scope or context
                    // changes; otherwise the remembered instance is reused, so the row keeps the
                    // same callback across recompositions.
                    boolean changed = composer2.changed(label) | composer2.changed(model);
                    int i3 = i2 & 14;
                    boolean changed2 = changed | i3 == 4;
                    Context context = this.context;
                    boolean changed3 = changed2 | composer2.changedInstance(context);
                    Object rememberedValue = composer2.rememberedValue();
                    MutableState busyState = this.busyState;
                    Object empty = ComposerKt.Empty;
                    // The three remember blocks read composer slots in sequence, so they must run
                    // in this fixed order on every pass or a block would read another block's
                    // value.
                    if (changed3 || rememberedValue == empty) {
                        rememberedValue = new NoteAction2(label, model, listScope, busyState, context);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    ComponentsKt.expandableRow(listScope, pick, null, null, true, true, false, (Callback) rememberedValue, composer2, i3 | 12582912, 6, 1470);
                    String pick2 = Localizer.pick("存成文件", "Save as a file");
                    LauncherForwarder launcherForwarder = (LauncherForwarder) this.callback;
                    SessionSummary sessionSummary = (SessionSummary) this.signedIn;
                    // The save action is keyed only on the launcher and session; the busy state is
                    // passed in but does not trigger re-creation.
                    boolean changed4 = composer2.changedInstance(launcherForwarder) | composer2.changedInstance(sessionSummary);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed4 || rememberedValue2 == empty) {
                        rememberedValue2 = new ContinuationRunner(launcherForwarder, sessionSummary, busyState, 15);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ComponentsKt.expandableRow(listScope, pick2, null, null, false, true, false, (Callback) rememberedValue2, composer2, i3, 6, 1534);
                    String pick3 = Localizer.pick("只复制原话", "Copy only what was said");
                    Callback guestCallback = (Callback) this.guestAction;
                    EditorViewModel editorViewModel = (EditorViewModel) this.authState;
                    // The clipboard action is keyed on context, scope, label, the guest callback
                    // and the editor view model, which are all the values it captures except the
                    // busy state.
                    boolean changed5 = composer2.changedInstance(context) | i3 == 4 | composer2.changed(label) | composer2.changed(guestCallback) | composer2.changedInstance(editorViewModel);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed5 || rememberedValue3 == empty) {
                        ClipboardTask clipboardTask = new ClipboardTask(context, listScope, editorViewModel, busyState, label, guestCallback);
                        composer2.updateRememberedValue(clipboardTask);
                        rememberedValue3 = clipboardTask;
                    }
                    ComponentsKt.expandableRow(listScope, pick3, null, null, false, true, false, (Callback) rememberedValue3, composer2, i3, 6, 1534);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The sign-in branch casts the fields the way the second constructor stored them.
                SignInViewModel signInViewModel = (SignInViewModel) this.model;
                CoroutineScope coroutineScope = (CoroutineScope) this.guestAction;
                AppContainer appContainer = (AppContainer) this.callback;
                MutableState signedInState = (MutableState) this.signedIn;
                State configState = (State) this.authState;
                final ContinuationState continuationState3 = (ContinuationState) obj;
                final Composer composer3 = (Composer) obj2;
                int i4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$QzPage", continuationState3);
                if (composer3.shouldExecute((i4 & 17) != 16, i4 & 1)) {
                    // Outer column padding: navigation-bar and status-bar insets, then horizontal
                    // page padding, then pageTopPadding above and sectionGap below.
                    Modifier padding = androidx.compose.foundation.layout.a_2.n(InsetsKt.statusBarsPadding(InsetsKt.navigationBarsPadding(androidx.compose.foundation.layout.a_2.c)), Dimens.pageHorizontalPadding, 0.0f, 2);
                    float pageTopPadding = Dimens.pageTopPadding;
                    float sectionGap = Dimens.sectionGap;
                    Modifier padding2 = androidx.compose.foundation.layout.a_2.p(padding, 0.0f, pageTopPadding, 0.0f, sectionGap, 5);
                    androidx.compose.ui.Alignment.Horizontal centerHorizontally = Alignment.CenterHorizontally;
                    // The outer column centers its children both vertically and horizontally.
                    MeasurePolicy m = RowColumnKt.rowColumnMeasurePolicy(Arrangement.Center, centerHorizontally, composer3, 54);
                    int compoundKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materialize(padding2, composer3);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNodeSetters.Constructor;
                    // Every startReusableNode here is paired with an endNode: the banner box and
                    // logo column close right after the banner, and the terms box, button column
                    // and outer column close at the end, in that order.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
                    Updater.set(setMeasurePolicy, m, composer3);
                    Function2 setDensity = ComposeUiNodeSetters.SetDensity;
                    Updater.set(setDensity, currentCompositionLocalMap, composer3);
                    Function2 setCompositeKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compoundKeyHash)) {
                        KeyHashUpdater.update(compoundKeyHash, composer3, compoundKeyHash, setCompositeKeyHash);
                    }
                    Function2 setModifier = ComposeUiNodeSetters.SetModifier;
                    Updater.set(setModifier, materialize, composer3);
                    Modifier companion = ModifierCompanion.INSTANCE;
                    // Logo column sits sectionGap below the top, with logoGap between the logo and
                    // the banner.
                    Modifier padding3 = androidx.compose.foundation.layout.a_2.p(companion, 0.0f, sectionGap, 0.0f, 0.0f, 13);
                    MeasurePolicy m2 = RowColumnKt.rowColumnMeasurePolicy(Arrangement.spacedBy(Dimens.logoGap), centerHorizontally, composer3, 48);
                    int compoundKeyHash2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ComposedModifierKt.materialize(padding3, composer3);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(setMeasurePolicy, m2, composer3);
                    Updater.set(setDensity, currentCompositionLocalMap2, composer3);
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compoundKeyHash2)) {
                        KeyHashUpdater.update(compoundKeyHash2, composer3, compoundKeyHash2, setCompositeKeyHash);
                    }
                    Updater.set(setModifier, materialize2, composer3);
                    IconsKt.Logo(136, null, Localizer.pick("SayIt 的标志", "SayIt logo"), composer3, 6, 2);
                    Object rememberedValue = composer3.rememberedValue();
                    Object empty2 = ComposerKt.Empty;
                    // Remembered with no keys, so the banner's click lambda is created once and
                    // kept for the life of this composition.
                    if (rememberedValue == empty2) {
                        rememberedValue = new UiLambda(5);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    Modifier bannerModifier = ClickableKt.clickable(companion, false, (kotlin.jvm.functions.Function1) rememberedValue);
                    // Box holding the banner, aligned top-start and clickable through the
                    // remembered lambda.
                    MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasure(Alignment.TopStart, false);
                    int compoundKeyHash3 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap3 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialize3 = ComposedModifierKt.materialize(bannerModifier, composer3);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(setMeasurePolicy, boxMeasurePolicy, composer3);
                    Updater.set(setDensity, currentCompositionLocalMap3, composer3);
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compoundKeyHash3)) {
                        KeyHashUpdater.update(compoundKeyHash3, composer3, compoundKeyHash3, setCompositeKeyHash);
                    }
                    Updater.set(setModifier, materialize3, composer3);
                    ComponentsKt.SayItBanner(null, Dimens3.Dp44_8, composer3, 6);
                    composer3.endNode();
                    composer3.endNode();
                    // Button column fills the width, is shifted vertically by buttonRowOffset, and
                    // spaces its children by size11Point2.
                    Modifier fillMaxWidth = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.x(companion, 0.0f, Dimens.buttonRowOffset, 1), 1.0f);
                    MeasurePolicy m3 = RowColumnKt.rowColumnMeasurePolicy(Arrangement.spacedBy(Dimens.size11Point2), Alignment.Start, composer3, 0);
                    int compoundKeyHash4 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap4 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialize4 = ComposedModifierKt.materialize(fillMaxWidth, composer3);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(setMeasurePolicy, m3, composer3);
                    Updater.set(setDensity, currentCompositionLocalMap4, composer3);
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compoundKeyHash4)) {
                        KeyHashUpdater.update(compoundKeyHash4, composer3, compoundKeyHash4, setCompositeKeyHash);
                    }
                    Updater.set(setModifier, materialize4, composer3);
                    String str = this.label;
                    // A non-null label is shown as accent-colored, clickable text prefixed with "×
                    // "; a null label opens an empty group so the group count is the same in both
                    // cases.
                    if (str != null) {
                        composer3.startReplaceGroup(-2117198263);
                        String concat = "× ".concat(str);
                        TextStyle textStyle = new TextStyle(Dimens3.Dp15_04, 1.6f, null, 0.0f, 0L, 60);
                        Object rememberedValue2 = composer3.rememberedValue();
                        if (rememberedValue2 == empty2) {
                            rememberedValue2 = new UiLambda(6);
                            composer3.updateRememberedValue(rememberedValue2);
                        }
                        TextKt.drawText(concat, textStyle, ClickableKt.clickable(companion, false, (kotlin.jvm.functions.Function1) rememberedValue2), bridge.ComposeValues.color(Palette.accent), 0, 0, 0, null, composer3, 0, 496);
                    } else {
                        composer3.startReplaceGroup(-1212582298);
                    }
                    composer3.endReplaceGroup();
                    String pick3 = Localizer.pick("用 Fernwick 账号登录", "Sign in with Fernwick");
                    // Sign-in shows its loading indicator while the view model loads and is
                    // disabled while the shared busy flag is set.
                    boolean isLoading = (Boolean) signInViewModel.isLoading.getValue();
                    State busy = this.busyState;
                    boolean enabled = !(Boolean) busy.getValue();
                    boolean changed6 = composer3.changed(signInViewModel);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed6 || rememberedValue3 == empty2) {
                        // The sign-in action is re-created only when the view model changes; the
                        // signed-in state it receives is not a key.
                        rememberedValue3 = new SwitchTask(9, signInViewModel, signedInState);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    ComponentsKt.ActionButton(pick3, (Callback) rememberedValue3, null, ButtonStyle.Primary, enabled, true, isLoading, false, null, null, null, composer3, 199680, 0, 1924);
                    AppConfig appConfig = (AppConfig) configState.getValue();
                    // Guest trial button only when the remote flag is on
                    if (AppConfig.isFlagEnabled(appConfig, "guestTrial")) {
                        composer3.startReplaceGroup(-1208230921);
                        String pick4 = Localizer.pick("先试试", "Try it first");
                        // The trial button shows loading while busy and is enabled only while
                        // sign-in is not loading. The two buttons therefore lock each other: while
                        // sign-in loads, trial is disabled, and while trial is busy, sign-in is
                        // disabled.
                        boolean booleanValue = (Boolean) busy.getValue();
                        boolean z = !(Boolean) signInViewModel.isLoading.getValue();
                        boolean changed7 = composer3.changedInstance(coroutineScope) | composer3.changedInstance(appContainer);
                        Object rememberedValue4 = composer3.rememberedValue();
                        if (changed7 || rememberedValue4 == empty2) {
                            // Trial action runs on the captured coroutine scope and gets the
                            // signed-in state, the busy state and the app container; it is keyed
                            // on scope and container.
                            rememberedValue4 = new NoteAction2(coroutineScope, signedInState, busy, appContainer, 2);
                            composer3.updateRememberedValue(rememberedValue4);
                        }
                        ComponentsKt.ActionButton(pick4, (Callback) rememberedValue4, null, null, z, true, booleanValue, false, null, null, null, composer3, 196608, 0, 1932);
                    } else {
                        // Same empty group as the null-label branch, keeping the following
                        // endReplaceGroup matched.
                        composer3.startReplaceGroup(-1212582298);
                    }
                    composer3.endReplaceGroup();
                    // Full-width box that holds the terms button at the start, vertically
                    // centered.
                    Modifier fillMaxWidth2 = androidx.compose.foundation.layout.a_2.d(companion, 1.0f);
                    MeasurePolicy boxMeasurePolicy2 = BoxKt.boxMeasure(Alignment.CenterStart, false);
                    int compoundKeyHash5 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap5 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialize5 = ComposedModifierKt.materialize(fillMaxWidth2, composer3);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(setMeasurePolicy, boxMeasurePolicy2, composer3);
                    Updater.set(setDensity, currentCompositionLocalMap5, composer3);
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compoundKeyHash5)) {
                        KeyHashUpdater.update(compoundKeyHash5, composer3, compoundKeyHash5, setCompositeKeyHash);
                    }
                    Updater.set(setModifier, materialize5, composer3);
                    String pick5 = Localizer.pick("条款与隐私", "Terms and privacy");
                    Context context2 = this.context;
                    boolean changed8 = composer3.changedInstance(context2) | composer3.changedInstance(appContainer);
                    Object rememberedValue5 = composer3.rememberedValue();
                    if (changed8 || rememberedValue5 == empty2) {
                        // The terms action is keyed on context and container and is re-created
                        // when either instance changes.
                        rememberedValue5 = new SwitchTask(10, context2, appContainer);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    ComponentsKt.TextButton(pick5, (Callback) rememberedValue5, null, null, composer3, 0);
                    // These three calls close the terms box, the button column and the outer
                    // column.
                    composer3.endNode();
                    composer3.endNode();
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
