/*
 * Runs one of two background jobs, chosen by which constructor built the task. The four-argument
 * form loads token id/name pairs and glossary terms into two Compose states. The six-argument form
 * passes a due-date change on to the aggregator. The primary constructor puts each form's
 * arguments into the shared generic fields, and run casts them back according to index.
 */
package app.settings

import androidx.compose.runtime.MutableState
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import app.recording.ui.EditorViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import xyz.obvinex.sayit.SayItApp

/**
 * For index 1, query, target and payload hold the key, user and stamp. For index 0, they hold the
 * tokens state, the entries state and the app, and presenter is null.
 */
class FetchEntriesTask private constructor(private val index: Int, private val forceRefresh: Boolean, private val query: Any?, private val target: Any?, private val payload: Any?, private val presenter: EditorViewModel?) : suspend (CoroutineScope) -> Unit {

    constructor(presenter: EditorViewModel, key: String, user: String, stamp: Long?, forceRefresh: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(1, forceRefresh, key, user, stamp, presenter)

    constructor(forceRefresh: Boolean, app: SayItApp, tokensState: MutableState<Any?>, entriesState: MutableState<Any?>) :
        this(0, forceRefresh, tokensState, entriesState, app, null)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (index) {
            0 -> {
                // When forceRefresh is set, the index 0 job returns without writing either state.
                if (forceRefresh) return
                val app = payload as SayItApp
                val dest = query as MutableState<Any?>
                // Failures of either request are ignored.
                try {
                    val tokens = app.core.apiClient.fetchTokens()["tokens"] as? JsonArray
                    // Elements that are not objects or have no string id are dropped, and a
                    // missing name becomes "", so {"id":"a"} gives ("a", ""). If the response has
                    // no tokens array, pairs is null and the state is set to null.
                    val pairs = tokens?.mapNotNull { element ->
                        val obj = element as? JsonObject ?: return@mapNotNull null
                        val id = (obj["id"] as? JsonPrimitive)?.contentOrNull ?: return@mapNotNull null
                        Pair(id, (obj["name"] as? JsonPrimitive)?.contentOrNull ?: "")
                    }
                    dest.value = pairs
                } catch (err: Throwable) {
                }
                val out = target as MutableState<Any?>
                // The glossary request still runs after a failed token request, because each
                // request has its own try.
                try {
                    val terms = app.core.apiClient.fetchGlossary()
                    // On success, a null result is stored as an empty list.
                    out.value = terms ?: emptyList<String>()
                } catch (err: Throwable) {
                }
            }
            else -> {
                val key = query as String
                val user = target as String
                val stamp = payload as Long?
                try {
                    // Only the six-argument constructor sets index 1, and it also sets presenter,
                    // so presenter is not null here.
                    presenter!!.appGraph.aggregator.setItemDue(key, user, stamp, forceRefresh)
                } catch (t: Throwable) {
                    // Errors are ignored.
                }
            }
        }
    }

}
