/*
 * Commits manifests to the ApiStub server, fetches the resulting session detail through the API
 * client and checks its decoded fields. The first test then loads the same session through
 * TaskRepository and decodes the JSON row it stored. The repository is built over the in-memory
 * database with a sync trigger that does nothing. Its owner flow starts empty and is set before
 * loading.
 */
package app.config2

import app.sync4.SyncEngine
import androidx.room.Room
import app.capture.Created
import app.core2.TestBackend
import app.model.ArtifactPart
import app.model.CalendarEventContext
import app.model.RecordItem
import app.outbox.SessionRepository2
import app.sayit.work.OutboxProcessor
import app.sayit.work.TaskRepository
import app.sync2.MultiRoleHelper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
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

// J18: a session's detail as ApiClient.getSession decodes it from the API server's stand-in
// through DetailModel's companion serializer, SessionDetailSerializer, and as TaskRepository's
// session loader stores it in the database.
@RunWith(RobolectricTestRunner::class)
class SessionDetailTest {
    private val server = ApiStub.start(0)
    private val backend = TestBackend(server)
    private val database = Room.inMemoryDatabaseBuilder(backend.context, SayItDatabase::class.java).build()
    private val owner = MutableStateFlow("")
    /**
     * A trigger that does nothing, so loading a session starts no sync.
     */
    private val sync = object : SyncTrigger {
        override fun request() {}
        override suspend fun sync() {}
    }
    private val repository = TaskRepository(
        backend.api, SessionRepository2(database), owner, backend.scope, sync, SyncEngine(backend.api, SessionRepository2(database), owner),
        OutboxProcessor(database, backend.api, owner, null) { }, MultiRoleHelper(12),
    )

    @After
    fun stop() {
        database.close()
        backend.scope.cancel()
        server.stop()
    }

    /**
     * Starts a trial so the calls are signed in, commits the manifest under client id c1, then
     * fetches the session that the commit created.
     */
    private fun capture(manifest: String): DetailModel = runBlocking {
        assertTrue(backend.auth.startTrial().ok)
        val id = (backend.api.commitCapture("c1", manifest, null) as Created).summary.id
        backend.api.getSession(id)
    }

    @Test
    fun aServedDetailDecodesWithItsArtifactPartsItemsAndContextAndEncodesBackTheSame() {
        // The text part's two checklist lines become two items, one done and one open, and its
        // markdown becomes the transcript.
        val detail = capture(
            """{"source":"share","capturedAt":1700000000000,"context":{"place":"Berlin","calendar":[""" +
                """{"title":"Standup","start":1700000000000,"end":1700000900000,"location":"Room 2"}],"sourceApp":"mail"},""" +
                """"parts":[{"kind":"text","text":"Plans\n- [ ] Call Bob\n- [x] Buy milk"}]}""",
        )
        assertEquals(listOf("text", "share", 1_700_000_000_000L), listOf(detail.channel, detail.source, detail.capturedAt))
        assertEquals(listOf("text"), detail.parts.map { (it as AttachmentModel).kind })
        assertEquals(listOf("Plans\n- [ ] Call Bob\n- [x] Buy milk"), detail.artifact.parts.map { (it as ArtifactPart).text })
        assertEquals(listOf("Call Bob", "Buy milk"), detail.items.map { (it as RecordItem).text })
        // doneItems lists the checked item's id, and openItems counts the one unchecked item.
        assertEquals(listOf(listOf("i1"), 1), listOf(detail.doneItems, detail.openItems))
        assertEquals(listOf("Berlin", "mail"), listOf(detail.context.place, detail.context.sourceApp))
        val event = detail.context.calendars.single() as CalendarEventContext
        assertEquals(listOf("Standup", 1_700_000_900_000L, "Room 2"), listOf(event.title, event.end, event.location))
        assertEquals("Plans\n- [ ] Call Bob\n- [x] Buy milk", detail.transcript.markdown)

        // TaskRepository.getSession loads it the same way and stores it through serialize: the
        // stored JSON reads back to the same values.
        owner.value = backend.auth.getUserId()!!
        runBlocking { repository.getSession(detail.id) }
        // Reads the stored JSON straight from the session_detail table by the session id.
        val stored = database.openHelper.readableDatabase.query("SELECT json FROM session_detail WHERE id = ?", arrayOf(detail.id))
            .use { it.moveToFirst(); it.getString(0) }
        val again = ConsentSerializer.json.decodeFromString<DetailModel>(stored)
        // Compares the nested values rather than the whole detail.
        assertEquals(listOf(detail.items, detail.context, detail.artifact, detail.parts), listOf(again.items, again.context, again.artifact, again.parts))
    }

    @Test
    fun aDetailWithoutContextOrOptionalFieldsTakesTheDefaults() {
        // A manifest with only capturedAt and one text part gives no context, no extracted data,
        // and split fields at their defaults of index 0 of 1.
        val detail = capture("""{"capturedAt":1,"parts":[{"kind":"text","text":"note"}]}""")
        assertNull(detail.context)
        assertNull(detail.extracted)
        assertEquals(listOf(0, 1, false, ""), listOf(detail.splitIndex, detail.splitCount, detail.legacy, detail.sliceId))
    }
}
