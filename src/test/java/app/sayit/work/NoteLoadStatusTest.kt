/*
 * Wires a TaskRepository the way the app does: an in-memory Room database behind
 * SessionRepository2, an outbox, a SyncEngine and the real API client against a local stub server.
 * It then reads the per-note status flow around a load that succeeds and one that fails. The note
 * is committed straight to the server, so only getSession brings it into the repository.
 */
package app.sayit.work

import androidx.room.Room
import app.capture.Created
import app.core2.TestBackend
import app.outbox.SessionRepository2
import app.sync2.MultiRoleHelper
import app.sync4.SyncEngine
import data.SessionStatus
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.ApiStub
import sync.SyncTrigger
import xyz.obvinex.sayit.core.db.SayItDatabase

// How a note's last load ended, as the note screen (NotePanelsKt.showNoteScreen) watches it through
// TaskRepository.observe("session:" + id): nothing before a load, the end time after one that
// succeeded, the error after one that failed (the screen then says the note isn't here).
@RunWith(RobolectricTestRunner::class)
class NoteLoadStatusTest {
    private val server = ApiStub.start(0)
    private val backend = TestBackend(server)
    private val database = Room.inMemoryDatabaseBuilder(backend.context, SayItDatabase::class.java).build()
    private val store = SessionRepository2(database)
    /**
     * Empty until the test signs in, then set to the signed-in username so every part reads the
     * same account.
     */
    private val owner = MutableStateFlow("")
    /**
     * The callback that would count sent edits does nothing here.
     */
    private val queue = OutboxProcessor(database, backend.api, owner, null) { }
    private val sync = object : SyncTrigger {
        // Queued sync requests are ignored, so only explicit sync() calls reach the server.
        override fun request() {}
        override suspend fun sync() { SyncEngine(backend.api, store, owner).session() }
    }
    private val repository = TaskRepository(backend.api, store, owner, backend.scope, sync, SyncEngine(backend.api, store, owner), queue, MultiRoleHelper(12))

    @After
    fun stop() {
        // The database is closed first, then the backend's coroutines are cancelled, and the
        // server is stopped last.
        database.close()
        backend.scope.cancel()
        server.stop()
    }

    @Test
    fun aLoadedNoteReportsWhenItsLoadEndedAndAMissingNoteReportsTheError() = runBlocking {
        backend.auth.initialize()
        owner.value = backend.auth.authState.value.username
        // Creates the note through the API under capture key "cap-status" and keeps the id the
        // server gave it.
        val id = (backend.api.commitCapture("cap-status", """{"capturedAt":1700000000000,"parts":[{"kind":"text","text":"Status"}]}""", null) as Created).summary.id

        // A session that has never been loaded shows the default SessionStatus.
        assertEquals(SessionStatus(), repository.observe("session:$id").first())

        repository.getSession(id)
        // The status is filled asynchronously, so the test waits up to 5 s for a non-zero end time
        // instead of reading it once.
        val loaded = withTimeout(5000) { repository.observe("session:$id").first { it.pending > 0L } }
        assertNull(loaded.error)

        // The failing load may throw, and the test ignores that because it only checks the
        // recorded status.
        runCatching { repository.getSession("no-such-note") }
        val failed = withTimeout(5000) { repository.observe("session:no-such-note").first { it.error != null } }
        // A failed load leaves no end time behind, only the error text.
        assertEquals(0L, failed.pending)
        assertTrue(failed.error!!.isNotEmpty())
    }
}
