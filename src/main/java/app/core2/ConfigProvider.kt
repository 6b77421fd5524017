/*
 * Suspending job over the container that SayItApp launches at start (kind 2): fetches the remote
 * config (reminders.refreshConfig, which keeps a fresh enough value without asking the server).
 * Kind 3 is the second slot of the recording controller's recordAlso helper, which the controller
 * does not call; the tree holds no body for it, so it does nothing.
 */
package app.core2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ConfigProvider(
    private val container: AppContainer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) {
            container.reminders.refreshConfig(false)
        }
    }
}
