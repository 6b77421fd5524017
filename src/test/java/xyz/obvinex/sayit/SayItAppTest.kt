/*
 * Starts SayItApp against StartedAppTest's API server. It checks that the app's container is the
 * shared AppContainer.instance and is started, and that each of the two named periodic works has
 * exactly one enqueued entry.
 */
package xyz.obvinex.sayit

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.core2.AppContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The app's start: SayItApp builds the container and queues the periodic outbox and sync work. */
class SayItAppTest : StartedAppTest() {
    @Test
    fun theAppStartsWithItsContainerAndQueuesThePeriodicOutboxAndSyncWork() {
        val app = RuntimeEnvironment.getApplication() as SayItApp
        // Runs the tasks posted to the main looper, so the start has queued its work before the
        // checks.
        ShadowLooper.idleMainLooper()
        assertSame(app.core, AppContainer.instance)
        assertTrue(app.core.started)
        val work = WorkManager.getInstance(app)
        for (name in listOf("sayit-outbox-periodic", "sayit-sync-periodic")) {
            val infos = work.getWorkInfosForUniqueWork(name).get()
            // The work name is the assertion message, so a failure shows which work it was.
            assertEquals(name, 1, infos.size)
            assertEquals(name, WorkInfo.State.ENQUEUED, infos[0].state)
        }
    }
}
