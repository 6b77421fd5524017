/*
 * The read-only tokens' actions that TokenPanelContent names actions.TokenAction (J32), written from its
 * callers. The seven-argument form creates a token under the name being entered (POST /api/tokens): the
 * name form closes, the new token is kept to be shown once and joins the list. The six-argument form
 * revokes one token (DELETE /api/tokens/{id}) and takes it off the list. A failed call goes to the
 * screen's error dialog.
 */
package actions

import androidx.compose.runtime.MutableState
import app.chat.AppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import xyz.obvinex.sayit.SayItApp

class TokenAction private constructor(
    private val scope: CoroutineScope,
    private val app: SayItApp,
    private val viewModel: AppViewModel,
    private val tokens: MutableState<Any?>,
    private val secret: MutableState<Any?>?,
    private val name: MutableState<Any?>?,
    private val revokeId: String?,
) : functions.Function0<Unit> {

    /** Create: the scope, the name being entered, the app, the new token, the list, the screen (kind 1). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(scope: CoroutineScope, name: MutableState<*>, app: SayItApp, secret: MutableState<*>, tokens: MutableState<*>, viewModel: AppViewModel, kind: Int) :
        this(scope, app, viewModel, tokens as MutableState<Any?>, secret as MutableState<Any?>, name as MutableState<Any?>, null)

    /** Revoke: the token's id and name, the screen, the list, the scope, the app. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(id: String, label: String, viewModel: AppViewModel, tokens: MutableState<*>, scope: CoroutineScope, app: SayItApp) :
        this(scope, app, viewModel, tokens as MutableState<Any?>, null, null, id)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch {
            try {
                val list = (tokens.value as List<Pair<String, String>>?).orEmpty()
                if (revokeId != null) {
                    app.core.apiClient.deleteToken(revokeId)
                    tokens.value = list.filter { it.first != revokeId }
                } else {
                    val label = name!!.value as String
                    val created = app.core.apiClient.createApiToken(label)
                    name.value = null
                    secret!!.value = (created["token"] as? JsonPrimitive)?.contentOrNull
                    val id = (created["id"] as? JsonPrimitive)?.contentOrNull
                    if (id != null) tokens.value = list + Pair(id, label)
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Throwable) {
                viewModel.reportError("", e)
            }
        }
    }
}
