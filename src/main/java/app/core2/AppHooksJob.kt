/*
 * The container's one-time start jobs, launched by SayItApp on the container's scope once
 * (started guards them). Each kind runs one member that nothing else starts:
 * 6: authManager.initialize (loads the environment, restores the stored session);
 * 7: reminders.loadCachedConfig (the remote config kept from the last run), then
 *    devicePrefs.loadDeviceState (the device settings kept from the last run, which nothing else loads);
 * 8: syncScheduler.loadConsent (the stored analytics consent);
 * 10: aggregator.watchProjects (refreshes when the project ids change; runs until cancelled).
 */
package app.core2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AppHooksJob(
    private val container: AppContainer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> container.authManager.initialize()
            7 -> {
                container.reminders.loadCachedConfig()
                container.devicePrefs.loadDeviceState()
            }
            8 -> container.syncScheduler.loadConsent()
            else -> container.aggregator.watchProjects()
        }
    }
}
