/*
 * Connects the engine to a script config reached through ConfigHost. Each suspend method builds a
 * small JSON request and sends it under a fixed name with book.request. The reply is then mapped
 * into typed results through the lenient companion accessors. The bridge keeps no state beyond the
 * book, so for multi-step flows such as expandUrl and runFollowUp the caller carries progress
 * forward in the arguments it passes back. A reply that is an empty object still yields a usable,
 * mostly empty result rather than an exception.
 */
package app.scripting

import app.sayit.jobs.HttpPlan
import io.sentry.u4_2
import io.sentry.hints.j_2
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import parts.ExtractResult

// Host side of the script config: each method sends one named request
// through the book and converts the JSON response into the typed shapes
// the engine uses. Missing or mistyped response fields fall back to
// defaults instead of failing.
internal class ScriptBridge(
    val book: ConfigHost,
) {
    /**
     * Asks the config for a fetch plan. The platform falls back to "web" and the URL to the input.
     * Every element of "attempts" becomes one PlanAttempt, even an element that is not an object,
     * which yields an attempt with empty url, platform "web" and no page or http part.
     */
    suspend fun planUrl(url: String, expanded: String?): UrlPlan {
        val req = buildJsonObject {
            put("url", url)
            // When null, "expanded" is left out of the request entirely rather than sent as JSON
            // null.
            if (expanded != null) put("expanded", expanded)
        }
        val out = asObject(book.request("plan", req))
        return UrlPlan(
            platform = asString(out["platform"]) ?: "web",
            url = asString(out["url"]) ?: url,
            attempts = asList(out["attempts"]).map { r ->
                val o = asObject(r)
                // The page part exists only when "page" is an object. A missing "timing" object
                // becomes empty, so every PageTiming field takes its fallback, e.g. loadTimeoutMs
                // 25000 and pollMs 2000.
                val page = (o["page"] as? JsonObject)?.let { p ->
                    val t = asObject(p["timing"])
                    u4_2().apply {
                        b = asString(p["hookScript"]).orEmpty()
                        c = asString(p["snapshotScript"]).orEmpty()
                        d = asStringList(p["libraries"])
                        // A missing or non-boolean "waitReady" reads as false. Missing script
                        // strings become "" and a non-array "libraries" becomes an empty list.
                        a = p["waitReady"].asBoolean()
                        e = PageTiming(
                            loadTimeoutMs = asLongOr(t["loadTimeoutMs"], 25000),
                            settleMs = asLongOr(t["settleMs"], 2500),
                            readyTimeoutMs = asLongOr(t["readyTimeoutMs"], 18000),
                            pollMs = asLongOr(t["pollMs"], 2000),
                            snapshotTimeoutMs = asLongOr(t["snapshotTimeoutMs"], 8000),
                            fetchTimeoutMs = asLongOr(t["fetchTimeoutMs"], 12000),
                        )
                    }
                }
                // The http part likewise needs an object. Each request defaults its method to
                // "GET", its id and url to "", and its overall timeout to 12000 ms.
                val http = (o["http"] as? JsonObject)?.let { h ->
                    HttpPlan(
                        timeoutMs = asLongOr(h["timeoutMs"], 12000),
                        requests = asList(h["requests"]).map { hr ->
                            val ho = asObject(hr)
                            HttpRequest(
                                id = asString(ho["id"]).orEmpty(),
                                url = asString(ho["url"]).orEmpty(),
                                method = asString(ho["method"]) ?: "GET",
                                headers = ho["headers"].toHeaders(),
                            )
                        },
                    )
                }
                // An explicit "userAgent" string wins. Otherwise the exact-case "User-Agent"
                // header is used, then "". followUpRounds is 6 when the value is absent or not
                // readable as an Int.
                PlanAttempt(
                    url = asString(o["url"]).orEmpty(),
                    platform = asString(o["platform"]) ?: "web",
                    env = asStringList(o["env"]),
                    userAgent = asString(o["userAgent"])
                        ?: o["headers"].toHeaders()["User-Agent"].orEmpty(),
                    followUpRounds = ((o["followUpRounds"] as? JsonPrimitive)?.intOrNull) ?: 6,
                    page = page,
                    http = http,
                )
            },
        )
    }

    /**
     * Only a JSON boolean true under "ready" counts. A missing key, a string "true" or a
     * non-object reply all give false.
     */
    suspend fun checkReady(url: String?, snapshot: JsonObject): Boolean {
        val req = buildJsonObject {
            if (url != null) put("url", url)
            put("snapshot", snapshot)
        }
        val out = asObject(book.request("ready", req))
        return out["ready"].asBoolean()
    }

    // Media plan for an item: audio tracks, an optional frames source and
    // images, each parsed as a track.
    suspend fun mediaPlan(item: JsonObject): MediaPlan {
        val req = buildJsonObject { put("item", item) }
        // The "frames" object goes through parseAudio like the tracks, and a non-object value
        // leaves video null. Non-object entries in the audio and image arrays are not dropped;
        // they become tracks with an empty url.
        val out = asObject(book.request("mediaPlan", req))
        return MediaPlan(
            audio = asList(out["audio"]).map { a -> parseAudio(asObject(a)) },
            video = (out["frames"] as? JsonObject)?.let { parseAudio(it) },
            images = asList(out["images"]).map { a -> parseAudio(asObject(a)) },
        )
    }

    // Merge a detail capture into the current item; the flag tells whether
    // the result is still thin.
    suspend fun mergeDetail(item: JsonObject, detail: JsonObject): Pair<JsonObject, Boolean> {
        val req = buildJsonObject {
            put("item", item)
            put("detail", detail)
        }
        val out = asObject(book.request("mergeDetail", req))
        // A reply without an "item" object gives an empty item, paired with thin = false.
        return asObject(out["item"]) to out["thin"].asBoolean()
    }

    // Turn a page snapshot into an item with its follow-ups.
    suspend fun normalizeSnapshot(url: String?, snapshot: JsonObject): FollowUpItem {
        val req = buildJsonObject {
            if (url != null) put("url", url)
            put("snapshot", snapshot)
        }
        return parseFollowUp(asObject(book.request("normalize", req)))
    }

    // Script to run in the page for a fetch request; empty when the config
    // returns none.
    suspend fun fetchPageScript(kind: String, url: String, params: Map<String, String>): String {
        val req = buildJsonObject {
            put("id", kind)
            put("url", url)
            // The request renames its inputs: kind is sent as "id" and params as a "headers"
            // object of string values.
            put("headers", buildJsonObject { for ((k, v) in params) put(k, v) })
        }
        // A non-string "script" value is treated like a missing one.
        return asString(asObject(book.request("pageFetchScript", req))["script"])
            .orEmpty()
    }

    // Expand a short/shared URL step by step. While not done, the response
    // may carry the next request to fetch; its result is passed back on the
    // following call as `response`.
    suspend fun expandUrl(
        url: String,
        hops: Int?,
        httpStatus: Int?,
        location: String?,
    ): UrlExpansion {
        val req = buildJsonObject {
            put("url", url)
            if (hops != null) put("hops", hops)
            // The "response" object is sent only after a fetch has happened. Its location is
            // written even when null, becoming JSON null. On a first call with hops and status
            // both null, the request is just {"url": url}.
            if (httpStatus != null) put("response", buildJsonObject {
                put("status", httpStatus)
                put("location", location)
            })
        }
        val out = asObject(book.request("expand", req))
        // A next request exists only when "request" is an object; its timeout defaults to 8000 ms.
        // Hops defaults to 0 and url to the input.
        val fr = out["request"] as? JsonObject
        return UrlExpansion(
            done = out["done"].asBoolean(),
            url = asString(out["url"]) ?: url,
            hops = (out["hops"] as? JsonPrimitive)?.intOrNull ?: 0,
            next = fr?.let {
                ApiRequest(
                    asString(it["url"]).orEmpty(),
                    it["headers"].toHeaders(),
                    asLongOr(it["timeoutMs"], 8000),
                )
            },
        )
    }

    suspend fun runFollowUp(
        call: JsonObject,
        fr: JsonObject,
        ok: Boolean,
        httpStatus: Int,
        body: String?,
    ): FollowUpItem {
        // The caller's call object is sent as "item" and fr as "request". A null body becomes JSON
        // null inside "response".
        val req = buildJsonObject {
            put("item", call)
            put("request", fr)
            put("response", buildJsonObject {
                put("ok", ok)
                put("status", httpStatus)
                put("body", body)
            })
        }
        return parseFollowUp(asObject(book.request("followUp", req)))
    }

    suspend fun shareText(text: String): ShareResult {
        val req = buildJsonObject { put("text", text) }
        val out = asObject(book.request("share", req))
        val code = (out["code"] as? JsonObject)?.let {
            it["platform"]
            it["key"]
            it["raw"]
            j_2(21)
        }
        // Non-string entries in "urls" are skipped, and a missing "stripped" reads as "".
        return ShareResult(
            urls = asStringList(out["urls"]),
            code = code,
            stripped = asString(out["stripped"]).orEmpty(),
        )
    }
    // Project an item to extract text: title, text, method, platform and
    // whether the result is partial.
    suspend fun toExtract(
        item: JsonObject,
        audioSlices: Int,
        frames: Int,
        audioFailed: Boolean,
    ): ExtractResult {
        val req = buildJsonObject {
            put("item", item)
            put("audioSlices", audioSlices)
            put("frames", frames)
            put("audioFailed", audioFailed)
        }
        val out = asObject(book.request("toExtract", req))
        // Title and platform stay null when absent, whereas text and method become "", so callers
        // can tell a missing title from an empty one.
        return ExtractResult(
            title = asString(out["title"]),
            text = asString(out["text"]).orEmpty(),
            method = asString(out["method"]).orEmpty(),
            platform = asString(out["platform"]),
            partial = out["partial"].asBoolean(),
        )
    }

    /**
     * This parser is shared by normalizeSnapshot and runFollowUp. Non-object follow-up entries are
     * kept as empty objects rather than removed, so the list length matches the reply's array.
     */
    fun parseFollowUp(out: JsonObject) = FollowUpItem(
        item = asObject(out["item"]),
        followUps = asList(out["followUps"]).map { asObject(it) },
        thin = out["thin"].asBoolean(),
    )

    /**
     * Duration is read from "durationSec" and stays null when absent or non-numeric; track is
     * likewise nullable.
     */
    fun parseAudio(o: JsonObject) = AudioTrack(
        url = asString(o["url"]).orEmpty(),
        headers = o["headers"].toHeaders(),
        track = asString(o["track"]),
        durationSeconds = (o["durationSec"] as? JsonPrimitive)?.doubleOrNull,
    )

    // Classify a pasted URL: platform, canonical form, public URL and
    // whether it is a short link.
    suspend fun classifyUrl(url: String): ClassifiedUrl {
        val req = buildJsonObject { put("url", url) }
        val out = asObject(book.request("classify", req))
        // This method uses the same defaults as planUrl: platform "web" and the input URL as the
        // canonical form. publicUrl stays null when not given.
        return ClassifiedUrl(
            platform = asString(out["platform"]) ?: "web",
            canonical = asString(out["canonical"]) ?: url,
            publicUrl = asString(out["publicUrl"]),
            short = out["short"].asBoolean(),
        )
    }

    // Choose between the current item and an optional candidate; the
    // config reports which one it picked and whether it is thin.
    suspend fun pickItem(current: JsonObject, candidate: JsonObject?): ItemPick {
        val req = buildJsonObject {
            put("current", current)
            if (candidate != null) put("candidate", candidate)
        }
        val out = asObject(book.request("pickItem", req))
        // When the reply omits "picked", it reads as "current", even if a candidate was sent.
        return ItemPick(
            item = asObject(out["item"]),
            thin = out["thin"].asBoolean(),
            picked = asString(out["picked"]) ?: "current",
        )
    }

    companion object {
        // Lenient accessors: a missing or mistyped value yields null, an
        // empty value or the given fallback.
        fun JsonElement?.asBoolean(): Boolean = (this as? JsonPrimitive)?.booleanOrNull ?: false

        /**
         * Returns an empty object instead of null, so callers can index the result freely; every
         * lookup on it then yields null and falls to a default.
         */
        fun asObject(value: JsonElement?): JsonObject = value as? JsonObject ?: JsonObject(emptyMap())

        /**
         * Keeps only string values, e.g. {"A":"x","B":1} becomes {A=x}.
         */
        fun JsonElement?.toHeaders(): Map<String, String> = asObject(this)
            .entries.mapNotNull { (k, v) -> asString(v)?.let { k to it } }.toMap()

        fun asList(value: JsonElement?): List<JsonElement> = value as? JsonArray ?: emptyList()

        /**
         * Only JSON string primitives pass, so the number 5, true and JSON null all give null
         * rather than their text.
         */
        fun asString(value: JsonElement?): String? = (value as? JsonPrimitive)
            ?.takeIf { it.isString }?.content

        /**
         * Any primitive whose content parses as a Long is accepted, so a quoted "3000" reads as
         * 3000, while 2500.5 or a missing value gives the fallback.
         */
        fun asLongOr(value: JsonElement?, fallback: Long): Long =
            (value as? JsonPrimitive)?.longOrNull ?: fallback

        /**
         * Non-string entries are skipped, and the result is a new mutable ArrayList for each call.
         */
        fun asStringList(value: JsonElement?): ArrayList<String> = asList(value)
            .mapNotNullTo(ArrayList()) { asString(it) }
    }
}
