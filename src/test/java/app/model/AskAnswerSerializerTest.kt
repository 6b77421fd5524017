package app.model

import app.config2.ConsentSerializer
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

// The ask job's answer: what the API stand-in answers to ApiClient.askQuestion, read into AskAnswer
// (and its AskCitations) by the app's Json and written back; the optional fields left out on both sides.
@RunWith(RobolectricTestRunner::class)
class AskAnswerSerializerTest {
    private val server = ApiStub.start(0)
    private val backend = TestBackend(server)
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
        assertEquals(answer, read(json.encodeToString(AskAnswer.Companion.serializer(), answer)))

        // Nothing found: the empty citations and found=false are defaults and stay out; general is sent.
        val none = json.decodeFromJsonElement(AskAnswer.Companion.serializer(), backend.api.askQuestion("zebra", null, false)) as AskAnswer
        assertFalse(none.found)
        assertEquals("""{"answer":"","general":false}""", json.encodeToString(AskAnswer.Companion.serializer(), none))
    }

    @Test
    fun optionalFieldsMayBeMissingAndUnknownKeysAreIgnored() {
        val answer = read("""{"answer":"a","extra":1,"citations":[{"n":1,"sessionId":"s1","title":"t","snippet":"x","capturedAt":5,"more":true}]}""")
        assertFalse(answer.found)
        assertNull(answer.general)
        assertNull((answer.citations.single() as AskCitation).sectionIndex)
        assertEquals("""{"answer":"a","citations":[{"n":1,"sessionId":"s1","title":"t","snippet":"x","capturedAt":5}]}""",
            json.encodeToString(AskAnswer.Companion.serializer(), answer))
    }
}
