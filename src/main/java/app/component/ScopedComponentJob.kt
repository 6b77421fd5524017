/*
 * The job SayItApp launches first, on the container component's own scope: the sync scheduler's
 * background start (a first sync and the media housekeeping).
 */
package app.component

import app.sync4.SyncScheduler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScopedComponentJob(
    private val component: SyncScheduler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        component.startWorkers()
    }
}
