/*
 * Reads the loosely typed values of the sync feed (/api/sync/bootstrap and /api/sync) for
 * ApiClient.fetchBootstrap and fetchSync. A document that does not decode gives null, so one
 * malformed entry is dropped instead of failing the whole page.
 */
package app.config2

import app.model.ProjectSummary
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

    fun toSession(doc: JsonObject): SessionSummary? = runCatching { json.decodeFromJsonElement<SessionSummary>(doc) }.getOrNull()

    fun toProject(doc: JsonObject): ProjectSummary? = runCatching { json.decodeFromJsonElement<ProjectSummary>(doc) }.getOrNull()
}
