/*
 * Runs TaskRepository end to end over an in-memory Room database, an OutboxProcessor and the stub
 * API server. Each edit is checked at three points. First it shows up at once in the repository's
 * flows. Then queue.processWriteQueue() sends it. Finally refresh() or a direct API read confirms
 * that the server has it. The repository shares the database, the owner flow and the outbox with
 * these helpers, so the tests can also inspect the store and raw columns directly.
 */
package app.sayit.work

import androidx.room.Room
import app.capture.Created
import app.config2.SessionSummary
import app.core2.TestBackend
import app.outbox.SessionRepository2
import app.remote.NewItem
import app.remote.ProjectPatch
import app.sync2.MultiRoleHelper
import app.sync4.SyncEngine
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.FoldLayout
import model.ModeLayout
import model.RestoreLayout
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

// The to-do list, the notes and their edits as AppContainer joins TaskRepository: the synced Room
// database through SessionRepository2, the queued edits of OutboxProcessor, the API stand-in.
@RunWith(RobolectricTestRunner::class)
class TaskRepositoryTest {
    private val server = ApiStub.start(0)
    private val backend = TestBackend(server)
    private val database = Room.inMemoryDatabaseBuilder(backend.context, SayItDatabase::class.java).build()
    private val store = SessionRepository2(database)
    private val owner = MutableStateFlow("")
    private val queue = OutboxProcessor(database, backend.api, owner, null) { }
    /**
     * Counts request() calls only; sync() runs a real SyncEngine pass and is not counted.
     */
    private var requests = 0
    private val sync = object : SyncTrigger {
        override fun request() { requests++ }
        override suspend fun sync() { SyncEngine(backend.api, store, owner).session() }
    }
    private val repository = TaskRepository(backend.api, store, owner, backend.scope, sync, SyncEngine(backend.api, store, owner), queue, MultiRoleHelper(12))

    @After
    fun stop() {
        database.close()
        backend.scope.cancel()
        server.stop()
    }

    /**
     * Signs in, points the owner at the account and commits a one-part text capture. The capture
     * key comes from the text's hash, so the same text gives the same key. The server's session id
     * is returned.
     */
    private suspend fun note(text: String): String {
        backend.auth.initialize()
        owner.value = backend.auth.authState.value.username
        return (backend.api.commitCapture("cap-${text.hashCode()}", """{"capturedAt":1700000000000,"parts":[{"kind":"text","text":"$text"}]}""", null) as Created).summary.id
    }

    @Test
    fun aSyncedNoteAndItsDueToDoAreListedAndADueChangeOrADeletedNoteShowAtOnceAndReachTheServer() = runBlocking {
        // The escaped "\n" reaches the JSON as a newline, so the note has a title line and a
        // checklist line, which becomes item "i0".
        val id = note("Plans\\n- [ ] Call Bob")
        // Gives "i0" a due time on the server before the app has synced anything.
        backend.api.patchSession(id, "i0", 4_000_000_000_000L, false, null, null)

        repository.refresh()
        val todo = withTimeout(5000) { repository.list.first { it.isNotEmpty() } }.single()
        // A list entry's id joins the note id and the item key with a colon.
        assertEquals("$id:i0" to 4_000_000_000_000L, todo.id to todo.dueAt)
        assertEquals(listOf(id), withTimeout(5000) { repository.activeSession.first { it.isNotEmpty() } }.map { it.id })

        repository.setItemDue(id, "i0", 4_100_000_000_000L, null)
        // The new due time is visible before the outbox has sent anything.
        assertEquals(4_100_000_000_000L, withTimeout(5000) { repository.list.first { it.single().dueAt != 4_000_000_000_000L } }.single().dueAt)
        queue.processWriteQueue()
        repository.refresh()
        // After sending and syncing back, the stored open item carries the new due time, so the
        // server kept it.
        assertEquals(4_100_000_000_000L, store.openItems(owner.value).single().dueAt)

        repository.deleteSession(id)
        // Deleting removes the summary from the local store straight away, while the server still
        // has the note.
        assertNull(store.findSummary(owner.value, id))
        assertTrue(withTimeout(5000) { repository.activeSession.first { it.isEmpty() } }.isEmpty())
        // Counts the request() calls made up to this point, across the due change and the delete.
        assertEquals(2, requests)
        queue.processWriteQueue()
        repository.refresh()
        assertTrue(backend.api.fetchSessions(10, null).sessions.isEmpty())
    }

    @Test
    fun aNoteFiledUnderANewProjectTheProjectsNewLabelAndTheNotesLayoutShowAtOnce() = runBlocking {
        val id = note("Fix the roof")
        // Files the note under a project that does not exist yet. The project only appears after
        // the edit is sent and synced back.
        repository.fileItem(id, NewItem("Home", "thing"))
        queue.processWriteQueue()
        repository.refresh()
        val project = withTimeout(5000) { repository.projects.first { it.isNotEmpty() } }.single()
        assertEquals(listOf(project.id), store.findSummary(owner.value, id)!!.projectIds)

        // The updated project comes back with the new label at once, and the local store holds it
        // before the outbox runs.
        assertEquals("House", repository.updateProject(project.id, ProjectPatch("House", null, 128)).label)
        assertEquals("House", store.findDocument(owner.value, project.id)!!.label)
        queue.processWriteQueue()
        assertEquals(listOf("House"), backend.api.fetchProjects().map { it.label })

        repository.updateLayout(id, FoldLayout("s0", true))
        repository.updateLayout(id, ModeLayout("list"))
        // Successive layout edits merge into one JSON object rather than replacing each other.
        assertEquals("""{"folded":{"s0":true},"mode":"list"}""", layoutPrefs(id))
        // RestoreLayout clears the stored layout, leaving the column null.
        repository.updateLayout(id, RestoreLayout)
        assertNull(layoutPrefs(id))
    }

    @Test
    fun aToDoMarkedDoneLeavesTheListAtOnceReachesTheServerAndUndoBringsItBack() = runBlocking {
        val id = note("Plans\\n- [ ] Call Bob")
        repository.refresh()
        assertEquals("$id:i0", withTimeout(5000) { repository.list.first { it.isNotEmpty() } }.single().id)

        repository.markItemDone(id, "i0", true)
        // Marking the item done removes it from the list before anything is sent.
        assertTrue(withTimeout(5000) { repository.list.first { it.isEmpty() } }.isEmpty())
        queue.processWriteQueue()
        // Once the edit is sent, the server counts no open items for the note.
        assertEquals(0, (backend.api.fetchSessions(10, null).sessions.single() as SessionSummary).openItems)

        // Passing false reopens the item and puts it back in the list.
        repository.markItemDone(id, "i0", false)
        assertEquals("$id:i0", withTimeout(5000) { repository.list.first { it.isNotEmpty() } }.single().id)
    }

    @Test
    fun aDroppedToDoLeavesTheListAtOnceAndReachesTheServerAsDropped() = runBlocking {
        val id = note("Plans\\n- [ ] Call Bob")
        repository.refresh()
        assertEquals("$id:i0", withTimeout(5000) { repository.list.first { it.isNotEmpty() } }.single().id)

        repository.markItemDropped(id, "i0")
        assertTrue(withTimeout(5000) { repository.list.first { it.isEmpty() } }.isEmpty())
        queue.processWriteQueue()
        repository.refresh()
        // Dropping records the key among the dropped items and leaves the done list empty.
        assertEquals("""["i0"]""", docColumn(id, "droppedJson"))
        assertEquals("[]", docColumn(id, "doneJson"))
    }

    /**
     * Reads one raw column of a note's session_doc row. The column name is pasted into the SQL, so
     * it takes only the fixed names these tests pass.
     */
    private fun docColumn(id: String, column: String): String? =
        database.openHelper.readableDatabase.query("SELECT $column FROM session_doc WHERE id = ?", arrayOf(id)).use {
            it.moveToFirst()
            it.getString(0)
        }

    /**
     * Reads the stored layout JSON of a note's session_doc row.
     */
    private fun layoutPrefs(id: String): String? =
        database.openHelper.readableDatabase.query("SELECT layoutPrefsJson FROM session_doc WHERE id = ?", arrayOf(id)).use {
            it.moveToFirst()
            it.getString(0)
        }

    // The note screen's to-do filters (app.items.SectionFilter) read the flags still queued in the
    // outbox, keyed "<note id>:<item key>": a drop shows as done and dropped, a later reopen
    // overrides both, and the entries go once the outbox has sent them.
    @Test
    fun queuedToDoFlagsShowAsPendingOverridesUntilTheOutboxSendsThem() = runBlocking {
        val id = note("Plans\\n- [ ] Call Bob")
        repository.refresh()

        repository.markItemDropped(id, "i0")
        // While the drop is queued, the item shows as both done and dropped.
        assertEquals(mapOf("$id:i0" to true), withTimeout(5000) { repository.pendingDone.first { it.isNotEmpty() } })
        assertEquals(mapOf("$id:i0" to true), withTimeout(5000) { repository.pendingDropped.first { it.isNotEmpty() } })

        repository.markItemDone(id, "i0", false)
        // The later reopen replaces both queued flags with false rather than adding entries.
        assertEquals(mapOf("$id:i0" to false), withTimeout(5000) { repository.pendingDone.first { it["$id:i0"] == false } })
        assertEquals(mapOf("$id:i0" to false), withTimeout(5000) { repository.pendingDropped.first { it["$id:i0"] == false } })

        queue.processWriteQueue()
        // Sending the outbox empties the pending map.
        assertTrue(withTimeout(5000) { repository.pendingDone.first { it.isEmpty() } }.isEmpty())
    }
}
