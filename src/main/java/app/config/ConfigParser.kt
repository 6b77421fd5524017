/*
 * Reads the remote config document (GET /api/config) into AppConfig: boolean flags, numeric
 * params, notices, the update line, the version and the refresh TTL.
 */
package app.config

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

object ConfigParser {
    fun parseConfigResponse(o: JsonObject): AppConfig {
        // A flag entry whose value is not a JSON boolean is dropped, and a missing or non-object
        // "flags" gives an empty map.
        val flags = (o["flags"] as? JsonObject)?.mapNotNull { (key, value) ->
            val flag = (value as? JsonPrimitive)?.booleanOrNull ?: return@mapNotNull null
            key to flag
        }?.toMap() ?: emptyMap()

        val params = (o["params"] as? JsonObject)?.mapNotNull { (key, value) ->
            val num = (value as? JsonPrimitive)?.content?.toDoubleOrNull() ?: return@mapNotNull null
            key to num
        }?.toMap() ?: emptyMap()

        val notices = (o["notices"] as? JsonArray)?.mapNotNull { item ->
            val entry = item as? JsonObject ?: return@mapNotNull null
            val text = entry["text"] as? JsonObject
            // A notice without a string id is skipped; level falls back to "info", a missing
            // translation to "", and from or until to null when not an integer.
            ConfigNotice(
                (entry["id"] as? JsonPrimitive)?.contentOrNull ?: return@mapNotNull null,
                (entry["level"] as? JsonPrimitive)?.contentOrNull ?: "info",
                (text?.get("zh") as? JsonPrimitive)?.contentOrNull ?: "",
                (text?.get("en") as? JsonPrimitive)?.contentOrNull ?: "",
                (entry["from"] as? JsonPrimitive)?.longOrNull,
                (entry["until"] as? JsonPrimitive)?.longOrNull
            )
        } ?: emptyList()

        val update = (o["update"] as? JsonObject)?.let { update ->
            val latest = (update["latestCode"] as? JsonPrimitive)?.longOrNull?.toInt() ?: 0
            val minSupported = (update["minSupportedCode"] as? JsonPrimitive)?.longOrNull?.toInt() ?: 0
            // Both codes at 0 mean no update line: {"latestCode": 5} gives UpdateLine(5, 0), while
            // {} gives null.
            if (latest == 0 && minSupported == 0) null else UpdateLine(latest, minSupported)
        }

        val version = (o["version"] as? JsonPrimitive)?.longOrNull ?: 0L
        // The TTL defaults to 1800 seconds and is clamped: 10 becomes 60, 100000 becomes 86400.
        val ttl = ((o["ttlSeconds"] as? JsonPrimitive)?.longOrNull?.toInt() ?: 1800).coerceIn(60, 86400)

        return AppConfig(version, ttl, flags, params, notices, update, o)
    }
}
