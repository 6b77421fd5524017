/*
 * Draws the sign-in page body as the three-argument function e, which receives the page scope, the
 * composer and a changed mask. It builds a centred column capped at Dimens.contentMaxWidth,
 * holding a header with the brand title and tagline, an error dialog when account is set, a
 * sign-in or retry button, an optional guest trial button and a terms footer. Each action object
 * is read back through composer.O. It is built anew and passed to j0 only when that slot holds
 * m_2.a or when a composer.f or composer.h check on its inputs returns true.
 */
package app.blink;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.access.LoginController;
import app.access.PageScreensKt;
import app.access.SignInFailure;
import app.core2.AppContainer;

import android.content.Context;


import app.compose2.h_2;
import d0.u_2;
import d0.x_2;


import f2.k_2;


import app.ui3.ButtonComponentsKt;
import app.ui3.ColorPalette;
import app.ui3.Dimens;
import app.ui3.Emphasis;
import app.ui3.QzTextStyle;
import app.ui3.ButtonSize;
import app.ui3.TextKt;
import app.ui3.ThemeDefaults;
import app.ui3.TypeScaleIds;

import app.config.AppConfig;

import app.media2.ItemMappers;

import app.notes.reorganize.Localizer;

import app.state.ActionRunner;

import j7.f_2;

import k7.j_2;


import app.session.t_2;

import u6.b0_2;

public final class SignInScreen implements f_2 {
    /**
     * The failure to show, or null for a first attempt; when set it turns the error dialog on and
     * switches the button label to its retry text.
     */
    public final SignInFailure account;
    public final LoginController state;
    public final kotlinx.coroutines.CoroutineScope navigator;
    public final AppContainer coordinator;
    public final Context context;
    /**
     * busy is read as a Boolean to set the button flags; it and trialStarted are both captured by
     * the guest trial action, which also writes to them.
     */
    public final MutableState busy;
    public final MutableState trialStarted;
    /**
     * Holds the FeatureFlags value that is checked for guestTrial on each pass.
     */
    public final State flags;

    public SignInScreen(SignInFailure account, LoginController state, kotlinx.coroutines.CoroutineScope navigator,
                        AppContainer coordinator, Context context, MutableState busy,
                        MutableState trialStarted, State flags) {
        this.account = account;
        this.state = state;
        this.navigator = navigator;
        this.coordinator = coordinator;
        this.context = context;
        this.busy = busy;
        this.trialStarted = trialStarted;
        this.flags = flags;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope page = (androidx.compose.foundation.layout.ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        j_2.e("$this$QzPage", page);
        // For changed = 16 the second argument is false, while 17 or 0 make it true; if R returns
        // false the whole body is skipped and only U runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Builds the outer column's modifier: capped at Dimens.contentMaxWidth, then padded by
            // Dimens.pageHorizontalPadding and Dimens.pageVerticalPadding.
            Modifier container = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.a_2.t(d0.b_2.l(d0.b_2.m(androidx.compose.foundation.layout.a_2.c)),
                    0.0f, Dimens.contentMaxWidth, 1), Dimens.pageHorizontalPadding, Dimens.pageVerticalPadding);
            Arrangement.HorizontalOrVertical vertical = h_2.b;
            Alignment.Horizontal centre = g1.c_2.q;
            MeasurePolicy centerColumn = u_2.a(vertical, centre, composer, 0);
            // Each layout opened in this method follows the same steps in order. It reads the hash
            // from composer.T and the context from l, builds the modifier, calls c0, then calls k
            // when S is true or m0 otherwise. It then writes the policy, context and modifier
            // through z; the hash is written through l only when S is true or O returns something
            // other than hash.
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeContext = composer.getCurrentCompositionLocalMap();
            Modifier modifier = g1.a_2.c(container, composer);
            Function0 constructor = k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 columnMeasureMap = k_2.f;
            u0.x_2.z(columnMeasureMap, centerColumn, composer);
            Function2 keyEq = k_2.e;
            u0.x_2.z(keyEq, composeContext, composer);
            Function2 applyParentComposeContext = k_2.g;
            if (composer.getInserting() || !j_2.a(composer.rememberedValue(), hash)) {
                u0.a_2.l(hash, composer, hash, applyParentComposeContext);
            }
            Function2 keyHashCode = k_2.d;
            u0.x_2.z(keyHashCode, modifier, composer);
            // The header group's modifier adds fillWidth and sectionSpacing padding to the result
            // of x_2.a; its children are spaced by Dimens.headerSpacing.
            Modifier weighted = x_2.a(x_2.a);
            Modifier fillWidth = androidx.compose.foundation.layout.a_2.a;
            Modifier column = weighted.then(fillWidth);
            float sectionSpacing = Dimens.sectionSpacing;
            Modifier group = androidx.compose.foundation.layout.a_2.j(column, sectionSpacing, 0.0f, 2);
            MeasurePolicy columnMeasureMap2 = u_2.a(h_2.h(Dimens.headerSpacing), centre, composer, 0);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeContext2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = g1.a_2.c(group, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.x_2.z(columnMeasureMap, columnMeasureMap2, composer);
            u0.x_2.z(keyEq, composeContext2, composer);
            if (composer.getInserting() || !j_2.a(composer.rememberedValue(), hash2)) {
                u0.a_2.l(hash2, composer, hash2, applyParentComposeContext);
            }
            u0.x_2.z(keyHashCode, modifier2, composer);
            // ItemMappers(26) is built only when the slot read by O holds m_2.a, then stored with
            // j0, so later passes reuse the same instance.
            Object persist = composer.rememberedValue();
            Object hostStable = Composer.Companion.getEmpty();
            if (persist == hostStable) {
                persist = new ItemMappers(26);
                composer.updateRememberedValue(persist);
            }
            Modifier semanticsGroup = n2.n_2.b(Modifier.Companion, false, (j7.c_2) persist);
            MeasurePolicy currentMeasurePolicy = d0.n_2.d(g1.c_2.e, false);
            int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeContext3 = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = g1.a_2.c(semanticsGroup, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.x_2.z(columnMeasureMap, currentMeasurePolicy, composer);
            u0.x_2.z(keyEq, composeContext3, composer);
            if (composer.getInserting() || !j_2.a(composer.rememberedValue(), hash3)) {
                u0.a_2.l(hash3, composer, hash3, applyParentComposeContext);
            }
            u0.x_2.z(keyHashCode, modifier3, composer);
            ButtonComponentsKt.BrandTitle("SayIt", null, TypeScaleIds.displayId, false, composer, 6, 10);
            // Closes the title box; the next p(true), after the tagline, closes the header group.
            composer.endNode();
            TextKt.StyledText(Localizer.localized("嗯哼，你讲：", "Yep. Say it:"), new QzTextStyle(TypeScaleIds.codeId, 1.36f, t_2.j, 0.0f, 0L, 24), null, null, 0, 0, 0, null, composer, 0, 508);
            composer.endNode();
            MeasurePolicy centerColumn2 = u_2.a(h_2.g(sectionSpacing), centre, composer, 0);
            int hash4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeContext4 = composer.getCurrentCompositionLocalMap();
            Modifier modifier4 = g1.a_2.c(fillWidth, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.x_2.z(columnMeasureMap, centerColumn2, composer);
            u0.x_2.z(keyEq, composeContext4, composer);
            if (composer.getInserting() || !j_2.a(composer.rememberedValue(), hash4)) {
                u0.a_2.l(hash4, composer, hash4, applyParentComposeContext);
            }
            u0.x_2.z(keyHashCode, modifier4, composer);
            // Both branches call a0 with different constants and then p(false); only the failure
            // branch shows ErrorDialog, with the failure's message and errorId and the /login
            // path.
            if (this.account == null) {
                composer.startReplaceGroup(1955584817);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1955584818);
                PageScreensKt.ErrorDialog(this.account.message, this.account.errorId, "/login", null, null, composer, 384, 24);
                composer.endReplaceGroup();
            }
            // Example: a null account gives the first-sign-in label, and any failure gives Try
            // again or its Chinese text.
            String button = Localizer.localized(this.account != null ? "再试一次" : "用 Brightpath 账号登录", this.account != null ? "Try again" : "Sign in with Brightpath");
            ButtonSize State = ButtonSize.Lg;
            // The sign-in button gets !busy as its sixth argument and state.loading as its eighth.
            // The trial button below swaps these, taking !state.loading and busy, so each button's
            // sixth argument reacts to the other action's flag.
            boolean z = ((Boolean) this.state.loading.getValue()).booleanValue();
            boolean value = !((Boolean) this.busy.getValue()).booleanValue();
            boolean changed2 = composer.changed(this.state);
            Object persist2 = composer.rememberedValue();
            // The ActionRunner is rebuilt when composer.f reports a change for state or when the
            // slot still holds m_2.a.
            if (changed2 || persist2 == hostStable) {
                persist2 = new ActionRunner(15, state, trialStarted);
                composer.updateRememberedValue(persist2);
            }
            j7.a_2 action = (j7.a_2) persist2;
            ButtonComponentsKt.TextButton(button, action, null, Emphasis.Primary, State, value, true, z, false, false, null, null, composer, 1600512, 0, 16132);
            // The guest trial button is shown only when its feature flag is on.
            if (AppConfig.isFlagEnabled((AppConfig) this.flags.getValue(), "guestTrial")) {
                composer.startReplaceGroup(1955983974);
                String localized2 = Localizer.localized("先试试", "Try it first");
                boolean z2 = ((Boolean) this.busy.getValue()).booleanValue();
                boolean value2 = !((Boolean) this.state.loading.getValue()).booleanValue();
                kotlinx.coroutines.CoroutineScope scope = this.navigator;
                // Uses | rather than || so both composer.h calls run on every pass, whatever the
                // first returns.
                boolean changed3 = composer.changedInstance(scope) | composer.changedInstance(this.coordinator);
                Object persist3 = composer.rememberedValue();
                if (changed3 || persist3 == hostStable) {
                    // Passes trialStarted and busy in SignInAction's loading and signedIn slots,
                    // with kind 0.
                    persist3 = new SignInAction(scope, trialStarted, busy, coordinator, 0);
                    composer.updateRememberedValue(persist3);
                }
                ButtonComponentsKt.TextButton(localized2, (j7.a_2) persist3, null, null, State, value2, true, z2, false, false, null, null, composer, 1597440, 0, 16140);
            } else {
                // With the flag off only a0 runs here; the p(false) after this if closes either
                // branch.
                composer.startReplaceGroup(1952176709);
            }
            composer.endReplaceGroup();
            Object persist4 = composer.rememberedValue();
            if (persist4 == hostStable) {
                persist4 = u0.a_2.e(composer);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) persist4;
            // The footer modifier spans full width and uses ThemeDefaults.minTouchHeight and
            // Dimens.footerGap for its size and spacing.
            Modifier fillGroup = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.f(fillWidth, ThemeDefaults.minTouchHeight, 0.0f, 2), 0.0f, Dimens.footerGap, 0.0f, 13);
            // Again | so both checks run; the footer action is rebuilt when the context or
            // coordinator check returns true or when nothing is stored.
            boolean changed4 = composer.changedInstance(this.context) | composer.changedInstance(this.coordinator);
            Object persist5 = composer.rememberedValue();
            if (changed4 || persist5 == hostStable) {
                persist5 = new compose.SwitchTask(10, (Object) context, (Object) coordinator);
                composer.updateRememberedValue(persist5);
            }
            // The whole footer row is the tap target, and it runs ActionRunner kind 16 with
            // context and coordinator.
            Modifier semanticsGroup2 = ButtonComponentsKt.clickableArea(fillGroup, interactionSource, false, null, (Function0) persist5, 14);
            MeasurePolicy currentMeasurePolicy2 = d0.n_2.d(g1.c_2.i, false);
            int hash5 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeContext5 = composer.getCurrentCompositionLocalMap();
            Modifier modifier5 = g1.a_2.c(semanticsGroup2, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.x_2.z(columnMeasureMap, currentMeasurePolicy2, composer);
            u0.x_2.z(keyEq, composeContext5, composer);
            if (composer.getInserting() || !j_2.a(composer.rememberedValue(), hash5)) {
                u0.a_2.l(hash5, composer, hash5, applyParentComposeContext);
            }
            u0.x_2.z(keyHashCode, modifier5, composer);
            TextKt.StyledText(Localizer.localized("条款与隐私", "Terms and privacy"), new QzTextStyle(TypeScaleIds.titleId, 1.55f, null, 0.0f, ColorPalette.inkMutedColor, 12), null, null, 0, 0, 0, null, composer, 0, 508);
            // These three p(true) calls close the footer box, the button column and the outermost
            // column, matching the c0 openings still open.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return b0_2.a;
    }
}
