/*
 * The page scaffold's snackbar pieces: ToneLocal, the local that carries the page's SnackbarState
 * (its default, TokenProvider kind 20, makes one), and the snackbar list under the name the scaffold
 * calls.
 */
package app.ui3;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public abstract class MessageComponents {

    public static final ProvidableCompositionLocal ToneLocal = CompositionLocalKt.staticCompositionLocalOf(new app.upload.TokenProvider(20));

    /** The snackbar list of the page scaffold (ScreenLambda kind 4): MessageListKt.messageList under its callers' name. */
    public static final void MessageList(SnackbarState snackbarState, Modifier modifier, Composer composer, int changed) {
        MessageListKt.messageList(snackbarState, modifier, composer, changed);
    }
}
