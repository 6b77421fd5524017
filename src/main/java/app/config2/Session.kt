/*
 * A session of the sync feed at revision [rev]: its summary and the document parts that
 * SessionRepository2 keeps in session_doc (the record document, items, links, done keys,
 * extracts, place, source app, dropped keys, layout and layout preferences).
 */
package app.config2

import app.model.RecordItem
import kotlinx.serialization.json.JsonElement

data class Session(
    val summary: SessionSummary,
    val rev: Long,
    val source: JsonElement?,
    val items: List<RecordItem>?,
    val relations: List<RelationPair>?,
    val done: List<String>,
    val notes: List<NoteLine>?,
    val language: String?,
    val extra: String?,
    val labels: List<String>,
    val layout: JsonElement?,
    val attachment: JsonElement?,
)
