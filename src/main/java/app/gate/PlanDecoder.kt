/*
 * Translates between typed Kotlin calls and a rule engine that speaks JSON. Each public method
 * packs its arguments into a JsonObject and passes it to the engine's evaluate under a fixed
 * operation name such as "plan", "normalize" or "expand". It then rebuilds the reply into a result
 * type. Replies are read leniently through the private helpers, so a missing field, a wrong JSON
 * type or a non-object reply falls back to a default instead of throwing. The decoder keeps no
 * state of its own; each call depends only on its arguments and the engine's answer.
 */
package app.gate

import app.extract.DeviceExtract
import app.sayit.tasks.HttpConfig
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * The engine decides all the content; this class only fixes the operation names, the argument
 * shapes and the fallback defaults.
 */
class PlanDecoder(private val book: RuleEngine) {

    // ---- JSON 取值小工具 ----

    private fun asObject(el: JsonElement?): JsonObject = el as? JsonObject ?: JsonObject(emptyMap())

    /**
     * Anything that is not a JsonArray, including null, reads as an empty list, so callers can map
     * over it without checks.
     */
    private fun asList(el: JsonElement?): List<JsonElement> = (el as? JsonArray) ?: emptyList()

    /**
     * Only string primitives yield a value; a number like 42 or a boolean gives null, not "42".
     */
    private fun asString(el: JsonElement?): String? = (el as? JsonPrimitive)?.takeIf { it.isString }?.content

    /**
     * Anything but a JSON boolean, including a missing field, counts as false.
     */
    private fun toBoolean(el: JsonElement?): Boolean = (el as? JsonPrimitive)?.booleanOrNull ?: false

    private fun toString(el: JsonElement?): String? = asString(el)

    private fun toStringList(el: JsonElement?): List<String> =
        asList(el).mapNotNull { asString(it) }

    /**
     * Entries whose value is not a string are dropped, so {"Accept":"x","Retry":3} becomes a map
     * holding only Accept.
     */
    private fun toStringMap(el: JsonElement?): Map<String, String> =
        asObject(el).entries.mapNotNull { (k, v) -> asString(v)?.let { k to it } }.toMap()

    /**
     * Any exception while reading the number falls back to the default, as does a missing or
     * non-primitive field.
     */
    private fun toLong(el: JsonElement?, default: Long): Long =
        try { (el as? JsonPrimitive)?.longOrNull } catch (e: Exception) { null } ?: default

    // ---- plan(url, expanded?) → GatePlan 重建 ----

    suspend fun plan(url: String, expanded: String?): GatePlan {
        // The expanded key is left out entirely when null, rather than sent as JSON null.
        val arg = JsonObject(buildMap {
            put("url", JsonPrimitive(url))
            expanded?.let { put("expanded", JsonPrimitive(it)) }
        })
        // Wrapping the reply with asObject means a non-object answer yields a plan with platform
        // "web", the input url and no attempts.
        val res = asObject(book.evaluate("plan", arg))
        val platform = toString(res["platform"]) ?: "web"
        val canonical = toString(res["url"]) ?: url
        val attempts = asList(res["attempts"]).map { attEl ->
            val a = asObject(attEl)
            val pageObj = a["page"] as? JsonObject
            val timingObj = pageObj?.let { asObject(it["timing"]) }
            // Arguments are positional: url, platform, env list, user agent, follow-up round
            // limit, optional page setup and optional HTTP config. The user agent comes from
            // userAgent, else from the headers map under the exact key "User-Agent", else empty.
            // The round limit defaults to 6 when absent or not an integer.
            GateConfig(
                toString(a["url"]) ?: "",
                toString(a["platform"]) ?: "web",
                ArrayList(toStringList(a["env"])),
                toString(a["userAgent"])
                    ?: toStringMap(a["headers"])["User-Agent"] ?: "",
                (a["followUpRounds"] as? JsonPrimitive)?.intOrNull ?: 6,
                pageObj?.let { p ->
                    PageSetup().apply {
                        waitReady = toBoolean(p["waitReady"])
                        hookScript = toString(p["hookScript"]) ?: ""
                        snapshotScript = toString(p["snapshotScript"]) ?: ""
                        libraries = toStringList(p["libraries"])
                        // timingObj is non-null whenever page is an object, because a missing
                        // timing field reads as an empty object. The non-null assertion therefore
                        // holds, and each value takes its default, e.g. loadTimeoutMs 25000.
                        timing = PageTiming(
                            loadTimeoutMs = toLong(timingObj!!["loadTimeoutMs"], 25000),
                            settleMs = toLong(timingObj["settleMs"], 2500),
                            readyTimeoutMs = toLong(timingObj["readyTimeoutMs"], 18000),
                            pollMs = toLong(timingObj["pollMs"], 2000),
                            snapshotTimeoutMs = toLong(timingObj["snapshotTimeoutMs"], 8000),
                            fetchTimeoutMs = toLong(timingObj["fetchTimeoutMs"], 12000),
                        )
                    }
                },
                (a["http"] as? JsonObject)?.let { h ->
                    HttpConfig(
                        requests = asList(h["requests"]).map { reqEl ->
                            val r = asObject(reqEl)
                            // Each request falls back to an empty id and url and to method GET;
                            // the enclosing HTTP timeout defaults to 12000 ms.
                            ScriptRequest(
                                id = toString(r["id"]) ?: "",
                                url = toString(r["url"]) ?: "",
                                method = toString(r["method"]) ?: "GET",
                                headers = toStringMap(r["headers"]),
                            )
                        },
                        timeoutMs = toLong(h["timeoutMs"], 12000),
                    )
                },
            )
        }
        // Attempts keep the order of the engine's array.
        return GatePlan(platform, canonical, attempts)
    }

    // ---- normalize(url?, snapshot) → ParsedPack ----

    suspend fun normalize(url: String?, snapshot: JsonObject): ParsedPack {
        // As in plan, a null url is omitted from the argument object rather than sent as null.
        val res = asObject(book.evaluate("normalize", JsonObject(buildMap {
            url?.let { put("url", JsonPrimitive(it)) }
            put("snapshot", snapshot)
        })))
        // normalize and followUp expect the same reply shape of item, followUps and thin, read by
        // parseItemWithFollowUps.
        return parseItemWithFollowUps(res)
    }

    // ---- ready(url?, snapshot) → Boolean ----

    suspend fun checkReady(url: String?, snapshot: JsonObject): Boolean {
        val res = asObject(book.evaluate("ready", JsonObject(buildMap {
            url?.let { put("url", JsonPrimitive(it)) }
            put("snapshot", snapshot)
        })))
        // A reply without a boolean ready field counts as not ready.
        return toBoolean(res["ready"])
    }

    // ---- followUp(item, request, response) → ParsedPack ----

    suspend fun followUp(
        item: JsonObject,
        request: JsonObject,
        ok: Boolean,
        status: Int,
        body: String?,
    ): ParsedPack {
        val res = asObject(book.evaluate("followUp", JsonObject(buildMap {
            put("item", item)
            put("request", request)
            // A null body is written as JSON null inside response, so the engine always receives
            // the ok, status and body keys.
            put("response", buildJsonObject {
                put("ok", ok)
                put("status", status)
                put("body", body)
            })
        })))
        return parseItemWithFollowUps(res)
    }

    // ---- classify(url) → GateClassification ----

    suspend fun classifyUrl(url: String): GateClassification {
        val res = asObject(book.evaluate("classify", JsonObject(buildMap {
            put("url", JsonPrimitive(url))
        })))
        // Missing fields fall back to platform "web", the input url as canonical, no public URL,
        // and not short.
        return GateClassification(
            toString(res["platform"]) ?: "web",
            toString(res["canonical"]) ?: url,
            toString(res["publicUrl"]),
            toBoolean(res["short"]),
        )
    }

    // ---- expand(url, hops?, response?) → ExpandResult ----

    suspend fun expandUrl(url: String, hops: Int?, status: Int?, location: String?): ExpandResult {
        val res = asObject(book.evaluate("expand", JsonObject(buildMap {
            put("url", JsonPrimitive(url))
            if (hops != null) {
                put("hops", JsonPrimitive(hops))
            }
            // The response object is sent only when a status is given. In that case location is
            // always present, as JSON null when absent.
            if (status != null) {
                put("response", JsonObject(buildMap {
                    put("status", JsonPrimitive(status))
                    put("location", if (location != null) JsonPrimitive(location) else JsonNull)
                }))
            }
        })))
        // Returns null when the engine sends no request object; otherwise the request timeout
        // defaults to 8000 ms.
        fun toHttp(el: JsonElement?): HttpRequest? {
            val obj = el as? JsonObject ?: return null
            return HttpRequest(
                url = toString(obj["url"]) ?: "",
                headers = toStringMap(obj["headers"]),
                timeoutMs = toLong(obj["timeoutMs"], 8000),
            )
        }
        // hops defaults to 0 and url to the input url, so a non-object reply reads as not done
        // with no further request.
        return ExpandResult(
            done = toBoolean(res["done"]),
            url = toString(res["url"]) ?: url,
            hops = (res["hops"] as? JsonPrimitive)?.intOrNull ?: 0,
            request = toHttp(res["request"]),
        )
    }

    // ---- share(text) → TaggedScope ----

    suspend fun share(text: String): TaggedScope {
        val res = asObject(book.evaluate("share", JsonObject(buildMap {
            put("text", JsonPrimitive(text))
        })))
        // Positional arguments: the URLs found in the text, an optional code value, and the
        // stripped text, which defaults to empty.
        return TaggedScope(
            ArrayList(toStringList(res["urls"])),
            (res["code"] as? JsonObject)?.let { c ->
                // The fields are looked up, but only a fixed marker object is kept.
                c["platform"]
                c["key"]
                c["raw"]
                io.sentry.util.g_2(14)
            },
            toString(res["stripped"]) ?: "",
        )
    }

    // ---- pickItem(current, candidate?) → PickResult ----

    suspend fun pickItem(current: JsonObject, candidate: JsonObject?): PickResult {
        // candidate is omitted when null, so the engine sees only current.
        val res = asObject(book.evaluate("pickItem", JsonObject(buildMap {
            put("current", current)
            candidate?.let { put("candidate", it) }
        })))
        // picked defaults to "current" when the engine does not name which object it chose.
        return PickResult(
            item = asObject(res["item"]),
            thin = toBoolean(res["thin"]),
            picked = toString(res["picked"]) ?: "current",
        )
    }

    // ---- pageFetchScript(id, url, headers) → script string ----

    suspend fun pageFetchScript(id: String, url: String, headers: Map<String, String>): String {
        // Every header value is sent as a JSON string.
        val res = asObject(book.evaluate("pageFetchScript", buildJsonObject {
            put("id", id)
            put("url", url)
            put("headers", JsonObject(headers.mapValues { JsonPrimitive(it.value) }))
        }))
        // An empty string means the engine returned no script.
        return toString(res["script"]) ?: ""
    }

    // ---- mediaPlan(item) → MediaPlan ----

    suspend fun mediaPlan(item: JsonObject): MediaPlan {
        val res = asObject(book.evaluate("mediaPlan", JsonObject(buildMap {
            put("item", item)
        })))
        fun clip(obj: JsonObject): MediaClip {
            // The raw content of any primitive is parsed, so both 12.5 and "12.5" give 12.5, while
            // JSON null or other text gives null.
            val durSec = (obj["durationSec"] as? JsonPrimitive)?.content?.toDoubleOrNull()
            return MediaClip(
                url = toString(obj["url"]) ?: "",
                headers = toStringMap(obj["headers"]),
                track = toString(obj["track"]),
                durationSec = durSec,
            )
        }
        // audio and images are lists of clips, while frames is at most one clip; a frames value
        // that is not an object gives null.
        return MediaPlan(
            audio = asList(res["audio"]).map { clip(asObject(it)) },
            frames = (res["frames"] as? JsonObject)?.let { clip(it) },
            images = asList(res["images"]).map { clip(asObject(it)) },
        )
    }

    // ---- mergeDetail(item, detail) → Pair<JsonObject, Boolean> ----

    suspend fun mergeDetail(
        item: JsonObject,
        detail: JsonObject,
    ): Pair<JsonObject, Boolean> {
        val res = asObject(book.evaluate("mergeDetail", JsonObject(buildMap {
            put("item", item)
            put("detail", detail)
        })))
        // The flag is the reply's thin field, false when absent.
        return asObject(res["item"]) to toBoolean(res["thin"])
    }

    // ---- toExtract(item, audioSlices, frames, audioFailed) → DeviceExtract ----

    suspend fun toExtract(
        item: JsonObject,
        audioSlices: Int,
        frames: Int,
        audioFailed: Boolean,
    ): DeviceExtract {
        val res = asObject(book.evaluate("toExtract", buildJsonObject {
            put("item", item)
            put("audioSlices", audioSlices)
            put("frames", frames)
            put("audioFailed", audioFailed)
        }))
        // Positional arguments: title, text, method, platform and the partial flag. Title and
        // platform may be null, while text and method default to empty.
        return DeviceExtract(
            toString(res["title"]),
            toString(res["text"]) ?: "",
            toString(res["method"]) ?: "",
            toString(res["platform"]),
            toBoolean(res["partial"]),
        )
    }

    // ---- 内部辅助 ----

    private fun parseItemWithFollowUps(obj: JsonObject): ParsedPack {
        // A follow-up that is not an object becomes an empty JsonObject rather than being dropped,
        // so the list length matches the engine's array.
        return ParsedPack(
            asObject(obj["item"]),
            asList(obj["followUps"]).map { asObject(it) },
            toBoolean(obj["thin"]),
        )
    }

}
