/*
 * Written from its caller (it was missing): the key handler the build named u0.f_2, of which the
 * main screen (io.sentry.config.AppUtils mainScreen) creates kind 1 for its page's onKeyEvent.
 * It is the AppViewModel version of the older editor's handler (app/recording/ui/ActionHandler
 * kind 0, for EditorViewModel, whose recording and error flags are AppViewModel's busy and
 * sheetOpen): on a key press, Ctrl+K focuses the line; with single-key shortcuts on and neither
 * flag set, N opens the line in Note mode and / in Find mode, each focusing it.
 */
package u0

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import app.chat.AppViewModel
import app.chat.ResultKind
import xyz.obvinex.sayit.SayItApp

class f_2(
    private val app: SayItApp,
    private val viewModel: AppViewModel,
    private val focus: FocusRequester,
    private val kind: Int,
) : j7.c_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val event = p1 as KeyEvent
                if (event.type != KeyEventType.KeyDown) return false
                if (event.isCtrlPressed && event.key == Key.K) {
                    runCatching { focus.requestFocus() }
                    return true
                }
                if (!app.settings.isKeysEnabled() || viewModel.busy.value as Boolean || viewModel.sheetOpen.value as Boolean) {
                    return false
                }
                val mode = when (event.key) {
                    Key.N -> ResultKind.Note
                    Key.Slash -> ResultKind.Find
                    else -> return false
                }
                viewModel.setMode(mode)
                runCatching { focus.requestFocus() }
                return true
            }
            else -> throw IllegalArgumentException("u0.f_2 has no kind $kind")
        }
    }
}
