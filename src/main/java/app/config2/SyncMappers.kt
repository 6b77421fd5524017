/*
 * Reads the loosely typed values of the sync feed (/api/sync/bootstrap and /api/sync) for
 * ApiClient.fetchBootstrap and fetchSync. A document that does not decode gives null, so one
 * malformed entry is dropped instead of failing the whole page.
 */
package app.config2

import app.model.ProjectSummary
import app.model.RecordItem
import app.model.RecordItemSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.longOrNull

object SyncMappers {
    private val json get() = ConsentSerializer.json

    /** The text of a string or number; null for JSON null, objects, arrays and absent keys. */
    fun asString(value: JsonElement?): String? = (value as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

    fun asBoolean(value: JsonElement?): Boolean = (value as? JsonPrimitive)?.booleanOrNull ?: false

    fun asLong(value: JsonElement?): Long = (value as? JsonPrimitive)?.longOrNull ?: 0L

    fun nonNull(value: JsonElement?): JsonElement? = value?.takeIf { it !is JsonNull }

    /**
     * The summary with the document parts that SessionRepository2 stores (doc, items, links,
     * doneItems, extracts, place, sourceApp, droppedItems, layout, layoutPrefs) and the doc's rev.
     */
    fun toSession(doc: JsonObject): Session? = runCatching {
        Session(
            json.decodeFromJsonElement<SessionSummary>(doc),
            asLong(doc["rev"]),
            nonNull(doc["doc"]),
            nonNull(doc["items"])?.let { json.decodeFromJsonElement(ListSerializer(RecordItemSerializer.INSTANCE as KSerializer<RecordItem>), it) },
            nonNull(doc["links"])?.let { json.decodeFromJsonElement(ListSerializer(RelationPair.serializer()), it) },
            strings(doc["doneItems"]),
            nonNull(doc["extracts"])?.let { json.decodeFromJsonElement(ListSerializer(NoteLine.serializer()), it) },
            asString(doc["place"]),
            asString(doc["sourceApp"]),
            strings(doc["droppedItems"]),
            nonNull(doc["layout"]),
            nonNull(doc["layoutPrefs"]),
        )
    }.getOrNull()

    /** The string entries of an array; empty for anything else. */
    private fun strings(value: JsonElement?): List<String> = (value as? JsonArray)?.mapNotNull { asString(it) } ?: emptyList()

    fun toProject(doc: JsonObject): ChatSession? = runCatching {
        ChatSession(json.decodeFromJsonElement<ProjectSummary>(doc), asLong(doc["rev"]))
    }.getOrNull()
}
