/*
 * MixedHelper's outbox-drain role (the WorkManager and network constraints AppContainer hands it
 * as workConfig), which MessageRepository.dispatchPending starts: the drain runs
 * DrainWorker as unique work. It stands beside MessageRepository because DrainWorker joins the
 * build with the container, which app.sync2 doesn't wait for.
 */
package app.capture

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.sync2.MixedHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xyz.obvinex.sayit.core.queue.DrainWorker

// One fixed name, so every drain call targets the same unique work.
private const val DRAIN_WORK_NAME = "sayit-outbox-drain"

/**
 * While a drain is running it is kept (its loop picks up the captures added meanwhile); otherwise
 * the waiting one is replaced by a fresh request.
 */
suspend fun MixedHelper.drainOutbox() {
    val manager = owner as WorkManager
    val infos = withContext(Dispatchers.IO) { manager.getWorkInfosForUniqueWork(DRAIN_WORK_NAME).get() }
    val running = infos.any { info -> info.state == WorkInfo.State.RUNNING }
    manager.enqueueUniqueWork(
        DRAIN_WORK_NAME,
        if (running) ExistingWorkPolicy.KEEP else ExistingWorkPolicy.REPLACE,
        buildDrainRequest(0L),
    )
}

/**
 * Negative delays are clamped, so -500 becomes 0.
 */
fun MixedHelper.buildDrainRequest(delayMs: Long): OneTimeWorkRequest =
    k5.u_2(DrainWorker::class.java)
        .e(worker as Constraints)
        .f(maxOf(0L, delayMs))
        .d()
        .a()
