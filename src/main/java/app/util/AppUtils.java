/*
 * Draws the app's start-up and platform sign-in screens by calling the Compose Composer API
 * directly, and encodes a sign-in URL into a QR code. The abstract class only declares hooks for
 * subclasses; all the drawing lives in static functions. appRoot resolves the current sign-in
 * failure and hands it, with its states, to a SignInScreen block inside appTheme. signInScreen
 * lays out the platform page and places either the caller's content or qrLoginPanel, with
 * checkingSignInOverlay on top while a check runs. qrLoginPanel turns a QrStatus into text, builds
 * a QrCode from a waiting status's URL and draws it through qrCodeImage. Each function opens a
 * restart group, skips its body when the composer allows, and registers a block to rerun it.
 */
package app.util;

import androidx.compose.runtime.Composer;
import androidx.compose.animation.core.InfiniteTransition;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import app.sayit.tasks.x1_2;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.blink.DelayedFlagSetter;

import androidx.compose.ui.layout.MeasurePolicy;

import design.Colors;
import app.ui3.ComposePanels;
import app.ui3.Dimens2;
import app.ui3.QzIcons;
import app.ui3.Flag;
import app.ui3.ReducedMotion;
import app.ui3.TextKt;
import app.ui3.TextStyle;
import app.ui3.TextStyles;
import design.TypeScale;

import app.core2.AppContainer;

import app.notes.reorganize.Localizer;

import app.access.LoginController;
import app.hooks.HooksKt;


import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;

import ui.SemanticsBlocks;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.State;
import app.access.SignInFailure;
import app.blink.SignInScreen;

import xyz.obvinex.sayit.SayItApp;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.Shape;
import app.sayit.tasks.SignInDoneAction;
import app.store.HoldAndDrawTask;
import app.store.TextSemanticsBlock;
import app.ui3.ComponentsKt;
import app.ui3.DragThreshold;
import bits.BitBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import platform.DisplayMode;
import platform.PlatformPanelContent;
import platform.PlatformState;
import platform.QrConfirmed;
import platform.QrError;
import platform.QrExpired;
import platform.QrInitial;
import platform.QrStatus;
import platform.QrWaiting;
import design.LoadingKt;
import qr.QrMath;
import signin.QrCode;

/**
 * Subclasses supply the intent and command hooks; the composables below are static and read no
 * instance state, so they can be called without an instance.
 */
public abstract class AppUtils {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object onStartCommand(Intent intent, int flags);

    public abstract void setActive(boolean isActive);

    /**
     * The default ignores visibility changes, so only subclasses that override it react to them.
     */
    public void onVisibilityChanged(boolean isVisible) {
    }

    /**
     * The logo alpha animates unless reduced motion is set, and the status line switches text once
     * slowNetwork becomes true. slowNetwork, BootEffects and the semantics block are created only
     * while their slot still holds Composer.Companion.getEmpty().
     */
    public static final void bootScreen(int changed, Composer composer) {
        // Every path, the skip branch included, must reach endRestartGroup below so this group
        // stays paired.
        composer.startRestartGroup(-1551412563);
        // bootScreen has no parameters, so any non-zero changed value forces the body; with zero
        // the composer may skip and keep what it drew before.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            // The three remember blocks (flag, effect, semantics) read slots in call order, so
            // moving or dropping one shifts every later slot; the empty sentinel marks the first
            // composition.
            Object slowNetworkValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (slowNetworkValue == empty) {
                // The flag starts false, so the first frames show the normal loading text.
                slowNetworkValue = u0.w_2.s(Boolean.FALSE);
                composer.updateRememberedValue(slowNetworkValue);
            }
            MutableState slowNetwork = (MutableState) slowNetworkValue;
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                // DelayedFlagSetter gets the same MutableState that the text below reads; because
                // it is remembered, u0.w_2.e receives one instance across recompositions.
                effect = new DelayedFlagSetter(slowNetwork, null, 0);
                composer.updateRememberedValue(effect);
            }
            u0.w_2.e((j7.e_2) effect, u6.b0_2.a, composer);
            float alpha;
            // With reduced motion the alpha is fixed at 1.0; the empty replace group has its own
            // key, so switching the setting swaps whole groups rather than mixing slots with the
            // animated branch.
            if (((Flag) composer.consume(ReducedMotion.ReducedMotionLocal)).enabled) {
                composer.startReplaceGroup(1076941745);
                composer.endReplaceGroup();
                alpha = 1.0F;
            } else {
                composer.startReplaceGroup(-553810798);
                InfiniteTransition transition = w.c_2.g("boot", composer);
                TweenSpec tween = w.c_2.i(1200, null, 6);
                // animateFloat moves between 1.0 and 0.72 and, with RepeatMode.Reverse, back
                // again, so the mark dims to 72% opacity and returns; getValue reads the current
                // frame's number.
                alpha = ((Number) InfiniteTransitionKt.animateFloat(transition, 1.0F, 0.72F, w.w_2.of(tween, RepeatMode.Reverse, 0L), "boot-a", composer, 0, 0).getValue())
                        .floatValue();
                composer.endReplaceGroup();
            }
            Modifier background = ComposePanels.background(androidx.compose.foundation.layout.a_2.c, 1);
            Object semantics = composer.rememberedValue();
            if (semantics == empty) {
                semantics = new SemanticsBlocks(4);
                composer.updateRememberedValue(semantics);
            }
            Modifier boxModifier = n2.l_2.b(background, true, (j7.c_2) semantics);
            MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.i, false);
            // The composite key hash is read before the node starts, then stored on it only when
            // the node is new or the remembered hash no longer matches.
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = g1.a_2.c(boxModifier, composer);
            Function0 constructor = f2.k_2.b;
            // On first insertion a node is built with the constructor; on recomposition the
            // existing one is reused, and the setters below update it either way.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = f2.k_2.f;
            // Each f2.k_2 setter is paired with the value of the matching type: measure policy,
            // composition locals, then, after the hash, the materialized modifier.
            u0.w_2.y(setMeasurePolicy, boxPolicy, composer);
            Function2 setLocals = f2.k_2.e;
            u0.w_2.y(setLocals, boxLocals, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), boxHash)) {
                u0.a_2.l(boxHash, composer, boxHash, setHash);
            }
            Function2 setModifier = f2.k_2.d;
            u0.w_2.y(setModifier, boxMaterialized, composer);
            Alignment.Horizontal centerHorizontally = g1.c_2.r;
            // The column spaces its children by Dimens2.spacingLarge and centers them
            // horizontally, putting the status text below the mark.
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(Dimens2.spacingLarge), centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = g1.m_2.a;
            Modifier columnMaterialized = g1.a_2.c(modifierCompanion, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.w_2.y(setMeasurePolicy, columnPolicy, composer);
            u0.w_2.y(setLocals, columnLocals, composer);
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), columnHash)) {
                u0.a_2.l(columnHash, composer, columnHash, setHash);
            }
            u0.w_2.y(setModifier, columnMaterialized, composer);
            // The mark takes size argument 112 and the alpha computed above, so only it dims while
            // the text stays fully opaque.
            QzIcons.drawQzMark(112, s4.u_2.H(modifierCompanion, alpha), null, composer, 390);
            String zh;
            String en;
            // Reading slowNetwork here ties this scope to the flag, so when DelayedFlagSetter sets
            // it true the pair of texts is swapped on the next recomposition.
            if ((Boolean) slowNetwork.getValue()) {
                zh = "\u7f51\u7edc\u8f83\u6162\uff0c\u8fd8\u5728\u52a0\u8f7d\u2026";
                en = "Slow network, still loading\u2026";
            } else {
                zh = "\u6b63\u5728\u6253\u5f00 SayIt\u2026";
                en = "Opening SayIt\u2026";
            }
            TextKt.text(Localizer.pick(zh, en), TextStyle.copy(TextStyles.body, TypeScale.small, 0.0F, null, Colors.textSecondary, 30), null, null, 0, 0, 3, null, composer,
                    0, 444);
            // Two endNode calls close the column and then the outer container, matching the two
            // startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures only changed, since there are no other parameters to
            // replay.
            scope.updateScope(new a8.x_2(changed, 11));
        }
    }

    public static final void appRoot(SayItApp app, Composer composer, int changed) {
        composer.startRestartGroup(185431992);
        // changedInstance yields 4 when app is a different instance and 2 when it is the same; the
        // body is skipped only when the low two bits are exactly 2, so app unchanged and bit 0
        // clear.
        int dirty = (composer.changedInstance(app) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            AppContainer container = app.getCore();
            // The launcher is built from the container's auth manager and gives the model whose
            // failure is shown unless overridden.
            LoginController model = HooksKt.rememberSignInLauncher(container.getAuthManager(), composer, 0);
            // The reminders' config values are wrapped as a State and passed through to
            // SignInScreen.
            State status = u0.w_2.l(container.getReminders().getConfigValues(), composer, 0);
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                // The coroutine scope is created on the first composition and reused afterwards,
                // so SignInScreen receives one scope for the life of this group.
                scopeValue = u0.w_2.m(composer);
                composer.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object toggleValue = composer.rememberedValue();
            if (toggleValue == empty) {
                // toggleState starts false and overrideState starts null; both are remembered so
                // their values survive recomposition.
                toggleValue = u0.w_2.s(Boolean.FALSE);
                composer.updateRememberedValue(toggleValue);
            }
            MutableState toggleState = (MutableState) toggleValue;
            Object overrideValue = composer.rememberedValue();
            if (overrideValue == empty) {
                overrideValue = u0.w_2.s(null);
                composer.updateRememberedValue(overrideValue);
            }
            MutableState overrideState = (MutableState) overrideValue;
            SignInFailure override = (SignInFailure) overrideState.getValue();
            // A non-null override wins over the model's failure; with null the model's current
            // failure is passed on. Example: override null and model failure F gives F; override G
            // gives G whatever the model holds.
            SignInFailure current = override == null ? model.failure.getValue() : override;
            // appTheme gets null for its first four arguments; the content block receives the
            // resolved failure together with the MutableStates themselves rather than their
            // values.
            ComposePanels.appTheme(null, null, null, null,
                    c1.l_2.d(1140116255, new SignInScreen(current, model, coroutineScope, container, context, toggleState, overrideState, status), composer), composer, 24576, 15);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays changed together with the same app instance.
            scope.updateScope(new x1_2(changed, 7, app));
        }
    }

    /*
     * The platform sign-in page (J35, io.sentry.config.AppScreens.platformLoginScreen draws it for a
     * PlatformRoute): checkingSignInOverlay, signInScreen, qrCodeImage and qrLoginPanel, moved back
     * from AppUtilsUncalled.java, where this older build's copy stood on signin.SignInState; joined to
     * the program's platform.PlatformState (name, hasQr, mode, qr, checking, failedId: a failure's id
     * is the older notFound), QrStatus (QrInitial the older QrLoading, QrError the older QrFailed)
     * and the actions t5.i_2 (first close, second finish, third switch mode, fourth retry the code).
     */
    public static final void checkingSignInOverlay(int changed, Composer composer) {
        composer.startRestartGroup(-1060074343);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            // The label is computed once and used for both the semantics block and the visible
            // loading text.
            String label = Localizer.pick("\u6b63\u5728\u8bfb\u53d6\u767b\u5f55\u4fe1\u606f", "Checking sign-in");
            long backgroundColor = Colors.background;
            Shape shape = n1.l_2.a;
            // The overlay fills its parent with Colors.background, so whatever it is drawn over is
            // hidden while it shows.
            Modifier background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.c, backgroundColor, shape);
            boolean labelChanged = composer.changed(label);
            Object semantics = composer.rememberedValue();
            // A changed label replaces the semantics block, so it never keeps an old label after
            // the text changes.
            if (labelChanged || semantics == Composer.Companion.getEmpty()) {
                semantics = new TextSemanticsBlock(label, 5);
                composer.updateRememberedValue(semantics);
            }
            // This overlay passes false where bootScreen passes true to the same n2.l_2.b call.
            Modifier boxModifier = n2.l_2.b(background, false, (j7.c_2) semantics);
            MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.i, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = g1.a_2.c(boxModifier, composer);
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.w_2.y(f2.k_2.f, boxPolicy, composer);
            u0.w_2.y(f2.k_2.e, boxLocals, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), boxHash)) {
                u0.a_2.l(boxHash, composer, boxHash, setHash);
            }
            u0.w_2.y(f2.k_2.d, boxMaterialized, composer);
            // loadingLabel shows the same label that the semantics block holds.
            ComponentsKt.loadingLabel(label, null, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new a8.x_2(changed, 13));
        }
    }

    public static final void signInScreen(PlatformState state, t5.i_2 actions, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        // A non-null failedId counts as not found; it picks both the notice text and its error
        // color below.
        boolean notFound = state.failedId != null;
        boolean canSwitchMode = state.hasQr;
        composer.startRestartGroup(-1680468975);
        // groupIndex is the composer's marker; the early-return path below unwinds to it.
        int groupIndex = composer.getCurrentMarker();
        // 0x180 is always or-ed in for the modifier slot, and content's bits come only from
        // changed; the mask 0x493 tests bit 0 and one bit of each parameter slot, and 1170 (0x492)
        // means every checked slot reads as unchanged with bit 0 clear.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(actions) ? 32 : 16) | 0x180;
        ScopeUpdateScope scope;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            String platformName = state.name;
            // The QR view needs both QrCode mode and hasQr, so QrCode mode without hasQr falls
            // back to the caller's content.
            boolean showQr = state.mode == DisplayMode.QrCode && canSwitchMode;
            Arrangement.Vertical top = d0.h_2.b;
            Alignment.Horizontal start = g1.c_2.q;
            MeasurePolicy columnPolicy = d0.u_2.a(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier fillMaxSize = androidx.compose.foundation.layout.a_2.c;
            Modifier columnMaterialized = g1.a_2.c(fillMaxSize, composer);
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = f2.k_2.f;
            u0.w_2.y(setMeasurePolicy, columnPolicy, composer);
            Function2 setLocals = f2.k_2.e;
            u0.w_2.y(setLocals, columnLocals, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), columnHash)) {
                u0.a_2.l(columnHash, composer, columnHash, setHash);
            }
            Function2 setModifier = f2.k_2.d;
            u0.w_2.y(setModifier, columnMaterialized, composer);
            composer.startReplaceGroup(1681965981);
            String zhTitle;
            String enTitle;
            // Without a platform name the title is the plain sign-in text; with one, the name is
            // appended, e.g. name X gives Sign in to X.
            if (platformName == null) {
                zhTitle = "\u767b\u5f55";
                enTitle = "Sign in";
            } else {
                zhTitle = "\u767b\u5f55 ".concat(platformName);
                enTitle = "Sign in to ".concat(platformName);
            }
            String title = Localizer.pick(zhTitle, enTitle);
            // actions.first is the back action; when it is null no navigation icon is built, and
            // the two branches use group keys one apart.
            j7.a_2 onBack = (j7.a_2) actions.first;
            ComposableLambda navigationIcon;
            if (onBack == null) {
                composer.startReplaceGroup(1682053585);
                composer.endReplaceGroup();
                navigationIcon = null;
            } else {
                composer.startReplaceGroup(1682053586);
                navigationIcon = c1.l_2.d(-875117093, new platform.BackButtonContent(0, onBack), composer);
                composer.endReplaceGroup();
            }
            ComposableLambda topActions;
            // The done action shows only in web mode for a known platform; in QR mode or for an
            // unknown platform topActions stays null.
            if (!showQr && platformName != null) {
                composer.startReplaceGroup(-1054114443);
                topActions = c1.l_2.d(851539500, new SignInDoneAction(actions, state), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1682175446);
                composer.endReplaceGroup();
                topActions = null;
            }
            ComponentsKt.topBar(null, title, navigationIcon, 0.0F, topActions, composer, 0);
            Modifier modifierCompanion = g1.m_2.a;
            // An unknown platform gets only the top bar and a hint; everything below is skipped
            // through the early return.
            if (platformName == null) {
                composer.startReplaceGroup(1682370282);
                ComponentsKt.hintText(Localizer.pick("\u6ca1\u6709\u8fd9\u4e2a\u5e73\u53f0\u3002", "No such platform."),
                        androidx.compose.foundation.layout.a_2.l(modifierCompanion, ((DragThreshold) composer.consume(ComposePanels.localDragThreshold)).value()), true, false, composer, 384,
                        8);
                // Close every group opened since entry before returning early.
                composer.endToMarker(groupIndex);
                // The early restart block passes g1.m_2.a and a final 0, while the normal exit
                // passes 1; both paths return whether or not a scope exists.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new PlatformPanelContent(state, actions, modifierCompanion, content, changed, 0));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1678595195);
            composer.endReplaceGroup();
            // Three cases: not found in QR mode suggests the web page, not found in web mode asks
            // the user to finish and tap Done, and otherwise a caution about where sign-ins are
            // kept is shown.
            String notice = notFound && showQr
                    ? Localizer.pick("\u8fd8\u6ca1\u8bfb\u5230\u767b\u5f55\u4fe1\u606f\uff0c\u6539\u7528\u7f51\u9875\u767b\u5f55\u8bd5\u8bd5\u3002",
                    "No sign-in found yet. Try the web page instead.")
                    : notFound
                    ? Localizer.pick("\u8fd8\u6ca1\u8bfb\u5230\u767b\u5f55\u4fe1\u606f\uff0c\u767b\u5f55\u5b8c\u518d\u70b9\u300c\u5b8c\u6210\u300d\u3002",
                    "No sign-in found yet. Finish signing in, then tap Done.")
                    : Localizer.pick("\u767b\u5f55\u53ea\u7559\u5728\u8fd9\u53f0\u624b\u673a\u4e0a\uff1b\u5e73\u53f0\u6709\u65f6\u4f1a\u8981\u6c42\u9a8c\u8bc1\uff0c\u4e2a\u522b\u60c5\u51b5\u4e0b\u53ef\u80fd\u9650\u5236\u8d26\u53f7\uff0c\u4ecb\u610f\u7684\u8bdd\u522b\u7528\u5e38\u7528\u8d26\u53f7\u3002",
                    "Sign-ins stay on this phone. The platform may ask for verification and occasionally restrict an account, so use a spare account if that worries you.");
            TextStyle noticeStyle = TextStyle.copy(TextStyles.body, 0L, 1.6F, null, 0L, 61);
            Modifier fullWidth = androidx.compose.foundation.layout.a_2.d(modifierCompanion, 1.0F);
            ProvidableCompositionLocal localDragThreshold = ComposePanels.localDragThreshold;
            // The notice spans the full width, padded with the drag-threshold value and
            // Dimens2.spacingSmall.
            Modifier paddedNotice = androidx.compose.foundation.layout.a_2.m(fullWidth, ((DragThreshold) composer.consume(localDragThreshold)).value(), Dimens2.spacingSmall);
            Object semantics = composer.rememberedValue();
            if (semantics == Composer.Companion.getEmpty()) {
                semantics = new SemanticsBlocks(11);
                composer.updateRememberedValue(semantics);
            }
            Modifier noticeModifier = n2.l_2.b(paddedNotice, false, (j7.c_2) semantics);
            // The notice turns to Colors.error only when failedId is set; otherwise it uses the
            // muted text color.
            long noticeColor = notFound ? Colors.error : Colors.textMuted;
            TextKt.text(notice, noticeStyle, noticeModifier, bridge.ComposeValues.color(noticeColor), 0, 0, 0, null, composer, 0, 496);
            Modifier bodyModifier = androidx.compose.foundation.layout.a_2.d(d0.x_2.a(), 1.0F);
            BiasAlignment center = g1.c_2.e;
            // The body container centers its children and takes the space left by the bar, notice
            // and switch button.
            MeasurePolicy bodyPolicy = d0.n_2.d(center, false);
            int bodyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = g1.a_2.c(bodyModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.w_2.y(setMeasurePolicy, bodyPolicy, composer);
            u0.w_2.y(setLocals, bodyLocals, composer);
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), bodyHash)) {
                u0.a_2.l(bodyHash, composer, bodyHash, setHash);
            }
            u0.w_2.y(setModifier, bodyMaterialized, composer);
            // QR mode draws qrLoginPanel with actions.fourth as its retry callback; web mode
            // invokes the caller's content in that place.
            if (showQr) {
                composer.startReplaceGroup(-2111158971);
                Modifier qrModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.i(fillMaxSize,
                        androidx.compose.foundation.a_2.h(composer), true), ((DragThreshold) composer.consume(localDragThreshold)).value(), Dimens2.spacingLarge);
                MeasurePolicy qrColumnPolicy = d0.u_2.a(top, start, composer, 0);
                int qrHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap qrLocals = composer.getCurrentCompositionLocalMap();
                Modifier qrMaterialized = g1.a_2.c(qrModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                u0.w_2.y(setMeasurePolicy, qrColumnPolicy, composer);
                u0.w_2.y(setLocals, qrLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), qrHash)) {
                    u0.a_2.l(qrHash, composer, qrHash, setHash);
                }
                u0.w_2.y(setModifier, qrMaterialized, composer);
                qrLoginPanel(state.qr, (j7.a_2) actions.fourth, composer, 6);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2111152686);
                content.invoke(composer, 6);
                composer.endReplaceGroup();
            }
            // The overlay is emitted after the content inside the same centered container, so it
            // is the later child; both branches open groups that the single endReplaceGroup below
            // closes.
            if (state.checking) {
                composer.startReplaceGroup(-2111151461);
                checkingSignInOverlay(0, composer);
            } else {
                composer.startReplaceGroup(-1026170091);
            }
            composer.endReplaceGroup();
            // This closes the body container, which holds either the QR column or the content,
            // plus the optional overlay.
            composer.endNode();
            // The switch button shows only when hasQr is true; its label names the mode it
            // switches to, and actions.third performs the switch.
            if (canSwitchMode) {
                composer.startReplaceGroup(-1054067843);
                Modifier switchModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.d(modifierCompanion,
                        1.0F), ((DragThreshold) composer.consume(localDragThreshold)).value());
                MeasurePolicy switchPolicy = d0.n_2.d(center, false);
                int switchHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap switchLocals = composer.getCurrentCompositionLocalMap();
                Modifier switchMaterialized = g1.a_2.c(switchModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                u0.w_2.y(setMeasurePolicy, switchPolicy, composer);
                u0.w_2.y(setLocals, switchLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), switchHash)) {
                    u0.a_2.l(switchHash, composer, switchHash, setHash);
                }
                u0.w_2.y(setModifier, switchMaterialized, composer);
                String zhSwitch;
                String enSwitch;
                if (showQr) {
                    zhSwitch = "\u6539\u7528\u7f51\u9875\u767b\u5f55";
                    enSwitch = "Use the web page";
                } else {
                    zhSwitch = "\u6539\u7528\u626b\u7801\u767b\u5f55";
                    enSwitch = "Use a QR code";
                }
                ComponentsKt.outlinedButton(Localizer.pick(zhSwitch, enSwitch), (j7.a_2) actions.third, null, null, false, true, false, false, null, null, null, composer,
                        196608, 0, 2012);
                composer.endNode();
            } else {
                // With no switch button, a group with the same key as the earlier empty one is
                // opened so that the endReplaceGroup below has a group to close.
                composer.startReplaceGroup(1678595195);
            }
            composer.endReplaceGroup();
            // This closes the replace group opened right after the column started, and the endNode
            // after it closes the outer column.
            composer.endReplaceGroup();
            composer.endNode();
            // The restart block gets g1.m_2.a when the body ran and the caller's own modifier when
            // it was skipped.
            usedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new PlatformPanelContent(state, actions, usedModifier, content, changed, 1));
    }

    public static final void qrCodeImage(QrCode qr, Modifier modifier, long color, Composer composer, int changed) {
        composer.startRestartGroup(313231223);
        // 0x80 is always set in the color slot; the mask 0x93 checks bit 0, qr's bit, the modifier
        // bit from changed and that fixed color bit, and 146 (0x92) means all unchanged.
        int dirty = (composer.changedInstance(qr) ? 4 : 2) | changed | 0x80;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, the defaults group is
            // skipped and the incoming color kept; otherwise color becomes Colors.qrForeground,
            // replacing the caller's value.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                color = Colors.qrForeground;
            }
            composer.endDefaults();
            // The draw task is rebuilt when the QrCode instance or the color changes, so Canvas
            // never draws with a stale code or color.
            boolean invalid = composer.changedInstance(qr) | composer.changed(color);
            Object draw = composer.rememberedValue();
            if (invalid || draw == Composer.Companion.getEmpty()) {
                draw = new HoldAndDrawTask(2, color, qr);
                composer.updateRememberedValue(draw);
            }
            androidx.compose.foundation.CanvasKt.Canvas(modifier, (j7.c_2) draw, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the color in effect after the defaults step.
            scope.updateScope(new i0.a_2(qr, modifier, color, changed, 1));
        }
    }

    public static final void qrLoginPanel(QrStatus status, j7.a_2 onRetry, Composer composer, int changed) {
        composer.startRestartGroup(-330465789);
        // status is compared with changed and onRetry by instance; status uses bits 32 and 16,
        // onRetry bits 256 and 128.
        int dirty = changed | (composer.changed(status) ? 32 : 16) | (composer.changedInstance(onRetry) ? 256 : 128);
        // The mask 0x91 checks bit 0 and one bit per parameter; 144 (0x90) means both unchanged
        // with bit 0 clear, the only case that skips.
        if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
            String statusText;
            // Each QrStatus kind maps to one status text; a status outside the five handled kinds
            // reaches the throw below.
            if (k7.j_2.a(status, QrInitial.INSTANCE)) {
                statusText = Localizer.pick("\u6b63\u5728\u53d6\u4e8c\u7ef4\u7801", "Getting the QR code");
            } else if (status instanceof QrWaiting) {
                String zh;
                String en;
                // A scanned waiting status asks the user to confirm in the other app; an unscanned
                // one says it is waiting.
                if (((QrWaiting) status).scanned) {
                    zh = "\u5df2\u626b\u7801\uff0c\u5728 B\u7ad9 App \u91cc\u786e\u8ba4";
                    en = "Scanned. Confirm in the Bilibili app";
                } else {
                    zh = "\u7b49\u5f85\u626b\u7801";
                    en = "Waiting for a scan";
                }
                statusText = Localizer.pick(zh, en);
            } else if (k7.j_2.a(status, QrConfirmed.INSTANCE)) {
                statusText = Localizer.pick("\u5df2\u786e\u8ba4\uff0c\u6b63\u5728\u4fdd\u5b58", "Confirmed. Saving");
            } else if (k7.j_2.a(status, QrExpired.INSTANCE)) {
                statusText = Localizer.pick("\u4e8c\u7ef4\u7801\u8fc7\u671f\u4e86", "The QR code expired");
            } else {
                if (!(status instanceof QrError)) {
                    throw new u6.j_2();
                }
                // The error id is embedded in both variants, e.g. errorId timeout gives Couldn't
                // get the QR code (timeout).
                String message = ((QrError) status).errorId;
                statusText = Localizer.pick(a0.i_2.l("\u6ca1\u53d6\u5230\u4e8c\u7ef4\u7801\uff08", message, "\uff09"),
                        "Couldn't get the QR code (" + message + ")");
            }
            // The panel is a start-aligned column spaced by Dimens2.spacingMedium: hint, then
            // image or loading box, then status row, then an optional button.
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(Dimens2.spacingMedium), g1.c_2.q, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = g1.m_2.a;
            Modifier columnMaterialized = g1.a_2.c(modifierCompanion, composer);
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = f2.k_2.f;
            u0.w_2.y(setMeasurePolicy, columnPolicy, composer);
            Function2 setLocals = f2.k_2.e;
            u0.w_2.y(setLocals, columnLocals, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), columnHash)) {
                u0.a_2.l(columnHash, composer, columnHash, setHash);
            }
            Function2 setModifier = f2.k_2.d;
            u0.w_2.y(setModifier, columnMaterialized, composer);
            ComponentsKt.hintText(Localizer.pick("\u7528 B\u7ad9 App \u626b\u8fd9\u4e2a\u7801\u3002", "Scan this with the Bilibili app."),
                    null, false, true, composer, 3072, 6);
            // Only a waiting status carries a URL, so only it draws the code inside a rounded
            // block filled with Colors.qrBackground.
            if (status instanceof QrWaiting) {
                composer.startReplaceGroup(-1617739622);
                Modifier qrBackground = androidx.compose.foundation.a_2.a(t5.f_2.q(androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.x(modifierCompanion,
                        0.0F, 264, 1), 1.0F)), h0.c_2.a(Dimens2.cornerRadius)), Colors.qrBackground, n1.l_2.a);
                Object semantics = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (semantics == empty) {
                    semantics = new SemanticsBlocks(12);
                    composer.updateRememberedValue(semantics);
                }
                Modifier qrModifier = n2.l_2.b(qrBackground, false, (j7.c_2) semantics);
                MeasurePolicy qrPolicy = d0.n_2.d(g1.c_2.e, false);
                int qrHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap qrLocals = composer.getCurrentCompositionLocalMap();
                Modifier qrMaterialized = g1.a_2.c(qrModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                u0.w_2.y(setMeasurePolicy, qrPolicy, composer);
                u0.w_2.y(setLocals, qrLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), qrHash)) {
                    u0.a_2.l(qrHash, composer, qrHash, setHash);
                }
                u0.w_2.y(setModifier, qrMaterialized, composer);
                String url = ((QrWaiting) status).url;
                // The code is rebuilt only when the URL changes or the slot is new; otherwise the
                // remembered QrCode is reused as is.
                boolean urlChanged = composer.changed(url);
                Object qrValue = composer.rememberedValue();
                if (urlChanged || qrValue == empty) {
                    // Byte-mode QR code at the smallest version whose capacity fits the URL.
                    byte[] bytes = url.getBytes(s7.a_2.a);
                    // Versions are tried from 1 upward, so the first one whose data capacity fits
                    // the bytes is used.
                    int version = 1;
                    while (true) {
                        int rawCodewordCount = QrMath.numRawDataModules(version) / 8;
                        int[] ecCodewordsPerBlock = QrCode.EC_CODEWORDS_PER_BLOCK;
                        int ecCodewords = ecCodewordsPerBlock[version];
                        int[] errorCorrectionBlocks = QrCode.NUM_ERROR_CORRECTION_BLOCKS;
                        // capacityBits is the number of raw codewords minus error-correction
                        // codewords (per block times block count), times 8.
                        int capacityBits = (rawCodewordCount - ecCodewords * errorCorrectionBlocks[version]) * 8;
                        int headerBits = (version < 10 ? 8 : 16) + 4;
                        // usedBits adds a 4-bit mode field and a length field of 8 bits below
                        // version 10 or 16 from 10 on, e.g. 40 bytes at version 3 need 320 + 12 =
                        // 332 bits.
                        int usedBits = bytes.length * 8 + headerBits;
                        if (usedBits <= capacityBits) {
                            BitBuffer buffer = new BitBuffer(5);
                            ArrayList bits = buffer.bits;
                            // The 4-bit value 4 (binary 0100) is the byte-mode indicator, followed
                            // by the byte count in the field width chosen above.
                            buffer.appendBits(4, 4);
                            buffer.appendBits(bytes.length, version < 10 ? 8 : 16);
                            for (byte value : bytes) {
                                // Masking with 0xff keeps negative bytes from sign-extending, e.g.
                                // byte -61 is written as 195.
                                buffer.appendBits(value & 0xff, 8);
                            }
                            int dataCapacityBits = (QrMath.numRawDataModules(version) / 8 - ecCodewordsPerBlock[version] * errorCorrectionBlocks[version]) * 8;
                            // Up to four zero bits close the data, fewer when less room remains
                            // before capacity.
                            buffer.appendBits(0, Math.min(4, dataCapacityBits - bits.size()));
                            // Zero bits then round up to a whole byte, e.g. 333 bits used gives (8
                            // - 5) % 8 = 3 more, and an exact multiple of 8 adds none.
                            buffer.appendBits(0, (8 - bits.size() % 8) % 8);
                            int padByte = 236;
                            while (bits.size() < dataCapacityBits) {
                                buffer.appendBits(padByte, 8);
                                // 236 ^ 0xfd is 17 and 17 ^ 0xfd is 236, so pad bytes alternate
                                // 236, 17, 236, … until capacity is reached.
                                padByte ^= 0xfd;
                            }
                            byte[] dataCodewords = new byte[bits.size() / 8];
                            int bitCount = bits.size();
                            for (int i = 0; i < bitCount; i++) {
                                int index = i >>> 3;
                                byte current = dataCodewords[index];
                                Object bit = bits.get(i);
                                // Bits are packed most significant first: bit i goes into byte i
                                // >>> 3 at shift 7 - (i & 7), e.g. i = 10 lands in byte 1 at shift
                                // 5.
                                dataCodewords[index] = (byte) (current | ((Number) bit).intValue() << 7 - (i & 7));
                            }
                            // This repeats the fit test against the recomputed data capacity and
                            // throws if the bits would overflow it.
                            if (usedBits > dataCapacityBits) {
                                throw new IllegalStateException("Check failed.");
                            }
                            int blockCount = errorCorrectionBlocks[version];
                            int blockEcLength = ecCodewordsPerBlock[version];
                            int rawCodewords = QrMath.numRawDataModules(version) / 8;
                            // Raw codewords that don't split evenly make some blocks one shorter,
                            // e.g. 134 codewords in 4 blocks gives shortBlockLength 33 and two
                            // short blocks; the last two hold 34.
                            int shortBlockCount = blockCount - rawCodewords % blockCount;
                            int shortBlockLength = rawCodewords / blockCount;
                            ArrayList blocks = new ArrayList<>();
                            // Reed-Solomon generator polynomial.
                            byte[] divisor = new byte[blockEcLength];
                            int lastIndex = blockEcLength - 1;
                            divisor[lastIndex] = 1;
                            int root = 1;
                            // Starting from the polynomial 1, each round multiplies by (x - root)
                            // in GF(256) and doubles root, giving roots 1, 2, 4, …; divisor keeps
                            // the coefficients after the implicit leading 1, highest degree first.
                            for (int i = 0; i < blockEcLength; i++) {
                                int j = 0;
                                while (j < blockEcLength) {
                                    byte product = divisor[j] = (byte) QrMath.gfMultiply(divisor[j] & 0xff, root);
                                    int previous = j;
                                    j = previous + 1;
                                    if (j < blockEcLength) {
                                        divisor[previous] = (byte) (product ^ divisor[j]);
                                    }
                                }
                                root = QrMath.gfMultiply(root, 2);
                            }
                            int offset = 0;
                            for (int i = 0; i < blockCount; i++) {
                                // A short block's data ends shortBlockLength - ec past offset and
                                // a long block's one further; offset then moves by the returned
                                // array's length, so blocks cover the data in order.
                                byte[] blockData = v6.l_2.X0(dataCodewords, offset, offset + shortBlockLength - blockEcLength + (i < shortBlockCount ? 0 : 1));
                                offset += blockData.length;
                                // Every block is sized shortBlockLength + 1, so a short block has
                                // one unused zero at index shortBlockLength - ec, between its data
                                // and its error-correction bytes.
                                byte[] block = Arrays.copyOf(blockData, shortBlockLength + 1);
                                byte[] remainder = new byte[blockEcLength];
                                for (byte value : blockData) {
                                    // Polynomial long division: the leading term of data plus
                                    // remainder becomes factor, the remainder shifts left, and
                                    // divisor times factor is added in, leaving the
                                    // error-correction bytes after the last data byte.
                                    int factor = (value ^ remainder[0]) & 0xff;
                                    System.arraycopy(remainder, 1, remainder, 0, lastIndex);
                                    remainder[lastIndex] = 0;
                                    for (int j = 0; j < blockEcLength; j++) {
                                        byte term = remainder[j];
                                        remainder[j] = (byte) (QrMath.gfMultiply(divisor[j] & 0xff, factor) ^ term);
                                    }
                                }
                                // The error-correction bytes fill the block's tail, after the data
                                // and, in short blocks, after the gap.
                                System.arraycopy(remainder, 0, block, block.length - blockEcLength, blockEcLength);
                                blocks.add(block);
                            }
                            byte[] interleaved = new byte[rawCodewords];
                            if (shortBlockLength >= 0) {
                                int column = 0;
                                int written = 0;
                                while (true) {
                                    int count = blocks.size();
                                    for (int j = 0; j < count; j++) {
                                        // Columns 0 to shortBlockLength are read across all blocks
                                        // in turn; at the gap column only long blocks (index at
                                        // least shortBlockCount) contribute, so exactly
                                        // rawCodewords bytes are written.
                                        if (column != shortBlockLength - blockEcLength || j >= shortBlockCount) {
                                            interleaved[written] = ((byte[]) blocks.get(j))[column];
                                            written++;
                                        }
                                    }
                                    if (column == shortBlockLength) {
                                        break;
                                    }
                                    column++;
                                }
                            }
                            int versionTimesFour = version * 4;
                            // The symbol is 4 × version + 17 modules wide, e.g. 21 at version 1
                            // and 177 at version 40.
                            int size = versionTimesFour + 17;
                            boolean[][] modules = new boolean[size][];
                            for (int i = 0; i < size; i++) {
                                modules[i] = new boolean[size];
                            }
                            // isFunction marks modules held by fixed patterns, so data placement
                            // and masking pass over them.
                            boolean[][] isFunction = new boolean[size][];
                            for (int i = 0; i < size; i++) {
                                isFunction[i] = new boolean[size];
                            }
                            // Timing patterns.
                            for (int i = 0; i < size; i++) {
                                // Row 6 and column 6 alternate starting dark at index 0; the
                                // finder patterns drawn next cover their ends.
                                boolean dark = i % 2 == 0;
                                modules[i][6] = dark;
                                isFunction[i][6] = true;
                                modules[6][i] = dark;
                                isFunction[6][i] = true;
                            }
                            QrMath.drawFinderPattern(size, modules, isFunction, 3, 3);
                            // farCenter is size - 4, e.g. 17 at version 1, so the three finders
                            // sit near the top-left, top-right and bottom-left corners.
                            int farCenter = versionTimesFour + 13;
                            QrMath.drawFinderPattern(size, modules, isFunction, farCenter, 3);
                            QrMath.drawFinderPattern(size, modules, isFunction, 3, farCenter);
                            int[] alignmentPositions;
                            if (version == 1) {
                                alignmentPositions = new int[0];
                            } else {
                                // Positions run from 6 up to size - 7, with version / 7 + 2 of
                                // them. Version 2: step (8 + 4 + 1) / (4 - 2) × 2 = 12, giving 6
                                // and 18; version 7 gives 6, 22, 38; version 32 uses a fixed step
                                // 26.
                                int position = version / 7;
                                int alignmentCount = position + 2;
                                int step;
                                if (version == 32) {
                                    step = 26;
                                } else {
                                    int doubled = alignmentCount * 2;
                                    step = (versionTimesFour + doubled + 1) / (doubled - 2) * 2;
                                }
                                alignmentPositions = new int[alignmentCount];
                                alignmentPositions[0] = 6;
                                int coordinate = versionTimesFour + 10;
                                position++;
                                // Positions are filled from the last index down by step, while
                                // index 0 stays at 6.
                                for (; position > 0; position--) {
                                    alignmentPositions[position] = coordinate;
                                    coordinate -= step;
                                }
                            }
                            for (int i = 0; i < alignmentPositions.length; i++) {
                                for (int j = 0; j < alignmentPositions.length; j++) {
                                    // The three corner pairs that would overlap the finder
                                    // patterns are skipped; every other pair of positions gets a
                                    // 5×5 pattern.
                                    if ((i != 0 || j != 0) && (i != 0 || j != alignmentPositions.length - 1)
                                            && (i != alignmentPositions.length - 1 || j != 0)) {
                                        for (int dy = -2; dy < 3; dy++) {
                                            for (int dx = -2; dx < 3; dx++) {
                                                int x = alignmentPositions[i] + dx;
                                                int yPos = alignmentPositions[j] + dy;
                                                // Modules at distance 1 from the center are light,
                                                // the center and the outer ring dark.
                                                boolean dark = Math.max(Math.abs(dx), Math.abs(dy)) != 1;
                                                modules[yPos][x] = dark;
                                                isFunction[yPos][x] = true;
                                            }
                                        }
                                    }
                                }
                            }
                            // Format bits are drawn here with mask 0 before data placement, then
                            // redrawn for each candidate mask and for the chosen one.
                            QrMath.drawFormatBits(modules, isFunction, 0, size);
                            if (version >= 7) {
                                int remainderBits = version;
                                for (int i = 0; i < 12; i++) {
                                    // Twelve shift-and-reduce steps with 7973 (binary
                                    // 1111100100101) leave the error-correction bits for the
                                    // version number in the low 12 bits.
                                    remainderBits = (remainderBits >>> 11) * 7973 ^ remainderBits << 1;
                                }
                                int versionBits = version << 12 | remainderBits;
                                // The 18 version bits go to rows 0–5 at columns size - 11 to size
                                // - 9, e.g. 34 to 36 for a size-45 symbol, and are mirrored across
                                // the diagonal.
                                for (int i = 0; i < 18; i++) {
                                    boolean dark = (versionBits >>> i & 1) != 0;
                                    int a = i % 3 + versionTimesFour + 6;
                                    int b = i / 3;
                                    modules[b][a] = dark;
                                    isFunction[b][a] = true;
                                    modules[a][b] = dark;
                                    isFunction[a][b] = true;
                                }
                            }
                            int last = versionTimesFour + 16;
                            // Place data bits in the zigzag order.
                            int bitIndex = 0;
                            for (int right = last; right >= 1; right -= 2) {
                                // Column pairs move left from the right edge; reaching 6 switches
                                // to 5, so the timing column is skipped and the last pairs are
                                // 5–4, 3–2 and 1–0.
                                if (right == 6) {
                                    right = 5;
                                }
                                for (int vertical = 0; vertical < size; vertical++) {
                                    for (int j = 0; j < 2; j++) {
                                        int x = right - j;
                                        int yPos;
                                        // Direction alternates per pair: the first pair (right =
                                        // size - 1 = 4 × version + 16) has (right + 1) & 2 equal
                                        // to 0 and fills upward from the bottom row.
                                        if ((right + 1 & 2) == 0) {
                                            yPos = last - vertical;
                                        } else {
                                            yPos = vertical;
                                        }
                                        // Function modules are skipped, and once all rawCodewords
                                        // × 8 bits are placed the remaining free modules stay
                                        // light.
                                        if (!isFunction[yPos][x] && bitIndex < rawCodewords * 8) {
                                            modules[yPos][x] = (interleaved[bitIndex >>> 3] >>> 7 - (bitIndex & 7) & 1) != 0;
                                            bitIndex++;
                                        }
                                    }
                                }
                            }
                            // Choose the mask with the lowest penalty score.
                            int minPenalty = Integer.MAX_VALUE;
                            int bestMask = 0;
                            // Each mask is applied, its format bits drawn and the result scored;
                            // the second applyMask at the loop's end must restore the unmasked
                            // modules, since the next mask starts from them.
                            for (int mask = 0; mask < 8; mask++) {
                                QrMath.applyMask(modules, isFunction, mask, size);
                                QrMath.drawFormatBits(modules, isFunction, mask, size);
                                int penalty = 0;
                                for (int row = 0; row < size; row++) {
                                    Boolean rowColor = null;
                                    Boolean columnColor = null;
                                    int rowRun = 0;
                                    int columnRun = 0;
                                    // Rows and columns are scanned together by swapping indices; a
                                    // run of 5 or more same-colored modules costs run - 2, e.g. a
                                    // run of 7 adds 5.
                                    for (int col = 0; col < size; col++) {
                                        boolean dark = modules[row][col];
                                        if (Boolean.valueOf(dark).equals(rowColor)) {
                                            rowRun++;
                                        } else {
                                            if (rowRun >= 5) {
                                                penalty += rowRun - 2;
                                            }
                                            rowColor = dark;
                                            rowRun = 1;
                                        }
                                        boolean darkColumn = modules[col][row];
                                        if (Boolean.valueOf(darkColumn).equals(columnColor)) {
                                            columnRun++;
                                        } else {
                                            if (columnRun >= 5) {
                                                penalty += columnRun - 2;
                                            }
                                            columnColor = darkColumn;
                                            columnRun = 1;
                                        }
                                    }
                                    // Runs still open at the end of a row or column are scored
                                    // here, since no color change closed them.
                                    if (rowRun >= 5) {
                                        penalty += rowRun - 2;
                                    }
                                    if (columnRun >= 5) {
                                        penalty += columnRun - 2;
                                    }
                                }
                                for (int row = 0; row < last; row++) {
                                    int next;
                                    for (int col = 0; col < last; col = next) {
                                        boolean[] current = modules[row];
                                        int darkCount = current[col] ? 1 : 0;
                                        next = col + 1;
                                        darkCount += current[next] ? 1 : 0;
                                        boolean[] below = modules[row + 1];
                                        darkCount += (below[col] ? 1 : 0) + (below[next] ? 1 : 0);
                                        // Every overlapping 2×2 square that is all dark or all
                                        // light adds 3.
                                        if (darkCount == 0 || darkCount == 4) {
                                            penalty += 3;
                                        }
                                    }
                                }
                                for (int row = 0; row < size; row++) {
                                    int rowBits = 0;
                                    int columnBits = 0;
                                    for (int col = 0; col < size; col++) {
                                        // An 11-bit sliding window; 1488 (10111010000) and 93
                                        // (00001011101) are the finder-like 1:1:3:1:1 run with
                                        // four light modules on one side, each hit adding 40 once
                                        // col is at least 10.
                                        rowBits = rowBits << 1 & 0x7ff | (modules[row][col] ? 1 : 0);
                                        if (col >= 10 && (rowBits == 1488 || rowBits == 93)) {
                                            penalty += 40;
                                        }
                                        columnBits = columnBits << 1 & 0x7ff | (modules[col][row] ? 1 : 0);
                                        if (col >= 10 && (columnBits == 1488 || columnBits == 93)) {
                                            penalty += 40;
                                        }
                                    }
                                }
                                int darkModules = 0;
                                for (int row = 0; row < size; row++) {
                                    boolean[] current = modules[row];
                                    for (int col = 0; col < current.length; col++) {
                                        if (current[col]) {
                                            darkModules++;
                                        }
                                    }
                                }
                                // Dark balance: the dark percentage is divided by 5, rounded up,
                                // and its distance from 10 times 10 is added, e.g. 46% gives 10
                                // and adds 0 while 56% gives 12 and adds 20.
                                int total = Math.abs((int) Math.ceil(darkModules * 100.0 / (size * size) / 5) - 10) * 10 + penalty;
                                // A strict comparison keeps the lowest-numbered mask when two
                                // masks score the same.
                                if (total < minPenalty) {
                                    bestMask = mask;
                                    minPenalty = total;
                                }
                                QrMath.applyMask(modules, isFunction, mask, size);
                            }
                            // After the loop the modules are unmasked, so the chosen mask and its
                            // format bits are applied once more before the modules are wrapped in
                            // a QrCode.
                            QrMath.applyMask(modules, isFunction, bestMask, size);
                            QrMath.drawFormatBits(modules, isFunction, bestMask, size);
                            qrValue = new QrCode(modules);
                            composer.updateRememberedValue(qrValue);
                            break;
                        }
                        // Only after version 40 also fails to fit does this throw, with its own
                        // message.
                        if (version >= 40) {
                            throw new IllegalArgumentException("\u5185\u5bb9\u592a\u957f\uff0c\u4e8c\u7ef4\u7801\u88c5\u4e0d\u4e0b");
                        }
                        version++;
                    }
                }
                // changed is 48, so bit 0 is clear and qrCodeImage replaces the 0L color with
                // Colors.qrForeground.
                qrCodeImage((QrCode) qrValue, androidx.compose.foundation.layout.a_2.c, 0L, composer, 48);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (status instanceof QrInitial) {
                composer.startReplaceGroup(1194752275);
                String loading = Localizer.pick("\u6b63\u5728\u53d6\u4e8c\u7ef4\u7801", "Getting the QR code");
                LoadingKt.loadingBox(4, 432, androidx.compose.foundation.layout.a_2.x(modifierCompanion, 0.0F, 264, 1), loading, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1623803191);
                composer.endReplaceGroup();
            }
            Alignment.Vertical centerVertically = g1.c_2.o;
            // The status row centers its items vertically, holding either the loading label or the
            // colored caption.
            MeasurePolicy rowPolicy = d0.g1_2.a(d0.h_2.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = g1.a_2.c(modifierCompanion, composer);
            Function0 rowConstructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            u0.w_2.y(f2.k_2.f, rowPolicy, composer);
            u0.w_2.y(f2.k_2.e, rowLocals, composer);
            Function2 rowSetHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rowHash)) {
                u0.a_2.l(rowHash, composer, rowHash, rowSetHash);
            }
            u0.w_2.y(f2.k_2.d, rowMaterialized, composer);
            boolean failed = status instanceof QrError;
            // Error and expired states show a caption in Colors.error or Colors.warning; every
            // other state shows statusText through loadingLabel.
            if (!failed && !(status instanceof QrExpired)) {
                composer.startReplaceGroup(477008971);
                ComponentsKt.loadingLabel(statusText, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(477005758);
                TextStyle caption = TextStyles.caption;
                long color = failed ? Colors.error : Colors.warning;
                TextKt.text(statusText, caption, null, bridge.ComposeValues.color(color), 0, 0, 0, null, composer, 0, 500);
                composer.endReplaceGroup();
            }
            composer.endNode();
            boolean expired = status instanceof QrExpired;
            // The button shows only after expiry or failure; both labels call the same onRetry.
            if (!expired && !failed) {
                composer.startReplaceGroup(-1623803191);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1194764725);
                String zh;
                String en;
                if (expired) {
                    zh = "\u6362\u4e00\u4e2a";
                    en = "New code";
                } else {
                    zh = "\u91cd\u8bd5";
                    en = "Retry";
                }
                // dirty >> 3 & 0x70 moves onRetry's change bits from 7–9 down to 4–6, the slot of
                // smallButton's second argument.
                ComponentsKt.smallButton(Localizer.pick(zh, en), onRetry, null, false, false, false, null, composer, dirty >> 3 & 0x70, 252);
                composer.endReplaceGroup();
            }
            // This closes the panel column opened after the status text was chosen.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays changed, status and onRetry.
            scope.updateScope(new d0.r_2(changed, 6, status, onRetry));
        }
    }
}
