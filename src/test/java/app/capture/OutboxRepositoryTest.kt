/*
 * Drives OutboxRepository.uploadReadyCaptures against the ApiStub server with an in-memory Room
 * database. Rows and their parts are written straight through the outbox DAO, and the repository
 * is built around TestBackend's API client and session manager. Results are read back from the
 * DAO, the session repository and the server. One test uploads a capture while a capture tagged
 * with another environment sits beside it. The other test stops the server before uploading and
 * checks the retry bookkeeping left on the row. Each test builds its own backend and database,
 * while the server belongs to the test instance and is stopped after each test.
 */
package app.capture

import androidx.room.Room
import app.core2.TestBackend
import app.outbox.OutboxCaptureRow
import app.outbox.OutboxPartRow
import app.outbox.SessionRepository2
import app.sync2.MultiRoleHelper
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.obvinex.sayit.core.db.SayItDatabase

/** J: a capture queued in the outbox is prepared, committed to the API server's stand-in and leaves the outbox. */
@RunWith(RobolectricTestRunner::class)
class OutboxRepositoryTest {
    private val server = stubserver.ApiStub.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Builds an outbox row keyed by the client capture id, with the given owner and environment.
     * Every other column gets the same fixed value for each row, so rows differ only in these
     * three.
     */
    private fun row(id: String, owner: String, environment: String?) =
        OutboxCaptureRow(0L, id, "text", "app", 1_000L, "UTC", "note", "waiting", 0, 0L, null, null, false, 0, null, false,
            null, null, 0L, 1_000L, owner, environment, 0L, null)

    @Test
    fun aQueuedCaptureIsCommittedCachedAndRemovedWhileOneOfAnotherEnvironmentStays() = runBlocking {
        val backend = TestBackend(server)
        assertTrue(backend.auth.startTrial().ok)
        val database = Room.inMemoryDatabaseBuilder(backend.context, SayItDatabase::class.java).build()
        val owner = backend.auth.authState.value.username
        val dao = database.outboxDao()
        // The environment is the signed-in user's id, which makes c1 the row this device uploads.
        // The returned sequence number ties the part row below to it.
        val seq = dao.insert(row("c1", owner, backend.auth.getUserId()))
        dao.insertParts(listOf(OutboxPartRow(seq, 0, "text", "typed", "buy milk", null, null, null, null, null, null, null, null)))
        // Same owner but a different environment, so uploadReadyCaptures must leave this row
        // unsent.
        dao.insert(row("c2", owner, "another-environment"))
        var syncs = 0
        val repository = OutboxRepository(
            database, SessionRepository2(database), backend.api, backend.auth, backend.auth.authState, DraftPartFactory.INSTANCE,
            MultiRoleHelper(File(backend.context.filesDir, "media"), backend.api, backend.scope), MultiRoleHelper(null, database, backend.scope),
            { syncs++ }, null, null,
        )

        // The count covers both rows, the one committed and the one parked, and the sync callback
        // runs once for the whole run.
        assertEquals(2, repository.uploadReadyCaptures())
        assertNull(dao.findByClientId("c1"))
        assertEquals(1, syncs)
        // The server keeps the commit under its capture id: committing again answers the same session.
        val session = (backend.api.commitCapture("c1", """{"parts":[]}""", null) as Created).summary
        assertEquals("text", session.channel)
        assertEquals(session.id, SessionRepository2(database).findSummary(owner, session.id)?.id)
        // The other environment's capture is kept, never to be sent from here.
        val kept = dao.findByClientId("c2")!!
        // Parked means still waiting, with the next attempt set to Long.MAX_VALUE so that no later
        // run picks it up, as the second call's zero shows.
        assertEquals(listOf("waiting", Long.MAX_VALUE.toString()), listOf(kept.state, kept.nextAttemptAt.toString()))
        assertEquals(0, repository.uploadReadyCaptures())
        assertEquals(listOf("c2"), dao.observeCaptures().first().map { it.clientCaptureId })
    }

    @Test
    fun withTheServerGoneTheCaptureWaitsOfflineWithItsBackoff() = runBlocking {
        val backend = TestBackend(server)
        assertTrue(backend.auth.startTrial().ok)
        val database = Room.inMemoryDatabaseBuilder(backend.context, SayItDatabase::class.java).build()
        val owner = backend.auth.authState.value.username
        val seq = database.outboxDao().insert(row("c1", owner, backend.auth.getUserId()))
        database.outboxDao().insertParts(listOf(OutboxPartRow(seq, 0, "text", "typed", "buy milk", null, null, null, null, null, null, null, null)))
        val repository = OutboxRepository(
            database, SessionRepository2(database), backend.api, backend.auth, backend.auth.authState, DraftPartFactory.INSTANCE,
            MultiRoleHelper(File(backend.context.filesDir, "media"), backend.api, backend.scope), MultiRoleHelper(null, database, backend.scope),
            {}, null, null,
        )
        // With the server stopped, the commit fails as a network error, and TestBackend's HTTP
        // client does not retry on connection failure.
        server.stop()
        val before = System.currentTimeMillis()
        assertEquals(1, repository.uploadReadyCaptures())
        val waiting = database.outboxDao().findByClientId("c1")!!
        // Offline: the streak stays 0, the first retry is 2 s (plus up to 1 s) away, and the
        // prepared parts are kept for it.
        assertEquals(listOf("waiting", "1", "true", "0"), listOf(waiting.state, waiting.attempts.toString(), waiting.offline.toString(), waiting.localFailures.toString()))
        // The upper bound leaves room for the jitter and for the time the upload call itself took.
        assertTrue(waiting.nextAttemptAt - before in 2_000L..4_000L)
        assertTrue(waiting.preparedJson!!.contains("buy milk"))
    }
}
