/*
 * Requests an API token for the key, publishes the returned token, clears the pending mint target
 * and appends an id-key pair to the item list. Any failure is caught and reported to the view
 * model.
 */
package app.ui2

import app.state.MutableState2
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import xyz.obvinex.sayit.SayItApp
import app.chat.AppViewModel

class SessionTokenLoader(
    private val app: SayItApp,
    private val key: String,
    private val tokenFlow: MutableState2<String?>,
    private val pendingFlow: MutableState2<MintTarget?>,
    private val itemsFlow: MutableState2<List<Pair<String, String>>?>,
    private val logger: AppViewModel,
) {
    suspend fun load() {
        try {
            val response = app.core.apiClient.createApiToken(key)
            tokenFlow.value = (response["token"] as? JsonPrimitive)?.contentOrNull
            pendingFlow.value = null
            // A null list is treated as empty, so the first success yields a one-element list.
            val existing = itemsFlow.value ?: emptyList()
            // Falls back to the key when the response carries no usable id
            val id = (response["id"] as? JsonPrimitive)?.contentOrNull ?: key
            itemsFlow.value = existing + (id to key)
        } catch (t: Throwable) {
            logger.reportError("", t)
        }
    }
}
