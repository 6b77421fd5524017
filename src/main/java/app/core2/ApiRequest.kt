/*
 * The container's jobs that AppLifecycleObserver launches when the app goes to the background
 * (kind 0) and comes to the foreground (1 to 4). Each kind runs one container member:
 * 0: syncScheduler.sendPendingEvents (sends the queued analytics events);
 * 1: reminders.refreshConfig (remote config and notices, at most once per refresh interval);
 * 2: syncScheduler.refreshConsent (the consent stored on the server);
 * 3: updateChecker.checkForUpdate (at most once per 30 minutes);
 * 4: captures.scheduleRetry (releases stale captures and sends what is pending).
 */
package app.core2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ApiRequest(
    private val container: AppContainer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> container.syncScheduler.sendPendingEvents()
            1 -> container.reminders.refreshConfig(false)
            2 -> container.syncScheduler.refreshConsent()
            3 -> container.updateChecker.checkForUpdate(false)
            else -> container.captures.scheduleRetry()
        }
    }
}
