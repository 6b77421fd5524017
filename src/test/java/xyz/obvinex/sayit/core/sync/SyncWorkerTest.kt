package xyz.obvinex.sayit.core.sync

import androidx.work.ListenableWorker
import app.capture.Created
import app.remote.ApiErrorException
import kotlinx.serialization.json.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import xyz.obvinex.sayit.StartedAppTest

/**
 * The periodic sync work: from the app's start, SyncWorker brings a session made elsewhere into the local store,
 * and replays the edits queued in the container's write queue (J16) before it syncs.
 */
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

    @Test
    fun aQueuedEditIsReplayedBeforeTheSync() = runBlocking {
        val owner = signedIn()
        val session = (core.api.commitCapture("to-delete", """{"parts":[]}""", null) as Created).summary
        core.importer.enqueue(core.importer.accountKey.value, "delete_session", session.id, JsonObject(emptyMap()))

        assertEquals(ListenableWorker.Result.success(), worker(SyncWorker::class.java).doWork())
        assertNull(core.database.writeOpDao.nextPending(core.importer.accountKey.value))
        assertEquals(404, (runCatching { core.api.getSession(session.id) }.exceptionOrNull() as ApiErrorException).status)
        assertNull(core.dataSource.findSummary(owner, session.id))
    }
}
