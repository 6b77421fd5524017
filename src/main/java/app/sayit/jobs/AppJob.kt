/*
 * The container's syncer, which SayItApp hands in through its hooks (kind 3): requestSync asks for
 * one sync of sessions and projects (the one-time "sayit-sync" work that the container's
 * resourceProvider.scheduleSync enqueues), and cancelAll, run when a session ends, cancels the
 * app's background work.
 */
package app.sayit.jobs

import androidx.work.WorkManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import xyz.obvinex.sayit.SayItApp

class AppJob(
    private val app: SayItApp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) {
    fun requestSync() {
        val core = app.core
        core.scope.launch { core.resourceProvider.scheduleSync() }
    }

    fun cancelAll() {
        WorkManager.getInstance(app).cancelAllWork()
    }
}
