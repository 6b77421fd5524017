/*
 * Decodes and re-encodes Transcript, LayoutPrefs and RecordDoc with ConsentSerializer.json through
 * their companion serializers. The tests check nested lists, the defaults of absent fields, and
 * that encoding leaves defaults out.
 */
package app.config2

import app.model.DocSection
import app.model.FidelityDiff
import app.model.MaterialDigest
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertEquals
import org.junit.Test

// The session detail's transcript, record document and layout preferences as the server sends
// them: their lazy list and map serializers, the defaults of absent fields, and encoding that
// leaves defaults out.
class SessionModelsTest {
    /**
     * The same Json instance that SessionDetailTest uses to read stored details.
     */
    private val json = ConsentSerializer.json

    @Suppress("UNCHECKED_CAST")
    private val transcripts = Transcript.Companion.serializer() as KSerializer<Transcript>
    @Suppress("UNCHECKED_CAST")
    private val layouts = LayoutPrefs.Companion.serializer() as KSerializer<LayoutPrefs>
    @Suppress("UNCHECKED_CAST")
    private val docs = RecordDoc.Companion.serializer() as KSerializer<RecordDoc>

    @Test
    fun aTranscriptAndItsDigestsRoundTrip() {
        val text = """{"markdown":"# Note","method":"asr","digests":[{"index":0,"voice":"v","markdown":"m","method":"llm"}]}"""
        val transcript = json.decodeFromString(transcripts, text)
        val digest = transcript.digests.single() as MaterialDigest
        assertEquals("v", digest.voice)
        assertEquals(null, digest.marker)
        // Re-encoding gives back the exact input text, so no absent field is written and the key
        // order holds.
        assertEquals(text, json.encodeToString(transcripts, transcript))
    }

    @Test
    fun layoutPrefsTakeTheirDefaultsAndLeaveThemOut() {
        val prefs = json.decodeFromString(layouts, """{"folded":{"a/b":true},"order":["x","y"]}""")
        assertEquals(mapOf("a/b" to true), prefs.folded)
        assertEquals(listOf("x", "y"), prefs.order)
        // mode was absent, so it takes its default of auto.
        assertEquals("auto", prefs.mode)
        assertEquals(LayoutPrefs.DEFAULT, json.decodeFromString(layouts, "{}"))
        assertEquals("{}", json.encodeToString(layouts, LayoutPrefs.DEFAULT))
    }

    @Test
    fun aRecordDocWithItsSectionsRoundTrips() {
        // fidelityDiff nests a typed object inside a section, reached through the sections list.
        val text = """{"title":"T","summary":"S","kind":"note","entities":["a"],"sections":[{"index":0,"markdown":"m","voice":"v","fidelityDiff":{"missing":["x"]}}]}"""
        val doc = json.decodeFromString(docs, text)
        val section = doc.sections.single() as DocSection
        assertEquals(listOf("x"), (section.fidelityDiff as FidelityDiff).missing)
        assertEquals(listOf("a"), doc.entities)
        // As with the transcript, the encoded text matches the input exactly.
        assertEquals(text, json.encodeToString(docs, doc))
    }
}
