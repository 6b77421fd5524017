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

public abstract class AppUtils {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object onStartCommand(Intent intent, int flags);

    public abstract void setActive(boolean isActive);

    public void onVisibilityChanged(boolean isVisible) {
    }

    /**
     * The logo alpha animates unless reduced motion is set, and the status line switches text once
     * slowNetwork becomes true. slowNetwork, BootEffects and the semantics block are created only
     * while their slot still holds Composer.Companion.getEmpty().
     */
    public static final void bootScreen(int changed, Composer composer) {
        composer.startRestartGroup(-1551412563);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Object slowNetworkValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (slowNetworkValue == empty) {
                slowNetworkValue = u0.w_2.s(Boolean.FALSE);
                composer.updateRememberedValue(slowNetworkValue);
            }
            MutableState slowNetwork = (MutableState) slowNetworkValue;
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                effect = new DelayedFlagSetter(slowNetwork, null, 0);
                composer.updateRememberedValue(effect);
            }
            u0.w_2.e((j7.e_2) effect, u6.b0_2.a, composer);
            float alpha;
            // With reduced motion, alpha is pinned at 1.0 and no transition is created.
            if (((Flag) composer.consume(ReducedMotion.ReducedMotionLocal)).enabled) {
                composer.startReplaceGroup(1076941745);
                composer.endReplaceGroup();
                alpha = 1.0F;
            } else {
                composer.startReplaceGroup(-553810798);
                InfiniteTransition transition = w.c_2.g("boot", composer);
                TweenSpec tween = w.c_2.i(1200, null, 6);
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
            Function2 setMeasurePolicy = f2.k_2.f;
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
            QzIcons.drawQzMark(112, s4.u_2.H(modifierCompanion, alpha), null, composer, 390);
            String zh;
            String en;
            if ((Boolean) slowNetwork.getValue()) {
                zh = "\u7f51\u7edc\u8f83\u6162\uff0c\u8fd8\u5728\u52a0\u8f7d\u2026";
                en = "Slow network, still loading\u2026";
            } else {
                zh = "\u6b63\u5728\u6253\u5f00 SayIt\u2026";
                en = "Opening SayIt\u2026";
            }
            TextKt.text(Localizer.pick(zh, en), TextStyle.copy(TextStyles.body, TypeScale.small, 0.0F, null, Colors.textSecondary, 30), null, null, 0, 0, 3, null, composer,
                    0, 444);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new a8.x_2(changed, 11));
        }
    }

    /**
     * A non-null value in overrideState takes precedence over model.current. The coroutine scope
     * and both states are created only once, while their slots still hold the empty marker.
     */
    public static final void appRoot(SayItApp app, Composer composer, int changed) {
        composer.startRestartGroup(185431992);
        int dirty = (composer.changedInstance(app) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            AppContainer container = app.getCore();
            LoginController model = HooksKt.rememberSignInLauncher(container.getAuthManager(), composer, 0);
            State status = u0.w_2.l(container.getReminders().getConfigValues(), composer, 0);
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                scopeValue = u0.w_2.m(composer);
                composer.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object toggleValue = composer.rememberedValue();
            if (toggleValue == empty) {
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
            SignInFailure current = override == null ? model.failure.getValue() : override;
            ComposePanels.appTheme(null, null, null, null,
                    c1.l_2.d(1140116255, new SignInScreen(current, model, coroutineScope, container, context, toggleState, overrideState, status), composer), composer, 24576, 15);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new x1_2(changed, 7, app));
        }
    }

}
