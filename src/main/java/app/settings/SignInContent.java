/*
 * Composable pieces of a sign-in row, sharing one SignInViewModel. Variant 0 draws an account
 * label and, when the view model's error state holds a message, that message in accent-coloured
 * headline text after a "× " marker. Any other variant draws a primary "Sign in" button whose
 * click calls the view model's start method; the button also receives the current isLoading value.
 */
package app.settings;

import app.notes.reorganize.Localizer;
import app.sayit.picker.SignInViewModel;
import app.ui.ComposeScope;
import app.ui.FactScope;
import app.ui3.ButtonStyle;
import app.ui3.ComponentsKt;
import app.ui3.TextKt;
import app.ui3.TextStyle;
import app.ui3.TextStyles;
import app.ui3.UiColors;
import kotlin.Unit;
import functions.Callback;
import functions.Invocable;
import kotlin.jvm.internal.FunctionBase;
import intrinsics.Intrinsics;
import references.Config;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

public final class SignInContent implements Invocable {
    public final int variant;
    public final SignInViewModel accountState;

    public SignInContent(SignInViewModel signInViewModel, int i) {
        this.variant = i;
        this.accountState = signInViewModel;
    }

    @Override // functions.Invocable
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        switch (i) {
            case 0:
                FactScope factScope = (FactScope) scopeArg;
                Intrinsics.checkNotNullParameter("$this$QzFact", factScope);
                // Skips only when the flags masked with 17 equal 16.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ComponentsKt.label(Localizer.pick("Lumenfold 账号", "Lumenfold account"), null, composer, 0);
                    String str = (String) this.accountState.error.getValue();
                    // A null error still opens and closes an empty group with its own key, so the
                    // composition keeps the same shape whether or not a message is shown.
                    if (str == null) {
                        composer.startReplaceableGroup(-122275386);
                    } else {
                        composer.startReplaceableGroup(-122275385);
                        TextStyle textStyle = TextStyles.headlineLarge;
                        long accent = UiColors.Accent;
                        // An error of "timeout" renders as "× timeout".
                        TextKt.drawText("× " + str, textStyle, null, bridge.ComposeValues.color(accent), 0, 0, 0, null, composer, 0, 500);
                    }
                    composer.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                ComposeScope composeScope = (ComposeScope) scopeArg;
                Intrinsics.checkNotNullParameter("$this$QzFact", composeScope);
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String pick = Localizer.pick("登录", "Sign in");
                    SignInViewModel signInViewModel = this.accountState;
                    // changed compares the view model by equality, so an unequal instance rebuilds
                    // the bound start reference and the button does not keep calling start on the
                    // previous view model.
                    boolean changed = composer.changed(signInViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.Empty) {
                        // Bound reference to SignInViewModel.start().
                        rememberedValue = new Config(0, signInViewModel, SignInViewModel.class, "start", "start()V", 0, 0, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // isLoading is read on every run of this body and passed straight to the
                    // button. The cached reference is cast to FunctionBase before it is used as
                    // the Callback.
                    ComponentsKt.ActionButton(pick, (Callback) ((FunctionBase) rememberedValue), null, ButtonStyle.Primary, false, false, ((Boolean) signInViewModel.isLoading.getValue()).booleanValue(), false, null, null, null, composer, 3072, 0, 1972);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
