/*
 * Runs one of seven composable bodies, picked by the kind number set at construction, using four
 * captured values whose types depend on that kind. Kinds 1, 3 and 4 pass their values straight to
 * Widgets.ChoiceList, RelationViewsKt.RelationList and RelationViewsKt.AttachmentPanel. Kind 0
 * wraps a ScreenLambda in an animated container. Kind 2 builds a page of nested layout nodes
 * holding content, a header strip, the snackbar list and an optional bottom bar. Kinds 5 and 6 show buttons
 * or a chip with remembered callbacks, and any other kind picks the app's entry screen from the
 * auth state and a guide flag; every path returns the same unit value.
 * Kinds 2, 5 and the default, which files create, stay here; kinds 0, 1, 3, 4 and 6, which no
 * live file creates, stand verbatim in SettingsSectionLambdaAppRoles (out of the build).
 */
package app.ui3;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.State;

import android.content.SharedPreferences;

import app.auth.AuthState;
import app.auth.AuthStatus;
import app.chat.AppViewModel;
import app.chat.RecordRoute;
import app.common.CommonHelpers;
import app.config2.SessionSummary;
import app.core.NodeVisitor;
import app.items.ResetStateAction;
import app.notes.reorganize.Localizer;
import app.screens.EntryScreensKt;
import app.ui.ActionTask;
import app.core2.AppContainer;
import xyz.obvinex.sayit.SayItApp;

/** Composable lambda whose body is chosen by {@link #kind}; the four captured values depend on it. */
public final class SettingsSectionLambda implements j7.e_2 {
    /**
     * Selects the branch in h: 0 to 6 each have a case, and every other value, negative ones
     * included, runs the default branch. The kind-specific constructors fix this to 1, 3, 4 or 6,
     * so kinds 0, 2, 5 and the default branch can only come from the general constructor.
     */
    public final int kind;
    /**
     * The four slots are untyped and only cast inside h, so a value of the wrong type for its kind
     * fails with ClassCastException when h runs, not when the object is built. For example, kind 1
     * reads first as the modifier and second as the title, while kind 6 reads first as the
     * SettingsStore and second as the microphone text.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor with kind last; it stores the four values in order and does not check
     * that they suit the kind.
     */
    public SettingsSectionLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Object invoke;
        Shape shape = n1.e0_2.a;
        Modifier fill = androidx.compose.foundation.layout.a_2.c;
        // Cases 5, 6 and the default branch compare slot values against this marker with ==. A
        // match means a new callback or state must be built and stored with composer.j0.
        Object empty = Composer.Companion.getEmpty();
        // Returned from every branch, including the ones that take the composer.U() path.
        kotlin.Unit unit = u6.b0_2.a;
        switch (this.kind) {
            case 2: {
                j7.e_2 bottomContent = (j7.e_2) this.first;
                SizeThreshold padding = (SizeThreshold) this.second;
                ComposableLambda content = (ComposableLambda) this.third;
                SnackbarState topBar = (SnackbarState) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Arrangement.Vertical arrangement = d0.h_2.b;
                    Alignment.Horizontal startAlignment = g1.c_2.q;
                    // Each node below follows the same steps: c0, then k(nodeFactory) when
                    // composer.S is true or m0 otherwise, then its policy, locals, key and
                    // modifier are set through the f2.k_2 setters. The node stays open until a
                    // matching composer.p(true), and those closes decide which node the following
                    // calls fill.
                    MeasurePolicy outerPolicy = d0.u_2.a(arrangement, startAlignment, composer, 0);
                    int outerKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier outerModifier = g1.a_2.c(fill, composer);
                    f2.l_2.a.getClass();
                    Function0 nodeFactory = f2.k_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = f2.k_2.f;
                    u0.x_2.z(setPolicy, outerPolicy, composer);
                    Function2 setLocals = f2.k_2.e;
                    u0.x_2.z(setLocals, outerLocals, composer);
                    Function2 setKey = f2.k_2.g;
                    // The key setter runs when composer.S is true, or when composer.O() differs
                    // from outerKey under k7.j_2.a; otherwise the stored key is kept. The same
                    // test repeats for every node below.
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), outerKey)) {
                        u0.a_2.l(outerKey, composer, outerKey, setKey);
                    }
                    Function2 setModifier = f2.k_2.d;
                    u0.x_2.z(setModifier, outerModifier, composer);
                    ColumnScope columnScope = d0.x_2.a;
                    Modifier weighted = d0.x_2.a(columnScope);
                    Modifier fillModifier = androidx.compose.foundation.layout.a_2.a;
                    // The body node's modifier is derived from columnScope and then joined with
                    // fillModifier; its policy aligns children with topStart.
                    Modifier bodyLayout = weighted.then(fillModifier);
                    BiasAlignment topStart = g1.c_2.e;
                    MeasurePolicy bodyPolicy = d0.n_2.d(topStart, false);
                    int bodyKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
                    Modifier bodyModifier = g1.a_2.c(bodyLayout, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    u0.x_2.z(setPolicy, bodyPolicy, composer);
                    u0.x_2.z(setLocals, bodyLocals, composer);
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), bodyKey)) {
                        u0.a_2.l(bodyKey, composer, bodyKey, setKey);
                    }
                    u0.x_2.z(setModifier, bodyModifier, composer);
                    MeasurePolicy innerPolicy = d0.u_2.a(arrangement, startAlignment, composer, 0);
                    int innerKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = g1.a_2.c(fill, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    u0.x_2.z(setPolicy, innerPolicy, composer);
                    u0.x_2.z(setLocals, innerLocals, composer);
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), innerKey)) {
                        u0.a_2.l(innerKey, composer, innerKey, setKey);
                    }
                    u0.x_2.z(setModifier, innerModifier, composer);
                    // content is the only child of the inner node and receives columnScope and the
                    // value 6.
                    content.invoke(columnScope, composer, 6);
                    // Closes the inner node, so the header strip and snackbar list that follow become
                    // later children of the body node, after content.
                    composer.endNode();
                    androidx.compose.foundation.layout.WindowInsets.Companion insetsHolders = androidx.compose.foundation.layout.WindowInsets.Companion;
                    androidx.compose.foundation.layout.WindowInsets headerInsets = androidx.compose.foundation.layout.WindowInsets_androidKt.getStatusBars(insetsHolders, composer, 6);
                    // This strip has no children. It joins fillModifier with headerInsets (the .f
                    // value of d0.o0_2.e(composer)) and paints Palette.background with shape.
                    d0.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.WindowInsetsSizeKt.windowInsetsTopHeight(fillModifier, headerInsets), Palette.background, shape), composer, 0);
                    BiasAlignment topAlignment = g1.c_2.l;
                    // Aligned with topAlignment and padded with padding.horizontal() and
                    // Dimens.verticalGap.
                    MessageListKt.messageList(topBar,
                            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(Modifier.Companion, topAlignment),
                            padding.horizontal(), Dimens.verticalGap), composer, 0);
                    // Closes the body node, so the optional bottom bar becomes the outer node's
                    // next child.
                    composer.endNode();
                    // A null bottomContent emits nothing but still opens a group under its own a0
                    // key. Both branches then end at the shared composer.p(false) below.
                    if (bottomContent != null) {
                        composer.startReplaceGroup(-1614718862);
                        androidx.compose.foundation.layout.WindowInsets footerInsets = androidx.compose.foundation.layout.WindowInsets_androidKt.getNavigationBars(androidx.compose.foundation.layout.WindowInsets.Companion, composer, 6);
                        androidx.compose.foundation.layout.WindowInsets extraInsets = androidx.compose.foundation.layout.WindowInsets_androidKt.getIme(androidx.compose.foundation.layout.WindowInsets.Companion, composer, 6);
                        // The bar's insets combine the .e and .c values of d0.o0_2.e(composer).
                        androidx.compose.foundation.layout.WindowInsets combinedInsets = androidx.compose.foundation.layout.WindowInsetsKt.union(footerInsets, extraInsets);
                        Modifier insetModifier = androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(fillModifier, combinedInsets);
                        float startPadding = padding.horizontal();
                        float endPadding = padding.horizontal();
                        // padding.horizontal() is used for both start and end, with Dimens.space8
                        // and Dimens.bottomGap as the other two paddings.
                        Modifier barLayout = androidx.compose.foundation.layout.a_2.k(insetModifier, startPadding, Dimens.space8, endPadding, Dimens.bottomGap);
                        MeasurePolicy barPolicy = d0.n_2.d(g1.c_2.f, false);
                        int barKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
                        Modifier barModifier = g1.a_2.c(barLayout, composer);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        u0.x_2.z(setPolicy, barPolicy, composer);
                        u0.x_2.z(setLocals, barLocals, composer);
                        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), barKey)) {
                            u0.a_2.l(barKey, composer, barKey, setKey);
                        }
                        u0.x_2.z(setModifier, barModifier, composer);
                        float maxWidth = Dimens.maxContentWidth;
                        // A second node, built from Dimens.maxContentWidth and fillModifier, wraps
                        // bottomContent inside the bar.
                        Modifier limitLayout = androidx.compose.foundation.layout.a_2.t(Modifier.Companion, 0.0F, maxWidth, 1).then(fillModifier);
                        MeasurePolicy limitPolicy = d0.n_2.d(topStart, false);
                        int limitKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap limitLocals = composer.getCurrentCompositionLocalMap();
                        Modifier limitModifier = g1.a_2.c(limitLayout, composer);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        u0.x_2.z(setPolicy, limitPolicy, composer);
                        u0.x_2.z(setLocals, limitLocals, composer);
                        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), limitKey)) {
                            u0.a_2.l(limitKey, composer, limitKey, setKey);
                        }
                        u0.x_2.z(setModifier, limitModifier, composer);
                        bottomContent.h(composer, 0);
                        // These two closes match the width-limit node and the bar node, in that
                        // order.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(-1617766627);
                    }
                    // Ends the group opened by whichever a0 call ran; the final p(true) then
                    // closes the outer node.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                invoke = unit;
                break;
            }
            case 5: {
                AppViewModel appViewModel = (AppViewModel) this.first;
                SessionSummary sessionSummary = (SessionSummary) this.second;
                RecordRoute entry = (RecordRoute) this.third;
                MutableState dialogState = (MutableState) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String localized = Localizer.localized("留着", "Keep");
                    Object onKeep = composer.rememberedValue();
                    // The Keep callback is built only while the slot equals empty and is reused
                    // afterwards. It captures dialogState alone and is never rebuilt while the
                    // slot holds a value.
                    if (onKeep == empty) {
                        onKeep = new ResetStateAction(dialogState, 9);
                        composer.updateRememberedValue(onKeep);
                    }
                    ButtonComponentsKt.TextButton(localized, (j7.a_2) onKeep, null, null, null, false, false, false, false, false, null, null, composer, 48, 0, 16380);
                    String localized2 = Localizer.localized("删除", "Delete");
                    // The single | keeps all three checks running even after one returns true. The
                    // delete task is rebuilt when any check flags appViewModel, sessionSummary or
                    // entry, or when the slot is still empty; dialogState is not checked.
                    boolean invalid = composer.changedInstance(appViewModel) | composer.changedInstance(sessionSummary) | composer.changed(entry);
                    Object onDelete = composer.rememberedValue();
                    if (invalid || onDelete == empty) {
                        ActionTask deleteTask = new ActionTask(appViewModel, sessionSummary, entry, dialogState, 5);
                        composer.updateRememberedValue(deleteTask);
                        onDelete = deleteTask;
                    }
                    // Differs from the Keep button by ButtonTone.Danger and by its own packed int
                    // arguments.
                    ButtonComponentsKt.TextButton(localized2, (j7.a_2) onDelete, null, Emphasis.Danger, null, false, false, false, false, false, null, null, composer, 3072, 0, 16372);
                } else {
                    composer.skipToGroupEnd();
                }
                invoke = unit;
                break;
            }
            default: {
                SayItApp sayItApp = (SayItApp) this.first;
                kotlinx.coroutines.flow.MutableStateFlow host = (kotlinx.coroutines.flow.MutableStateFlow) this.second;
                AppContainer providerNavigationState = (AppContainer) this.third;
                State authState = (State) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Runs before the root node opens, on every pass that is not skipped.
                    // Not joined: Widgets.RootEffects(0, composer); no file of the tree holds its body.
                    // The root node fills via fill, paints Palette.background with shape and
                    // aligns children with g1.c_2.e. Every screen and the overlay below are its
                    // children.
                    Modifier rootLayout = androidx.compose.foundation.a_2.a(fill, Palette.background, shape);
                    MeasurePolicy rootPolicy = d0.n_2.d(g1.c_2.e, false);
                    int rootKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rootModifier = g1.a_2.c(rootLayout, composer);
                    f2.l_2.a.getClass();
                    Function0 nodeFactory = f2.k_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    u0.x_2.z(f2.k_2.f, rootPolicy, composer);
                    u0.x_2.z(f2.k_2.e, rootLocals, composer);
                    Function2 setKey = f2.k_2.g;
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rootKey)) {
                        u0.a_2.l(rootKey, composer, rootKey, setKey);
                    }
                    u0.x_2.z(f2.k_2.d, rootModifier, composer);
                    // Remembered flag for whether the guide has been completed
                    Object guideSlot = composer.rememberedValue();
                    // The guide-done preference (default false) is read only while the slot is
                    // empty. After that the stored state is used, so a later write to the
                    // preference does not change it here.
                    if (guideSlot == empty) {
                        guideSlot = u0.x_2.t(((SharedPreferences) sayItApp.getEntrySettings().prefs).getBoolean("guide-done", false));
                        composer.updateRememberedValue(guideSlot);
                    }
                    MutableState guideDone = (MutableState) guideSlot;
                    // Screens are chosen in this order: LOADING, then an unfinished guide, then
                    // SIGNED_OUT, then the main content. So a signed-out user who has not finished
                    // the guide sees PermissionScreen before SignInScreen.
                    if (((AuthState) authState.getValue()).status == AuthStatus.LOADING) {
                        composer.startReplaceGroup(238632234);
                        EntryScreensKt.LoadingScreen(0, composer);
                        composer.endReplaceGroup();
                    } else if (!(Boolean) guideDone.getValue()) {
                        composer.startReplaceGroup(238633649);
                        app.draft.EntrySettings settings = sayItApp.getEntrySettings();
                        Object onGuideDone = composer.rememberedValue();
                        if (onGuideDone == empty) {
                            // Built once, while the slot is empty; it captures guideDone and is
                            // handed to PermissionSheet as its callback.
                            onGuideDone = new ResetStateAction(guideDone, 10);
                            composer.updateRememberedValue(onGuideDone);
                        }
                        app.recording2.PermissionItems.PermissionSheet(settings, (j7.a_2) onGuideDone, composer, 48);
                        composer.endReplaceGroup();
                    } else if (((AuthState) authState.getValue()).status == AuthStatus.SIGNED_OUT) {
                        composer.startReplaceGroup(238637070);
                        EntryScreensKt.SignInScreen(sayItApp, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1192140346);
                        androidx.lifecycle.ViewModelStoreOwner currentViewModelStore = o4.a_2.a(composer);
                        // A null store stops this branch with IllegalStateException before any
                        // view model is looked up.
                        if (currentViewModelStore == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        // When the store is an androidx.lifecycle.j_2, its own e() extras are
                        // used; otherwise n4.a_2.b.
                        androidx.lifecycle.viewmodel.CreationExtras extras = currentViewModelStore instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) currentViewModelStore).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                        // The AppViewModel is looked up by its class together with
                        // currentViewModelStore and extras. It is then passed, with sayItApp and
                        // host, to the call, before providerNavigationState is rendered.
                        io.sentry.config.AppScreens.mainScreen(sayItApp,
                                (AppViewModel) l5.t_2.O(k7.u_2.a(AppViewModel.class), currentViewModelStore, null, null, extras, composer),
                                host, composer, 0);
                        app.common.CommonHelpers.showHelpImproveDialog(providerNavigationState, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Runs after every branch, including the loading one, so the overlayState is
                    // composed on every screen.
                    app.core.NodeVisitor.updatesContent(providerNavigationState.getUpdater(), composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                invoke = unit;
                break;
            }
        }
        return invoke;
    }
}
