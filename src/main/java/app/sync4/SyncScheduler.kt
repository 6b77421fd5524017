/*
 * Runs one sync pass at a time and plans the next one. runSync lets a single caller run
 * scheduleNextCheck while the others await that caller's result. scheduleNextCheck processes the
 * write queue, syncs through the engine, and queues a unique WorkManager check for the time the
 * queue pass returned. It starts media housekeeping only after a successful sync.
 */
package app.sync4

import api.SyncApi
import api.describeError
import cache.SyncCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import model.ProjectPayload
import model.SessionPayload
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import sync.SyncTrigger
import kotlin.math.max

class SyncScheduler(
    private val policyClient: SyncPolicyClient,
    private val engine: SyncEngine,
    private val housekeeping: SyncHousekeeping,
    private val workScheduler: SyncWorkScheduler,
    val scope: CoroutineScope,
) : SyncTrigger {

    /**
     * Guards only the reads and writes of inFlight and is never held while a sync runs.
     */
    private val mutex = Mutex()

    /** 正在进行的同步，供并发调用者等待 */
    private var inFlight: CompletableDeferred<Boolean>? = null

    /** 启动后台任务 */
    fun startWorkers() {
        // Both launches run concurrently on scope, so media housekeeping does not wait for this
        // sync.
        scope.launch { runSync() }
        scope.launch { housekeeping.syncMedia() }
    }

    /** 同步一次并安排下次检查 */
    suspend fun scheduleNextCheck(): Boolean {
        val policy = policyClient.processWriteQueue() as Long?
        val synced = engine.session()
        val nextCheckAt = policy
        if (nextCheckAt != null) {
            // An enqueue failure is swallowed, so the sync result is still returned. The delay
            // counts from now: a check due 60000 ms ahead is queued with 60000.
            runCatching {
                // This run may be the sync worker itself: the next check waits behind it rather
                // than cancelling it.
                (workScheduler.owner as WorkManager).enqueueUniqueWork(
                    "sayit-sync",
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    workScheduler.syncRequest(nextCheckAt - System.currentTimeMillis()),
                )
            }
        }
        if (synced) {
            scope.launch { housekeeping.syncMedia() }
        }
        return synced
    }

    /** 合并并发的同步请求，已有同步在跑时等待其结果 */
    suspend fun runSync(): Boolean {
        val deferred = CompletableDeferred<Boolean>()
        // The first caller stores its own deferred and gets null back. A caller arriving while
        // that pass runs gets the stored deferred and awaits it.
        val running = mutex.withLock {
            val current = inFlight
            if (current == null) inFlight = deferred
            current
        }
        if (running != null) return running.await()
        try {
            val result = try {
                val synced = scheduleNextCheck()
                deferred.complete(synced)
                synced
            } catch (e: CancellationException) {
                deferred.cancel()
                throw e
            } catch (e: Throwable) {
                deferred.complete(false)
                false
            }
            return result
        } finally {
            // Cleared on every exit, so the next runSync starts a fresh pass.
            mutex.withLock { inFlight = null }
        }
    }

    /** AppLifecycleObserver's start: a sync and the media housekeeping on the scope. */
    fun start() = startWorkers()

    /** Asks WorkManager for the sync worker, which runs [sync]. */
    override fun request() {
        scope.launch { workScheduler.scheduleSync() }
    }

    override suspend fun sync() {
        runSync()
    }

    /** After sign-out: the engine's sync state goes back to its start. */
    fun reset() = engine.reset()
}
