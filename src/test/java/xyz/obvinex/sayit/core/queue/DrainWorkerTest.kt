package xyz.obvinex.sayit.core.queue

import androidx.work.ListenableWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import xyz.obvinex.sayit.StartedAppTest

/** The periodic outbox work: from the app's start, DrainWorker sends a waiting capture to the API server. */
class DrainWorkerTest : StartedAppTest() {
    @Test
    fun aWaitingCaptureIsSentAndLeavesTheOutbox() = runBlocking {
        signedIn()
        queueCapture("c1", "buy milk")

        assertEquals(ListenableWorker.Result.success(), worker(DrainWorker::class.java).doWork())
        assertNull(core.database.outboxDao().findByClientId("c1"))
        assertEquals("text", core.api.fetchSessions(10, null).sessions.single().let { (it as app.config2.SessionSummary).channel })
    }
}
