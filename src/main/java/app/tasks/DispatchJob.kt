/*
 * Long-running jobs that SayItApp launches on the container's scope; kind picks the job.
 * 4: the crash-report gate: every remote config value is handed to ActionDispatcher(3, gate),
 *    which starts Sentry when reports become allowed and closes it when they stop being allowed.
 * 12: the line-sync helper's job (ScopeHelper over the app, the container and the scope): each
 *    list of the account's synced notes goes to ActionHandler(9, the app's scopeFiler), which
 *    files the notes saved from the line into the projects they were saved to.
 */
package app.tasks

import app.core2.AppContainer
import app.crash.CrashReportGate
import app.sync.ActionDispatcher
import app.sync.ActionHandler
import app.sync2.ScopeHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import xyz.obvinex.sayit.SayItApp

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
        if (kind == 12) {
            val sync = target as ScopeHelper
            (sync.target as AppContainer).aggregator.activeSession.collect(ActionHandler(9, (sync.source as SayItApp).scopeFiler))
        }
    }
}
