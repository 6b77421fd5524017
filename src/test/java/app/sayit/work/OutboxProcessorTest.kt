package app.sayit.work

import androidx.room.Room
import app.outbox.WriteOpRow
import app.capture.Created
import app.core2.TestBackend
import app.remote.ApiErrorException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.obvinex.sayit.core.db.SayItDatabase

/** J16: a queued edit is replayed against the API server's stand-in with its idempotency key. */
@RunWith(RobolectricTestRunner::class)
class OutboxProcessorTest {
    private val server = stubserver.ApiStub.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun aQueuedDeleteIsSentOnceWithItsKeyAndItsReplayGetsTheSameAnswer() = runBlocking {
        val backend = TestBackend(server)
        val api = backend.api
        val auth = backend.auth
        val start = auth.startTrial()
        assertTrue(start.message + " " + start.errorId, start.ok)
        val created = api.commitCapture("c1", """{"source":"app","capturedAt":1,"parts":[{"kind":"text","text":"note"}]}""", null)
        val sessionId = (created as Created).summary.id

        val database = Room.inMemoryDatabaseBuilder(backend.context, SayItDatabase::class.java).build()
        val owner = auth.getUserId()!!
        var sent = 0
        val processor = OutboxProcessor(database, api, MutableStateFlow(owner), null) { sent++ }
        processor.idempotencyKeys = { "edit-1" }
        processor.enqueue(owner, "delete_session", sessionId, JsonObject(emptyMap()))
        assertNull(processor.processWriteQueue())
        assertEquals(1, sent)
        assertEquals(404, runCatching { api.getSession(sessionId) }.exceptionOrNull().let { (it as ApiErrorException).status })

        // The same edit queued again carries the same key: the server answers as the first time
        // (a fresh delete of a gone session would be a 404 and be dropped unsent).
        processor.enqueue(owner, "delete_session", sessionId, JsonObject(emptyMap()))
        assertNull(processor.processWriteQueue())
        assertEquals(2, sent)
        assertNull(database.writeOpDao.nextPending(owner))
    }

    @Test
    fun aRejectedEditIsDroppedWhileAFailedOneWaitsItsBackoffAndHoldsBackTheRest() = runBlocking {
        val backend = TestBackend(server)
        assertTrue(backend.auth.startTrial().ok)
        val created = backend.api.commitCapture("c1", """{"source":"app","capturedAt":1,"parts":[{"kind":"text","text":"note"}]}""", null)
        val database = Room.inMemoryDatabaseBuilder(backend.context, SayItDatabase::class.java).build()
        val owner = backend.auth.getUserId()!!
        var sent = 0
        val processor = OutboxProcessor(database, backend.api, MutableStateFlow(owner), null) { sent++ }
        processor.clock = { 1_000_000L }
        processor.retryJitter = { 0 }
        // The server rejects the first (no such session): it is dropped and the second still goes.
        processor.enqueue(owner, "delete_session", "gone", JsonObject(emptyMap()))
        processor.enqueue(owner, "delete_session", (created as Created).summary.id, JsonObject(emptyMap()))
        assertNull(processor.processWriteQueue())
        assertEquals(1, sent)
        assertNull(database.writeOpDao.nextPending(owner))

        // With the server gone, the first edit is put back 2 s and the run ends before the second.
        server.stop()
        processor.enqueue(owner, "delete_session", "a", JsonObject(emptyMap()))
        processor.enqueue(owner, "delete_session", "b", JsonObject(emptyMap()))
        assertEquals(1_002_000L, processor.processWriteQueue())
        val first = database.writeOpDao.nextPending(owner) as WriteOpRow
        assertEquals(listOf("a", "1", "1002000"), listOf(first.targetId, first.attempts.toString(), first.nextAttemptAt.toString()))
        assertEquals(2, database.writeOpDao.pendingCount(owner))
        // Not due yet: the next run sends nothing and reports the same time.
        assertEquals(1_002_000L, processor.processWriteQueue())
        assertEquals(1, sent)
    }
}
