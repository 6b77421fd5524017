/*
 * The text a session is found by in the search table: its title, and the body lines from the
 * summary, the record document's sections, the items and the extracted notes. Blank lines are
 * dropped and a line repeated word for word is kept once.
 */
package app.search

import app.config2.NoteLine
import app.config2.SessionSummary
import app.model.RecordItem
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object SearchText {
    fun build(summary: SessionSummary, source: JsonElement?, items: List<RecordItem>?, notes: List<NoteLine>?): Pair<String, List<String>> {
        val doc = source as? JsonObject
        val title = summary.title ?: doc.text("title") ?: ""
        val sections = (doc?.get("sections") as? JsonArray).orEmpty().map { (it as? JsonObject).text("markdown") }
        val body = listOf(summary.summary, summary.preview, doc.text("summary")) + sections +
            items.orEmpty().map { it.text } + notes.orEmpty().map { it.text }
        return title to body.filterNotNull().filter { it.isNotBlank() && it != title }.distinct()
    }

    private fun JsonObject?.text(key: String): String? = (this?.get(key) as? JsonPrimitive)?.takeIf { it.isString }?.content
}
