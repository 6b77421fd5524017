/*
 * The app's Compose helpers that R8 merged into sa.a_2, written from their callers (the main
 * screen, io.sentry.config.AppUtils.mainScreen): f is the screen's back handler, which hands on to
 * the real androidx.activity.compose.BackHandler.
 */
package sa;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /** BackHandler(enabled, onBack): back runs onBack while enabled. */
    @SuppressWarnings("unchecked")
    public static void f(boolean enabled, Function0 onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }
}
