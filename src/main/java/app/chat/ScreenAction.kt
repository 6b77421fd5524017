/*
 * Row actions of the screens that R8 merged into one class; the last constructor argument picks
 * the action. Kind 3 is the delete button of a glossary term in the settings (PartsContent tag 1):
 * it deletes the term on the server, then drops it from the list the row shows. No file of the
 * build creates another kind.
 */
package app.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import xyz.obvinex.sayit.SayItApp

class ScreenAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : j7.a_2<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun b() {
        when (kind) {
            3 -> {
                val scope = first as CoroutineScope
                val app = second as SayItApp
                val term = third as String
                val terms = fourth as MutableState<List<String>>
                scope.launch {
                    // As when the list loads, a failed request is ignored: the term stays shown.
                    try {
                        app.core.apiClient.deleteGlossaryEntry(term)
                        terms.value = terms.value - term
                    } catch (err: Throwable) {
                    }
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
