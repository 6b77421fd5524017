/*
 * Checks the parts DefaultPartBuilder.buildPart makes from source parts, for capture c1 at index
 * 0. Also checks the JSON round trip of PreparedPart through its companion serializer, including
 * its StoredFile fields.
 */
package app.capture

import kotlinx.serialization.KSerializer
import messages.DefaultPartBuilder
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

// The parts the outbox prepares and keeps on a capture's row as JSON: the default part builder's
// kinds, and the part's serializer with its stored files.
class PreparedPartTest {
    /**
     * Cast to KSerializer<PreparedPart> so that Json's encode and decode calls take and return
     * PreparedPart directly.
     */
    @Suppress("UNCHECKED_CAST")
    private val parts = PreparedPart.Companion.serializer() as KSerializer<PreparedPart>

    private fun build(kind: String, text: String? = null, url: String? = null) =
        DefaultPartBuilder.buildPart("c1", 0, SourcePart(kind, "typed", text, url, null, null, null, null), null, null)
            as PreparedPart

    @Test
    fun theDefaultBuilderKeepsTextAndLinksAndMarksOtherKindsUnsupported() {
        // A text part keeps its text but drops the url it was given, and a link part does the
        // reverse.
        val text = build("text", text = "hi", url = "u")
        assertEquals("hi", text.text)
        assertNull(text.url)
        assertNull(text.error)
        val link = build("link", text = "t", url = "https://example.org")
        assertNull(link.text)
        assertEquals("https://example.org", link.url)
        assertNull(link.error)
        // Any other kind keeps its kind, loses its text and carries an error instead.
        val audio = build("audio", text = "t")
        assertEquals("audio", audio.kind)
        assertNull(audio.text)
        assertNotNull(audio.error)
    }

    @Test
    fun aPartWithStoredFilesReadsBackFromItsJson() {
        val file = StoredFile("/cache/c1-0.jpg", "photo.jpg", "image/jpeg")
        val part = PreparedPart(
            "image", "share", null, null, 1200L, "photo.jpg", null, file,
            arrayListOf(file), null, arrayListOf(StoredFile("/cache/p1.png", "p1.png", "image/png")), null, null, true,
        )
        // Equality after decoding shows that every field, the file lists included, survives the
        // round trip.
        val json = Json.encodeToString(parts, part)
        assertEquals(part, Json.decodeFromString(parts, json))
        // Absent optional elements are left out of the JSON.
        assertEquals("""{"kind":"text","origin":"typed","text":"hi"}""", Json.encodeToString(parts, build("text", text = "hi")))
    }
}
