package app.config2

import app.capture.Created
import app.core2.TestBackend
import app.model.ArtifactPart
import app.model.CalendarEventContext
import app.model.RecordItem
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.ApiStub

// J18: a session's detail as ApiClient.getSession (what SessionLoader calls) decodes it from the
// API server's stand-in through DetailModel's companion serializer, SessionDetailSerializer.
@RunWith(RobolectricTestRunner::class)
class SessionDetailTest {
    private val server = ApiStub.start(0)
    private val backend = TestBackend(server)

    @After
    fun stop() {
        backend.scope.cancel()
        server.stop()
    }

    private fun capture(manifest: String): DetailModel = runBlocking {
        assertTrue(backend.auth.startTrial().ok)
        val id = (backend.api.commitCapture("c1", manifest, null) as Created).summary.id
        backend.api.getSession(id)
    }

    @Test
    fun aServedDetailDecodesWithItsArtifactPartsItemsAndContextAndEncodesBackTheSame() {
        val detail = capture(
            """{"source":"share","capturedAt":1700000000000,"context":{"place":"Berlin","calendar":[""" +
                """{"title":"Standup","start":1700000000000,"end":1700000900000,"location":"Room 2"}],"sourceApp":"mail"},""" +
                """"parts":[{"kind":"text","text":"Plans\n- [ ] Call Bob\n- [x] Buy milk"}]}""",
        )
        assertEquals(listOf("text", "share", 1_700_000_000_000L), listOf(detail.channel, detail.source, detail.capturedAt))
        assertEquals(listOf("text"), detail.parts.map { (it as AttachmentModel).kind })
        assertEquals(listOf("Plans\n- [ ] Call Bob\n- [x] Buy milk"), detail.artifact.parts.map { (it as ArtifactPart).text })
        assertEquals(listOf("Call Bob", "Buy milk"), detail.items.map { (it as RecordItem).text })
        assertEquals(listOf(listOf("i1"), 1), listOf(detail.doneItems, detail.openItems))
        assertEquals(listOf("Berlin", "mail"), listOf(detail.context.place, detail.context.sourceApp))
        val event = detail.context.calendars.single() as CalendarEventContext
        assertEquals(listOf("Standup", 1_700_000_900_000L, "Room 2"), listOf(event.title, event.end, event.location))
        assertEquals("Plans\n- [ ] Call Bob\n- [x] Buy milk", detail.transcript.markdown)

        // The detail as SessionRepository2 stores it: what serialize writes, deserialize reads back.
        val json = ConsentSerializer.json
        val again = json.decodeFromString<DetailModel>(json.encodeToString(detail))
        assertEquals(listOf(detail.items, detail.context, detail.artifact, detail.parts), listOf(again.items, again.context, again.artifact, again.parts))
    }

    @Test
    fun aDetailWithoutContextOrOptionalFieldsTakesTheDefaults() {
        val detail = capture("""{"capturedAt":1,"parts":[{"kind":"text","text":"note"}]}""")
        assertNull(detail.context)
        assertNull(detail.extracted)
        assertEquals(listOf(0, 1, false, ""), listOf(detail.splitIndex, detail.splitCount, detail.legacy, detail.sliceId))
    }
}
