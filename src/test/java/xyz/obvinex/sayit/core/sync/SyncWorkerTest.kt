package xyz.obvinex.sayit.core.sync

import androidx.work.ListenableWorker
import app.capture.Created
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import xyz.obvinex.sayit.StartedAppTest

/** The periodic sync work: from the app's start, SyncWorker brings a session made elsewhere into the local store. */
class SyncWorkerTest : StartedAppTest() {
    @Test
    fun aSessionOnTheServerReachesTheLocalStore() = runBlocking {
        val owner = signedIn()
        // The start's own first sync is let finish before the server gains the session.
        core.mediaSync.runSync()
        val session = (core.api.commitCapture("elsewhere", """{"parts":[]}""", null) as Created).summary
        assertNull(core.dataSource.findSummary(owner, session.id))

        assertEquals(ListenableWorker.Result.success(), worker(SyncWorker::class.java).doWork())
        assertEquals(session.id, core.dataSource.findSummary(owner, session.id)?.id)
    }
}
