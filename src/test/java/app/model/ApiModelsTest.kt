/*
 * Reads API model classes from what the API stub answers through the real ApiClient, using the
 * app's configured Json, and checks that each value written back reads as an equal value. It
 * covers ask answers with citations, artifact parts alone and inside a session's artifact, the
 * device job left for a link part, and the project a session is filed into. Two tests use fixed
 * JSON text instead. They check that absent optional fields take their defaults, that unknown keys
 * are ignored and that default values are left out when encoding.
 */
package app.model

import app.config2.ConsentSerializer
import app.config2.SessionSummary
import app.remote.NewItem
import app.remote.RequestConfig
import kotlinx.serialization.json.jsonObject
import app.core2.TestBackend
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.ApiStub

// The API models the jobs read, from what the API stand-in answers through ApiClient: the ask job's
// AskAnswer (and its AskCitations), a session's RawArtifact with its ArtifactParts, the device job
// left in it and the project it is filed into; read by the app's Json and written back, the optional fields left out on both sides.
@RunWith(RobolectricTestRunner::class)
class ApiModelsTest {
    private val server = ApiStub.start(0)
    private val backend = TestBackend(server)
    /**
     * The same Json instance the app reads with; the tests rely on it skipping unknown keys and
     * leaving default-valued fields out of its output.
     */
    private val json = ConsentSerializer.json

    @After
    fun stop() {
        backend.scope.cancel()
        server.stop()
    }

    private fun read(text: String) = json.decodeFromString(AskAnswer.Companion.serializer(), text) as AskAnswer

    @Test
    fun theServersAnswerAndCitationsReadAndWriteBack() = runBlocking {
        backend.auth.initialize()
        // The capture's first line, Groceries, is what the citation's title is checked against;
        // its second line holds the oat milk the question asks about.
        backend.api.commitCapture("cap-ask", """{"capturedAt":1700000000000,"parts":[{"kind":"text","text":"Groceries\nBuy oat milk on Friday"}]}""", null)

        val answer = json.decodeFromJsonElement(AskAnswer.Companion.serializer(), backend.api.askQuestion("oat milk", null, false)) as AskAnswer
        assertTrue(answer.found)
        assertEquals(false, answer.general)
        val citation = answer.citations.single() as AskCitation
        assertEquals(1, citation.n)
        assertEquals("Groceries", citation.title)
        assertEquals(0, citation.sectionIndex)
        assertEquals(1700000000000L, citation.capturedAt)
        assertTrue(citation.snippet.contains("oat milk"))
        // Writing the decoded answer and reading it back must give an equal value.
        assertEquals(answer, read(json.encodeToString(AskAnswer.Companion.serializer(), answer)))

        // Nothing found: the empty citations and found=false are defaults and stay out; general is sent.
        val none = json.decodeFromJsonElement(AskAnswer.Companion.serializer(), backend.api.askQuestion("zebra", null, false)) as AskAnswer
        assertFalse(none.found)
        assertEquals("""{"answer":"","general":false}""", json.encodeToString(AskAnswer.Companion.serializer(), none))
    }

    @Test
    fun optionalFieldsMayBeMissingAndUnknownKeysAreIgnored() {
        // extra and more are not model fields and are skipped; general and sectionIndex are absent
        // and read as null.
        val answer = read("""{"answer":"a","extra":1,"citations":[{"n":1,"sessionId":"s1","title":"t","snippet":"x","capturedAt":5,"more":true}]}""")
        assertFalse(answer.found)
        assertNull(answer.general)
        assertNull((answer.citations.single() as AskCitation).sectionIndex)
        // The null general and sectionIndex and the false found are left out of the output, which
        // keeps the remaining keys in the order given here.
        assertEquals("""{"answer":"a","citations":[{"n":1,"sessionId":"s1","title":"t","snippet":"x","capturedAt":5}]}""",
            json.encodeToString(AskAnswer.Companion.serializer(), answer))
    }

    @Test
    fun anArtifactPartReadsAndWritesThroughItsCompanionsSerializer() {
        // The cast lets the serializer take and return Any, so the decoded value is cast back to
        // ArtifactPart.
        @Suppress("UNCHECKED_CAST")
        val serializer = ArtifactPart.Companion.serializer() as kotlinx.serialization.KSerializer<Any>
        val text = """{"index":0,"kind":"text","origin":"app","text":"Buy oat milk"}"""
        val part = json.decodeFromString(serializer, text) as ArtifactPart
        assertEquals("Buy oat milk", part.text)
        // The input keys are already in the serializer's order, so the round trip reproduces the
        // exact string.
        assertEquals(text, json.encodeToString(serializer, part))
    }

    @Test
    fun aSessionsArtifactReadsWithItsPartsAndWritesBack() = runBlocking {
        backend.auth.initialize()
        // The uploaded f1 is four bytes, which is the size later read on the image part.
        backend.api.createUpload("cap-art", "f1", 4, null, "abcd".toByteArray(), null)
        backend.api.commitCapture("cap-art", """{"capturedAt":5,"parts":[
            {"kind":"link","url":"https://example.test/a","extracted":{"title":"A page","text":"Page text","method":"readability"}},
            {"kind":"image","file":"f1","files":["f1"],"fileName":"a.png"},
            {"kind":"link","url":"https://example.test/b","deviceReadsLinks":true}]}""", null)
        val id = (backend.api.fetchSessions(10, null).sessions.single() as SessionSummary).id
        // The session is fetched as raw JSON and use closes the response once the body is read;
        // only its artifact object is decoded.
        val body = backend.api.execute(RequestConfig("GET", "/api/sessions/$id")).use { it.body.string() }
        val element = json.parseToJsonElement(body).jsonObject["artifact"]!!

        val artifact = json.decodeFromJsonElement(RawArtifactSerializer.INSTANCE, element) as RawArtifact
        assertEquals(id, artifact.sessionId)
        assertEquals(5L, artifact.capturedAt)
        // The three parts come back in commit order: the extracted link, the image, and the link
        // left for the device.
        val (link, image, awaiting) = artifact.parts.map { it as ArtifactPart }
        assertEquals("app", link.origin)
        assertEquals("A page", link.extracted.title)
        assertEquals("Page text", link.extracted.text)
        assertFalse(link.awaitingDevice)
        // The image's files list is read as blobKeys; no frame list was sent, so frameKeys is
        // null.
        assertEquals(listOf("f1"), image.blobKeys)
        assertEquals(4L, image.size)
        assertNull(image.frameKeys)
        assertTrue(awaiting.awaitingDevice)
        val again = json.encodeToString(RawArtifactSerializer.INSTANCE, artifact)
        assertEquals(artifact, json.decodeFromString(RawArtifactSerializer.INSTANCE, again))

        // The part left for the device to read is the session's device job (its mime type and name absent).
        val job = backend.api.listDeviceJobs().single()
        assertEquals(id, job.sessionId)
        val part = job.parts.single() as DeviceJobPart
        // Index 2 is the third committed part, the one marked deviceReadsLinks.
        assertEquals(2, part.index)
        assertEquals("https://example.test/b", part.url)
        assertNull(part.mimeType)

        // Filed into a new project: the project list reads its counts, the fields it leaves out take their defaults.
        backend.api.fileAction(id, NewItem("Reading", "topic"))
        val project = backend.api.fetchProjects().single()
        assertEquals("Reading", project.label)
        assertEquals("topic", project.kind)
        // The project counts the one filed session and takes its lastAt from that capture's
        // capturedAt of 5.
        assertEquals(1, project.sessions)
        assertEquals(5L, project.lastAt)
        assertEquals(emptyList<String>(), project.aliases)
        assertFalse(project.pinned)
    }
}
