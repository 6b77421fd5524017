/*
 * The build's name of app.ui3.MessageScreenKt as the main screen and its notices call it: a is the
 * screen style local (a SizeThreshold, whose a() is the page padding) and a(...) the page with the
 * snackbar host, messageScreen(modifier, snackbarState, bottom content, content).
 */
package sa

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui3.MessageScreenKt
import app.ui3.SnackbarState

object n1_2 {
    @JvmStatic
    val a: ProvidableCompositionLocal<*> get() = MessageScreenKt.screenStyle

    @JvmStatic
    fun a(
        modifier: Modifier?,
        snackbarState: SnackbarState,
        extraContent: Function2<*, *, *>?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        MessageScreenKt.messageScreen(modifier, snackbarState, extraContent, content, composer, changed, defaults)
    }
}
