/*
 * Checks buildBlocks on a record with two edits, three items and two image parts. It runs once
 * with no saved surface or prefs, and once with a saved surface message and LayoutPrefs.
 */
package app.compose

import app.config2.AttachmentModel
import app.config2.EditRef
import app.config2.LayoutPrefs
import app.config2.SurfaceMessage
import app.model.RecordItem
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

// The blocks a record's detail shows: built from scratch, or read from the saved surface and swept
// so each section, item and part stands once, then the saved folds and order applied.
class BlockLayoutTest {
    /**
     * Edit 1's text names IMAGE1 by its marker, which keeps that part out of the media block. Edit
     * 2 has no title.
     */
    private val edits = listOf(EditRef(1, "a", "see [IMAGE1]", "r"), EditRef(2, null, "two", null))
    private val items = listOf(
        RecordItem("i1", 1, "todo", "call bob", null, false, null, true),
        RecordItem("i2", 2, "thought", "an idea here", null, false, null, false),
        RecordItem("i3", 1, "todo", "not flagged", null, false, null, false),
    )
    private val parts = listOf(part(0, "IMAGE1"), part(1, "IMAGE2"))

    private fun part(index: Int, marker: String) =
        AttachmentModel(7, index, "image", marker, null, null, null, false, 0, false, null, null)

    @Test
    fun fromScratchEachEditLeadsItsItemsAndOnlyUnreferencedPartsShow() {
        val blocks = buildBlocks(BuildInput(edits, items, parts, 1, null, null))
        // Fresh block ids run from c1 to c5 in output order. Edit 2's section takes its number 2
        // as its title.
        assertEquals(
            listOf(
                SectionBlock("c1", "a", false), ItemsBlock("c2", listOf("i1")),
                SectionBlock("c3", "2", false), ThoughtsBlock("c4", listOf("i2")),
                MediaBlock("c5", listOf("IMAGE2")),
            ),
            blocks,
        )
    }

    @Test
    fun aSavedSurfaceIsSweptCompletedAndOrderedByThePrefs() {
        val message = Json.parseToJsonElement(
            """[{"version":"1.0","createSurface":{"catalogId":"urn:sayit:catalog:record:1"}},
            {"version":"1.0","updateComponents":{"components":[
              {"id":"root","component":"Column","children":["s1","s2","s3"]},
              {"id":"s1","component":"Section","section":{"@path":"/sections/a"},"folded":true},
              {"id":"s2","component":"Items","items":[{"@path":"/items/i1"}]},
              {"id":"s3","component":"Section","section":{"@path":"/sections/a"}}]}}]""",
        )
        // Folds section 2 and lists parts/IMAGE2 and sections/a in the order. The expected result
        // starts with IMAGE2's media block and ends with section a.
        val prefs = LayoutPrefs(mapOf("sections/2" to true), listOf("parts/IMAGE2", "sections/a"), LayoutPrefs.DEFAULT.mode)
        val blocks = buildBlocks(BuildInput(edits, items, parts, 1, prefs, SurfaceMessage(message)))
        // s3 repeats section a and is dropped, while s1 and s2 keep their ids and s1 keeps its
        // fold. The missing section 2, thoughts and media blocks get new ids r1 to r3.
        assertEquals(
            listOf(
                MediaBlock("r3", listOf("IMAGE2")), SectionBlock("r1", "2", true), ItemsBlock("s2", listOf("i1")),
                ThoughtsBlock("r2", listOf("i2")), SectionBlock("s1", "a", true),
            ),
            blocks,
        )
    }
}
