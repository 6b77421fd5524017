package xyz.obvinex.sayit.core.queue

import androidx.work.ListenableWorker
import app.outbox.OutboxCaptureRow
import app.outbox.OutboxPartRow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import xyz.obvinex.sayit.StartedAppTest

/** The periodic outbox work: from the app's start, DrainWorker sends a waiting capture to the API server. */
class DrainWorkerTest : StartedAppTest() {
    @Test
    fun aWaitingCaptureIsSentAndLeavesTheOutbox() = runBlocking {
        val owner = signedIn()
        val row = OutboxCaptureRow(0L, "c1", "text", "app", 1_000L, "UTC", "note", "waiting", 0, 0L, null, null, false, 0, null,
            false, null, null, 0L, 1_000L, owner, core.auth.getUserId(), 0L, null)
        core.captures.insertCapture(row, listOf(OutboxPartRow(0L, 0, "text", "typed", "buy milk", null, null, null, null, null, null, null, null)))

        assertEquals(ListenableWorker.Result.success(), worker(DrainWorker::class.java).doWork())
        assertNull(core.database.outboxDao().findByClientId("c1"))
        assertEquals("text", core.api.fetchSessions(10, null).sessions.single().let { (it as app.config2.SessionSummary).channel })
    }
}
