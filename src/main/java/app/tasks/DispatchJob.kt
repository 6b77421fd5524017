/*
 * Long-running jobs that SayItApp launches on the container's scope; kind picks the job.
 * 4: the crash-report gate: every remote config value is handed to ActionDispatcher(3, gate),
 *    which starts Sentry when reports become allowed and closes it when they stop being allowed.
 * 12: the line-sync helper's job (ScopeHelper over the app, the container and the scope). No
 *    member of the tree is its body, so it does nothing yet.
 */
package app.tasks

import app.crash.CrashReportGate
import app.sync.ActionDispatcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DispatchJob(
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 4) {
            val gate = target as CrashReportGate
            gate.settings.collect(ActionDispatcher(3, gate))
        }
    }
}
