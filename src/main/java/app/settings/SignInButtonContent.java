/*
 * Draws the sign-in button of the account row, labelled for a first or a repeat sign-in depending
 * on the flag given at construction. Its click callback is an ActionRunner built from the view
 * model and the platform account. The callback is cached in the composer and rebuilt only when
 * either of those instances changes.
 */
package app.settings;

import app.net.PlatformAccount;
import app.notes.reorganize.Localizer;
import app.chat.AppViewModel;
import androidx.compose.foundation.layout.RowScope;
import app.ui3.ComponentsKt;
import checks.NullChecks;
import app.state.ActionRunner;
import lambdas.Callback;
import lambdas.Invocable;
import results.NoValue;
import androidx.compose.runtime.Composer;
import runtime.Remembered;

public final class SignInButtonContent implements Invocable {
    public final boolean signedIn;
    public final AppViewModel session;
    public final PlatformAccount repository;

    public SignInButtonContent(boolean z, AppViewModel editorViewModel, PlatformAccount platformAccount) {
        this.signedIn = z;
        this.session = editorViewModel;
        this.repository = platformAccount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        NullChecks.checkParameter("$this$QzFact", rowScope);
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            String pick = Localizer.pick(this.signedIn ? "重新登录" : "登录", this.signedIn ? "Sign in again" : "Sign in");
            // The | keeps both changed() calls running so their slots stay aligned. signedIn is
            // not a key, since it only affects the label text.
            boolean changed = composer.changed(this.session) | composer.changed(this.repository);
            AppViewModel editorViewModel = this.session;
            PlatformAccount platformAccount = this.repository;
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Remembered.EMPTY) {
                rememberedValue = new ActionRunner(17, editorViewModel, platformAccount);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered value is cast to Function0, so ActionRunner has to implement it or
            // this line throws ClassCastException.
            ComponentsKt.textButton(pick, (kotlin.jvm.functions.Function0) rememberedValue, null, false, false, false, null, composer, 0, 252);
        } else {
            composer.skipToGroupEnd();
        }
        return NoValue.INSTANCE;
    }
}
