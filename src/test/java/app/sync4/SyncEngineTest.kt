/*
 * Checks that SyncEngine.session() mirrors the server into SessionRepository2. The first pass
 * bootstraps all sessions and removes any local session the server does not have. It also stores a
 * cursor. Later passes fetch only the changes after that cursor and move it on. A later pass also
 * drops projects that were merged away on the server.
 */
package app.sync4

import androidx.room.Room
import app.core2.TestBackend
import app.outbox.SessionRepository2
import app.capture.Created
import app.remote.NewItem
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.ApiStub
import xyz.obvinex.sayit.core.db.SayItDatabase

// The sync job as AppContainer joins it (the real ApiClient against the API stand-in, the Room
// database through SessionRepository2): a bootstrap, then the changes after its cursor.
@RunWith(RobolectricTestRunner::class)
class SyncEngineTest {
    private val server = ApiStub.start(0)
    private val backend = TestBackend(server)
    private val database = Room.inMemoryDatabaseBuilder(backend.context, SayItDatabase::class.java).build()

    @After
    fun stop() {
        database.close()
        backend.scope.cancel()
        server.stop()
    }

    @Test
    fun aCommittedSessionArrivesByBootstrapAndItsLaterChangeByTheCursor() = runBlocking {
        backend.auth.initialize()
        val account = backend.auth.authState.value.username
        val repository = SessionRepository2(database)
        val engine = SyncEngine(backend.api, repository, MutableStateFlow(account))
        val created = backend.api.commitCapture("cap-1", """{"capturedAt":1700000000000,"parts":[{"kind":"text","text":"Groceries\nBuy oat milk"}]}""", null) as Created
        val id = created.summary.id
        // A session stored here that the server no longer has goes at the bootstrap.
        repository.upsertSessions(account, listOf(repository.getSessionById("""{"id":"gone","channel":"app","capturedAt":5,"title":"Old","captureId":"c0"}""")))

        // session() reports success with true.
        assertTrue(engine.session())
        assertEquals(id, repository.findSummary(account, id)!!.id)
        assertEquals(null, repository.findSummary(account, "gone"))
        // The cursor that the bootstrap left behind, kept for comparison after the next pass.
        val cursor = repository.getCursor(account)!!

        // Renames the note on the server only, so just the next sync can bring it in.
        backend.api.updateTitle(id, "Shopping", null)
        assertTrue(engine.session())
        assertEquals("Shopping", repository.findSummary(account, id)!!.title)
        // The change pass moved the cursor past the change it applied.
        assertTrue(repository.getCursor(account)!! != cursor)
        // No error was recorded across the two passes.
        assertEquals(null, engine.history.value.error)
    }

    @Test
    fun aProjectMergedAwayOnTheServerLeavesTheStoredProjectsAtTheNextSync() = runBlocking {
        backend.auth.initialize()
        val account = backend.auth.authState.value.username
        val repository = SessionRepository2(database)
        val engine = SyncEngine(backend.api, repository, MutableStateFlow(account))
        // Makes two notes, each filed under a new topic project named after its text.
        for ((capture, label) in listOf("cap-1" to "Reading", "cap-2" to "Books")) {
            val created = backend.api.commitCapture(capture, """{"capturedAt":1700000000000,"parts":[{"kind":"text","text":"$label"}]}""", null) as Created
            backend.api.fileAction(created.summary.id, NewItem(label, "topic"))
        }
        assertTrue(engine.session())
        // Finds each project's id by its label among the stored documents.
        val (reading, books) = listOf("Reading", "Books").map { label -> repository.listDocuments(account).single { it.label == label }.id }

        // Merges the "Books" project into "Reading" on the server, with "k1" as the request key.
        backend.api.mergeProjects(books, """{"into":"$reading"}""", "k1", null)
        assertTrue(engine.session())
        // After the next sync, only the surviving project is stored.
        assertEquals(listOf(reading), repository.listDocuments(account).map { it.id })
    }
}
