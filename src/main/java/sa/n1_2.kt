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
        // The page takes its bottom content as the build's j7.e_2; the main screen's is a composable
        // lambda, handed on as it is.
        @Suppress("UNCHECKED_CAST")
        val bottom = extraContent?.let { lambda ->
            lambda as? j7.e_2<Any?, Any?, Any?> ?: object : j7.e_2<Any?, Any?, Any?> {
                override fun invoke(p1: Any?, p2: Any?): Any? = (lambda as Function2<Any?, Any?, Any?>).invoke(p1, p2)
            }
        }
        MessageScreenKt.messageScreen(modifier, snackbarState, bottom, content, composer, changed, defaults)
    }
}
