/*
 * revokeSession, moved verbatim out of app/media/ReadLinkCoroutine.kt: an API token's revoke on the
 * token list, which nothing calls (README).
 */
package app.media

import app.notes.reorganize.Localizer
import app.recording.ui.EditorViewModel
import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import xyz.obvinex.sayit.SayItApp

internal suspend fun revokeSession(
    app: SayItApp,
    key: String,
    vm: EditorViewModel,
    label: String,
    items: MutableState<List<Pair<*, *>>?>,
) {
    try {
        app.getCore().tokenStore.deleteToken(key)
        // Drops every entry whose second value equals key; a null list stays null.
        items.value = items.value?.filter { it.second != key }
        vm.showMessage(
            Localizer.pick("「$label」作废了", "\u201c$label\u201d revoked"),
        )
    } catch (e: CancellationException) {
        throw e
    } catch (_: Throwable) {
        vm.showMessage(
            Localizer.pick("「$label」作废失败", "\u201c$label\u201d could not be revoked"),
        )
    }
}
