/*
 * Shows a one-line label inside a column saying whether the user is signed in. The flag is fixed
 * per instance, so a changed status needs a new lambda.
 */
package app.settings;

import app.notes.reorganize.Localizer;
import androidx.compose.foundation.layout.ColumnScope;
import app.ui3.ComponentsKt;
import checks.NullChecks;
import lambdas.Invocable;
import results.NoValue;
import androidx.compose.runtime.Composer;

public final class SignInStatusContent implements Invocable {
    public final boolean signedIn;

    public SignInStatusContent(boolean signedIn) {
        this.signedIn = signedIn;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        NullChecks.checkParameter("$this$QzFact", scope);
        // When intValue & 0x11 equals 16 the composer may skip, and the label composed earlier
        // stays on screen.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            ComponentsKt.label(Localizer.pick(this.signedIn ? "登录着" : "没登录", this.signedIn ? "Signed in" : "Not signed in"), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return NoValue.INSTANCE;
    }
}
