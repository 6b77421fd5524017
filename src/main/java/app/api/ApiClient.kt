/*
 * Wraps the app's HTTP API in suspend functions, one per endpoint, each describing its call as an
 * HttpRequestConfig and passing it to sendRequest. sendRequest builds the OkHttp request, adds
 * AuthSession headers, retries GET and HEAD after network failures and 502–504 using retryDelays,
 * refreshes the token once on 401 and turns other failures into ApiException through apiError.
 * Callers then decode the body with awaitCall, which closes the response, or read status and
 * headers themselves for codes listed in acceptedErrorCodes. Upload methods follow a tus-style
 * create, query, patch and delete sequence before commitCapture finishes a capture.
 */
package app.api

import app.config.AppConfigFetch
import app.notes.reorganize.Localizer
import app.model.ApiErrorBody
import app.model.AppJson
import app.model.Bootstrap
import app.model.CaptureCommitResponse
import app.model.DeviceJobList
import app.model.ProjectList
import app.model.SearchResult
import app.model.SyncChange
import app.model.SyncChangesResponse
import app.model.SyncParser
import app.sayit.util.encodePathSegment
import app.upload.CreatedResult
import app.upload.IoMismatchException
import app.upload.MissingResult
import app.upload.StateConflictException
import app.upload.TusStatus
import auth.AuthSession
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Every call shares one OkHttpClient. Each request derives a client from it only to set its own
 * call timeout, and such derived clients share the base client's connection pool.
 */
class ApiClient(
    baseUrl: String,
    private val http: OkHttpClient,
    private val authenticator: AuthSession
) {
    /**
     * Blocking body reads and file writes run on this dispatcher so they do not block the caller's
     * thread.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * One Json instance is used for all encoding and decoding here; its settings come from
     * AppJson.
     */
    private val json: Json = AppJson
    /**
     * Trailing slashes are stripped so that paths, which all start with "/", join without a double
     * slash; for example a base "h/" plus "/api/config" gives "h/api/config".
     */
    private val baseUrl = baseUrl.trimEnd('/')
    /**
     * Describes one call. body is a factory rather than a RequestBody, so each retry or
     * post-refresh attempt in sendRequest builds a fresh body. auth=false skips AuthSession
     * headers and all 401/410 handling. A timeoutMillis of 0 means OkHttp applies no call timeout.
     * acceptedErrorCodes are non-2xx statuses that are returned instead of thrown, and the caller
     * then owns closing that response.
     */
    private data class HttpRequestConfig(
        val method: String,
        val path: String,
        val query: List<Pair<String, String>> = emptyList(),
        val body: (() -> RequestBody?)? = null,
        val headers: Map<String, String> = emptyMap(),
        val auth: Boolean = true,
        val timeoutMillis: Long = 0L,
        val acceptedErrorCodes: Set<Int> = emptySet()
    )

    /**
     * Delay before each retry. The two entries allow at most two retries, three attempts in all:
     * fail, wait 500 ms, fail, wait 1500 ms, and the third failure is thrown.
     */
    private val retryDelays = listOf(500L, 1_500L)

    /**
     * Conditional fetch without auth: a non-null since is sent as If-None-Match, and 304 is
     * accepted instead of thrown.
     */
    suspend fun fetchConfig(platform: String, version: Int, since: String?): AppConfigFetch {
        val config = sendRequest(
            HttpRequestConfig(
                method = "GET",
                path = "/api/config",
                query = listOf(
                    "p" to platform,
                    "v" to version.toString()
                ),
                auth = false,
                headers = since?.let { mapOf("If-None-Match" to it) }.orEmpty(),
                acceptedErrorCodes = setOf(HttpURLConnection.HTTP_NOT_MODIFIED)
            )
        )
        // A 304 has nothing to decode, so the response is closed here rather than by awaitCall.
        if (config.code == HttpURLConnection.HTTP_NOT_MODIFIED) {
            config.close()
            return AppConfigFetch.NotModified
        }
        // The ETag is read before awaitCall consumes and closes the response, and is returned with
        // the fresh config.
        val eTag = config.header("ETag")
        return AppConfigFetch.Fresh(
            config = config.awaitCall<JsonObject>(),
            eTag = eTag
        )
    }

    /**
     * Sends {"name": name} and decodes the reply as CreatedTokenResponse.
     */
    suspend fun createToken(name: String): CreatedTokenResponse =
        sendRequest(
            HttpRequestConfig(
                method = "POST",
                path = "/api/tokens",
                body = { jsonBody(buildJsonObject { put("name", name) }) },
                headers = emptyMap()
            )
        ).awaitCall()

    suspend fun fetchTokens(): TokenListResponse =
        sendRequest(
            HttpRequestConfig(
                method = "GET",
                path = "/api/tokens"
            )
        ).awaitCall()

    suspend fun fetchTelegramLinkCode(): TelegramLinkCodeResponse =
        sendRequest(
            HttpRequestConfig(
                method = "GET",
                path = "/api/telegram/link-code"
            )
        ).awaitCall()

    suspend fun fetchCalendar(): CalendarStatusResponse =
        sendRequest(
            HttpRequestConfig(
                method = "GET",
                path = "/api/calendar"
            )
        ).awaitCall()

    /**
     * A zero-length JSON body is sent because sendRequest always attaches a body to POST (see
     * jsonBody).
     */
    suspend fun createCalendarToken(): CalendarStatusResponse =
        sendRequest(
            HttpRequestConfig(
                method = "POST",
                path = "/api/calendar/token",
                body = { jsonBody(null) },
                headers = emptyMap()
            )
        ).awaitCall()

    suspend fun deleteCalendarToken(): CalendarStatusResponse =
        sendRequest(
            HttpRequestConfig(
                method = "DELETE",
                path = "/api/calendar/token"
            )
        ).awaitCall()

    /**
     * The token id is path-encoded, so ids containing "/" or spaces stay one path segment.
     */
    suspend fun deleteToken(id: String): BasicMessage =
        sendRequest(
            HttpRequestConfig(
                method = "DELETE",
                path = "/api/tokens/${id.encodePathSegment()}"
            )
        ).awaitCall()

    /**
     * Sent without auth headers and with a 10-second call timeout; with no body given, sendRequest
     * attaches an empty one for this POST.
     */
    suspend fun createGuest(): GuestCreateResponse =
        sendRequest(
            HttpRequestConfig(
                method = "POST",
                path = "/api/guest",
                timeoutMillis = 10_000L,
                auth = false
            )
        ).awaitCall()

    /**
     * Deletion goes through POST on a sub-path with an empty JSON body, authenticated as the
     * current session.
     */
    suspend fun deleteGuest(): BasicMessage =
        sendRequest(
            HttpRequestConfig(
                method = "POST",
                path = "/api/guest/delete",
                body = { jsonBody(null) },
                headers = emptyMap()
            )
        ).awaitCall()

    /**
     * With auth=false, the explicit Bearer token is the only Authorization header, and a 401 is
     * thrown as ApiException without a refresh or a handleAuthFailure call.
     */
    suspend fun claimGuest(
        token: String,
        plan: String
    ): GuestClaimResponse =
        sendRequest(
            HttpRequestConfig(
                method = "POST",
                path = "/api/guest/claim",
                headers = mapOf("Authorization" to "Bearer $token"),
                body = { jsonBody(buildJsonObject { put("plan", plan) }) },
                auth = false
            )
        ).awaitCall()

    /**
     * The bootstrap response is parsed by hand through SyncParser rather than decoded straight
     * into Bootstrap.
     */
    suspend fun fetchBootstrap(before: Long?): Bootstrap {
        val root = sendRequest(
            HttpRequestConfig(
                method = "GET",
                path = "/api/sync/bootstrap",
                query = buildList {
                    // before is sent only when paging; null adds no query parameter.
                    before?.let { add("before" to it.toString()) }
                }
            )
        ).awaitCall<JsonObject>()
        val asOf = SyncParser.stringOf(root["asOf"])
        // Entries that are not objects, or for which projectFrom returns null, are dropped. If
        // projects is missing or not an array this stays null rather than empty, unlike sessions
        // below.
        val projects = (root["projects"] as? JsonArray)
            ?.mapNotNull { element -> (element as? JsonObject)?.let { SyncParser.projectFrom(it) } }
        val sessions = (root["sessions"] as? JsonArray)
            ?.mapNotNull { element -> (element as? JsonObject)?.let { SyncParser.sessionFrom(it) } }
            ?: emptyList()
        val more = SyncParser.booleanOf(root["more"])
        // A missing key and an explicit JSON null both give a null next.
        val next = root["next"]?.takeIf { it !is JsonNull }?.let { SyncParser.longOf(it) }
        return Bootstrap(asOf, projects, sessions, more, next)
    }

    /**
     * Reads one page of changes after cursor. The returned cursor and the more and reset flags
     * come back alongside the parsed changes.
     */
    suspend fun fetchSyncChanges(cursor: String): SyncChangesResponse {
        val root = sendRequest(
            HttpRequestConfig(
                method = "GET",
                path = "/api/sync",
                query = listOf("cursor" to cursor)
            )
        ).awaitCall<JsonObject>()
        // A missing or non-string cursor becomes an empty string.
        val nextCursor = SyncParser.stringOf(root["cursor"]) ?: ""
        val more = SyncParser.booleanOf(root["more"])
        val reset = SyncParser.booleanOf(root["reset"])
        // Each element must be an object with string t and id. Deletes are kept without a
        // document; other changes need a doc object and a type of session or project. For example
        // {"t":"tag","id":"x","doc":{}} is dropped, while {"t":"tag","id":"x","del":true} is kept
        // as a delete.
        val changes = (root["changes"] as? JsonArray)?.mapNotNull change@{ element ->
            val change = element as? JsonObject ?: return@change null
            val type = SyncParser.stringOf(change["t"]) ?: return@change null
            val id = SyncParser.stringOf(change["id"]) ?: return@change null
            val rev = SyncParser.longOf(change["rev"])
            if (SyncParser.booleanOf(change["del"])) {
                return@change SyncChange(type, id, rev, null, null, true)
            }
            // A non-deleted change without a doc object is dropped.
            val doc = change["doc"] as? JsonObject ?: return@change null
            when (type) {
                "session" -> SyncChange(type, id, rev, SyncParser.sessionFrom(doc), null, false)
                "project" -> SyncChange(type, id, rev, null, SyncParser.projectFrom(doc), false)
                else -> null
            }
        } ?: emptyList()
        return SyncChangesResponse(nextCursor, more, reset, changes)
    }

    /**
     * limit is always sent; before only when given.
     */
    suspend fun listSessions(
        limit: Int,
        before: Long?
    ): SessionListResponse =
        sendRequest(
            HttpRequestConfig(
                method = "GET",
                path = "/api/sessions",
                query = buildList {
                    add("limit" to limit.toString())
                    before?.let { add("before" to it.toString()) }
                }
            )
        ).awaitCall()

    suspend fun fetchSession(id: String): SessionDetailResponse =
        sendRequest(
            HttpRequestConfig(
                method = "GET",
                path = "/api/sessions/${id.encodePathSegment()}"
            )
        ).awaitCall()

    /**
     * Returns only the ids of the related sessions, in server order.
     */
    suspend fun fetchRelatedSessionIds(id: String): List<String> {
        val root = sendRequest(
            HttpRequestConfig(
                method = "GET",
                path = "/api/sessions/${id.encodePathSegment()}/related"
            )
        ).awaitCall<JsonObject>()
        val related = root["related"] as? JsonArray ?: return emptyList()
        // Entries that are not objects or lack a primitive id are skipped; a JSON null id also
        // yields null and is skipped.
        return related.mapNotNull { ((it as? JsonObject)?.get("id") as? JsonPrimitive)?.contentOrNull }
    }

    /**
     * With kindHint null the body is an empty object {}, not a zero-length body.
     */
    suspend fun reorganizeSession(id: String, kindHint: String?): SessionDetailResponse =
        sendRequest(
            HttpRequestConfig(
                method = "POST",
                path = "/api/sessions/${id.encodePathSegment()}/reorganize",
                body = {
                    jsonBody(buildJsonObject {
                        kindHint?.let { put("kind", it) }
                    })
                },
                headers = emptyMap()
            )
        ).awaitCall()

    suspend fun reorganizeAll(): BasicMessage =
        sendRequest(
            HttpRequestConfig(
                method = "POST",
                path = "/api/reorganize",
                body = { jsonBody(null) },
                headers = emptyMap()
            )
        ).awaitCall()

    /**
     * Sends the second session id in the body as other; the first one goes in the path.
     */
    suspend fun mergeSessions(
        id: String,
        other: String
    ): MergeSessionsResponse =
        sendRequest(
            HttpRequestConfig(
                method = "POST",
                path = "/api/sessions/${id.encodePathSegment()}/merge",
                body = {
                    jsonBody(buildJsonObject {
                        put("other", other)
                    })
                },
                headers = emptyMap()
            )
        ).awaitCall()

    /**
     * Section ids are sent in list order as a JSON string array; an empty list sends [].
     */
    suspend fun splitSession(
        id: String,
        sectionIds: List<String>
    ): SplitSessionResponse =
        sendRequest(
            HttpRequestConfig(
                method = "POST",
                path = "/api/sessions/${id.encodePathSegment()}/split",
                body = {
                    jsonBody(buildJsonObject {
                        put("sectionIds", buildJsonArray {
                            sectionIds.forEach { add(it) }
                        })
                    })
                },
                headers = emptyMap()
            )
        ).awaitCall()

    suspend fun retrySession(id: String): RetryResponse =
        sendRequest(
            HttpRequestConfig(
                method = "POST",
                path = "/api/sessions/${id.encodePathSegment()}/retry",
                body = { jsonBody(null) },
                headers = emptyMap()
            )
        ).awaitCall()

    /**
     * The optional key is sent as an Idempotency-Key header; a null key sends no header.
     */
    suspend fun deleteSession(sessionId: String, idempotencyKey: String? = null): SessionMutationResponse =
        sendRequest(
            HttpRequestConfig(
                method = "DELETE",
                path = "/api/sessions/${sessionId.encodePathSegment()}",
                headers = idempotencyHeaders(idempotencyKey)
            )
        ).awaitCall()

    /**
     * Encodes the action into the action field plus that action's own fields. For example a Move
     * with projectId p1 becomes {"action":"move","projectId":"p1"}, and Accept becomes
     * {"action":"accept"}.
     */
    suspend fun postFilingAction(sessionId: String, action: FilingAction, idempotencyKey: String? = null): SessionMutationResponse {
        val body = buildJsonObject {
            when (action) {
                is FilingAction.Move -> {
                    put("action", "move")
                    put("projectId", action.projectId)
                }
                is FilingAction.CreateProject -> {
                    put("action", "new")
                    put("name", action.name)
                    put("kind", action.kind)
                }
                FilingAction.None -> put("action", "none")
                FilingAction.Accept -> put("action", "accept")
                FilingAction.Reject -> put("action", "reject")
                is FilingAction.Answer -> {
                    put("action", "answer")
                    put("text", action.text)
                }
            }
        }
        // The body is built once, outside the factory, so every attempt serialises the same
        // JsonObject.
        return sendRequest(
            HttpRequestConfig(
                method = "POST",
                path = "/api/sessions/${sessionId.encodePathSegment()}/filing",
                body = { jsonBody(body) },
                headers = idempotencyHeaders(idempotencyKey)
            )
        ).awaitCall()
    }

    /**
     * The PATCH body carries only the done field.
     */
    suspend fun setItemDone(sessionId: String, itemId: String, done: Boolean, idempotencyKey: String? = null): SessionMutationResponse =
        sendRequest(
            HttpRequestConfig(
                method = "PATCH",
                path = "/api/sessions/${sessionId.encodePathSegment()}/items/${itemId.encodePathSegment()}",
                body = {
                    jsonBody(buildJsonObject {
                        put("done", done)
                    })
                },
                headers = idempotencyHeaders(idempotencyKey)
            )
        ).awaitCall()

    /**
     * dueAt is always written, and a null dueAt becomes JSON null, whereas allDay is left out
     * entirely when dateOnly is null. For example dueAt null and dateOnly null give
     * {"dueAt":null}.
     */
    suspend fun updateItemDue(sessionId: String, itemId: String, dueAt: Long?, dateOnly: Boolean?, idempotencyKey: String? = null): SessionMutationResponse {
        val body = buildJsonObject {
            put("dueAt", dueAt)
            dateOnly?.let { put("allDay", it) }
        }
        return sendRequest(
            HttpRequestConfig(
                method = "PATCH",
                path = "/api/sessions/${sessionId.encodePathSegment()}/items/${itemId.encodePathSegment()}",
                body = { jsonBody(body) },
                headers = idempotencyHeaders(idempotencyKey)
            )
        ).awaitCall()
    }

    suspend fun resolveUrl(input: String): ResolveUrlResponse =
        sendRequest(
            HttpRequestConfig(
                method = "POST",
                path = "/api/resolve/detail",
                body = {
                    jsonBody(buildJsonObject {
                        put("url", input)
                    })
                },
                headers = emptyMap()
            )
        ).awaitCall()

    suspend fun resolveText(text: String): ResolveTextResponse =
        sendRequest(
            HttpRequestConfig(
                method = "POST",
                path = "/api/resolve",
                body = {
                    jsonBody(buildJsonObject {
                        put("text", text)
                    })
                },
                headers = emptyMap()
            )
        ).awaitCall()

    /**
     * Returns only the results list of SearchResult; the filter adds at most one project
     * parameter.
     */
    suspend fun searchItems(query: String, filter: ProjectFilter?, limit: Int) =
        sendRequest(
            HttpRequestConfig(
                method = "GET",
                path = "/api/search",
                query = buildList {
                    add("q" to query)
                    add("limit" to limit.toString())
                    addAll(projectQuery(filter))
                }
            )
        ).awaitCall<SearchResult>().results

    /**
     * Decodes the whole glossary reply in one call.
     */
    suspend fun fetchGlossary(): GlossaryResponse =
        sendRequest(
            HttpRequestConfig(
                method = "GET",
                path = "/api/glossary"
            )
        ).awaitCall()

    /**
     * The term is path-encoded, so terms with spaces or slashes stay one segment.
     */
    suspend fun deleteGlossaryEntry(term: String): BasicMessage =
        sendRequest(
            HttpRequestConfig(
                method = "DELETE",
                path = "/api/glossary/${term.encodePathSegment()}"
            )
        ).awaitCall()

    /**
     * Returns only the projects list from ProjectList.
     */
    suspend fun fetchProjects() =
        sendRequest(
            HttpRequestConfig(
                method = "GET",
                path = "/api/projects"
            )
        ).awaitCall<ProjectList>().projects

    /**
     * Null fields in patch are left out of the body, so only the fields that are set are sent.
     */
    suspend fun updateProject(projectId: String, patch: ProjectPatch, idempotencyKey: String? = null): ProjectUpdateResponse {
        val body = buildJsonObject {
            patch.label?.let { put("label", it) }
            patch.kind?.let { put("kind", it) }
            // An explicit clear sends null instead of leaving the field out
            if (patch.clearDescription) {
                put("description", JsonNull)
            } else {
                patch.description?.let { put("description", it) }
            }
            // A non-null aliases list is sent as an array, an empty list included.
            patch.aliases?.let { aliases ->
                put("aliases", buildJsonArray {
                    aliases.forEach { add(it) }
                })
            }
            // clearCategory takes precedence over category in the same way: with clearCategory
            // true and a category set, the body still holds "category": null.
            if (patch.clearCategory) {
                put("category", JsonNull)
            } else {
                patch.category?.let { put("category", it) }
            }
            patch.pinned?.let { put("pinned", it) }
        }
        return sendRequest(
            HttpRequestConfig(
                method = "PATCH",
                path = "/api/projects/${projectId.encodePathSegment()}",
                body = { jsonBody(body) },
                headers = idempotencyHeaders(idempotencyKey)
            )
        ).awaitCall()
    }

    /**
     * The source id goes in the path and targetId is sent as into.
     */
    suspend fun mergeProject(sourceId: String, targetId: String, idempotencyKey: String? = null): ProjectMergeResponse =
        sendRequest(
            HttpRequestConfig(
                method = "POST",
                path = "/api/projects/${sourceId.encodePathSegment()}/merge",
                body = {
                    jsonBody(buildJsonObject {
                        put("into", targetId)
                    })
                },
                headers = idempotencyHeaders(idempotencyKey)
            )
        ).awaitCall()

    /**
     * project is sent only when the filter has a projectId, and general only when true; false is
     * left out rather than sent.
     */
    suspend fun askQuestion(input: String, filter: ProjectFilter?, general: Boolean): AskResponse {
        val body = buildJsonObject {
            put("q", input)
            filter?.projectId?.let { put("project", it) }
            if (general) put("general", true)
        }
        return sendRequest(
            HttpRequestConfig(
                method = "POST",
                path = "/api/ask",
                body = { jsonBody(body) },
                headers = emptyMap()
            )
        ).awaitCall()
    }

    /**
     * Probes an upload with HEAD. 404 and 409 are accepted so they can be mapped here: 404 returns
     * null, 409 throws StateConflictException, and any other status must carry a numeric
     * Upload-Offset.
     */
    suspend fun queryUpload(captureId: String, slot: String): TusStatus? {
        val response = sendRequest(
            HttpRequestConfig(
                method = "HEAD",
                path = uploadsPath(captureId, slot),
                headers = mapOf("Tus-Resumable" to "1.0.0"),
                acceptedErrorCodes = setOf(HttpURLConnection.HTTP_NOT_FOUND, HttpURLConnection.HTTP_CONFLICT)
            )
        )
        // use closes the response on every branch, the throwing ones included.
        return response.use {
            when (it.code) {
                HttpURLConnection.HTTP_NOT_FOUND -> null
                HttpURLConnection.HTTP_CONFLICT -> throw StateConflictException()
                else -> {
                    // The escaped message is thrown as IOException when Upload-Offset is missing
                    // or not a number.
                    val offset = it.header("Upload-Offset")?.toLongOrNull()
                        ?: throw IOException("\u670d\u52a1\u7aef\u6ca1\u6709\u56de Upload-Offset")
                    // Upload-Length falls back to -1 when it is absent or not numeric.
                    TusStatus(
                        offset = offset,
                        length = it.header("Upload-Length")?.toLongOrNull() ?: -1L
                    )
                }
            }
        }
    }

    /**
     * Creates an upload and can carry the first chunk in the same POST; returns the Upload-Offset
     * the server reports after this request.
     */
    suspend fun createUpload(
        captureId: String,
        slot: String,
        totalLength: Long,
        sha256: String?,
        firstChunk: ByteArray?
    ): Long {
        // Metadata pairs are "key base64(value)" joined by commas; for example captureId "ab" and
        // slot "a" give "captureId YWI=,slot YQ==", and sha256 is appended only when given.
        val metadata = buildList {
            add("captureId ${base64(captureId)}")
            add("slot ${base64(slot)}")
            sha256?.let { add("sha256 ${base64(it)}") }
        }.joinToString(",")
        // A null and an empty firstChunk both count as no chunk: no Content-Type header and no
        // body, so sendRequest sends an empty body for this POST.
        val hasChunk = firstChunk != null && firstChunk.isNotEmpty()
        // The call timeout is 20 × 60 000 ms, twenty minutes, the same as for chunk uploads,
        // commits, device results, downloads and session creation.
        val response = try {
            sendRequest(
                HttpRequestConfig(
                    method = "POST",
                    path = "/api/uploads",
                    headers = buildMap {
                        put("Tus-Resumable", "1.0.0")
                        put("Upload-Length", totalLength.toString())
                        put("Upload-Metadata", metadata)
                        if (hasChunk) {
                            put("Content-Type", "application/offset+octet-stream")
                        }
                    },
                    body = {
                        firstChunk?.takeIf { hasChunk }
                            ?.toRequestBody("application/offset+octet-stream".toMediaType())
                    },
                    timeoutMillis = 20 * 60_000L
                )
            )
        } catch (error: ApiException) {
            // The already_committed error code is mapped to StateConflictException; any other
            // ApiException is rethrown unchanged.
            if (error.code == "already_committed") {
                throw StateConflictException()
            }
            throw error
        }
        // Reads Upload-Offset and closes the response.
        return response.requiredUploadOffset()
    }

    /**
     * Appends bytes at expectedOffset and returns the new offset. 409 is accepted so an offset
     * conflict can be examined here instead of thrown by sendRequest.
     */
    suspend fun uploadChunk(
        captureId: String,
        slot: String,
        expectedOffset: Long,
        bytes: ByteArray
    ): Long {
        val response = sendRequest(
            HttpRequestConfig(
                method = "PATCH",
                path = uploadsPath(captureId, slot),
                headers = mapOf("Tus-Resumable" to "1.0.0") + mapOf(
                    "Upload-Offset" to expectedOffset.toString(),
                    "Content-Type" to "application/offset+octet-stream"
                ),
                body = { bytes.toRequestBody("application/offset+octet-stream".toMediaType()) },
                timeoutMillis = 20 * 60_000L,
                acceptedErrorCodes = setOf(HttpURLConnection.HTTP_CONFLICT)
            )
        )
        // On success the new offset comes from the Upload-Offset header.
        if (response.code != HttpURLConnection.HTTP_CONFLICT) {
            return response.requiredUploadOffset()
        }
        // Body and header are both read before close; reading the body blocks, so it runs on the
        // IO dispatcher.
        val body = withContext(dispatcher) { response.body?.string().orEmpty() }
        val serverOffset = response.header("Upload-Offset")?.toLongOrNull()
        response.close()
        // The already_committed check runs before the offset check, and matches that exact
        // lowercase text anywhere in the 409 body.
        if (body.contains("already_committed", ignoreCase = false)) {
            throw StateConflictException()
        }
        // Otherwise the conflict is accepted only when the server already holds at least the end
        // of this chunk. With expectedOffset 1000 and 500 bytes, a serverOffset of 1500 or 1800 is
        // returned as the new offset, while 1200 or a missing header throws IoMismatchException.
        if (serverOffset == null || serverOffset < expectedOffset + bytes.size) {
            throw IoMismatchException()
        }
        return serverOffset
    }

    /**
     * Deletes an upload. already_committed becomes StateConflictException, a 404 is swallowed and
     * every other ApiException is rethrown.
     */
    suspend fun deleteUpload(
        captureId: String,
        slot: String
    ) {
        try {
            // close() releases the success response, since nothing is read from it.
            sendRequest(
                HttpRequestConfig(
                    method = "DELETE",
                    path = uploadsPath(captureId, slot),
                    headers = mapOf("Tus-Resumable" to "1.0.0")
                )
            ).close()
        } catch (error: ApiException) {
            if (error.code == "already_committed") {
                throw StateConflictException()
            }
            if (error.statusCode != HttpURLConnection.HTTP_NOT_FOUND) {
                throw error
            }
        }
    }

    /**
     * Returns either a CreatedResult wrapping the decoded commit response or a MissingResult with
     * the missing file names; any other 409 is thrown as ApiException. The manifest string is sent
     * unchanged as the JSON body.
     */
    suspend fun commitCapture(captureId: String, manifest: String): Any {
        val response = sendRequest(
            HttpRequestConfig(
                method = "POST",
                path = "/api/captures/${captureId.encodePathSegment()}/commit",
                body = { manifest.toRequestBody("application/json".toMediaType()) },
                timeoutMillis = 20 * 60_000L,
                acceptedErrorCodes = setOf(HttpURLConnection.HTTP_CONFLICT)
            )
        )
        if (response.code != HttpURLConnection.HTTP_CONFLICT) {
            return CreatedResult(response.awaitCall<CaptureCommitResponse>())
        }
        // use closes the response once its body has been read.
        val text = withContext(dispatcher) { response.use { it.body?.string().orEmpty() } }
        // A body that is not valid JSON, or not an object, leaves root null, so the generic 409
        // error below is thrown.
        val root = runCatching { json.parseToJsonElement(text) as? JsonObject }.getOrNull()
        val error = (root?.get("error") as? JsonPrimitive)?.contentOrNull
        val missing = (root?.get("missing") as? JsonArray)
            ?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
        // MissingResult needs both error missing_files and a missing array; entries of that array
        // that are not primitives are dropped.
        if (error == "missing_files" && missing != null) {
            return MissingResult(missing)
        }
        // Falls back to the escaped default message and the code http_409, the same shape apiError
        // builds for other statuses.
        val message = (root?.get("message") as? JsonPrimitive)?.contentOrNull
            ?: "\u8bf7\u6c42\u5931\u8d25\uff08409\uff09"
        val code = error ?: "http_409"
        throw ApiException(code, 409, ApiErrorMessages.localize(code, 409, message))
    }

    suspend fun fetchDeviceJobs() =
        sendRequest(
            HttpRequestConfig(
                method = "GET",
                path = "/api/device-jobs"
            )
        ).awaitCall<DeviceJobList>().jobs

    /**
     * Sends the result JSON plus one file part per map entry. LinkedHashMap keeps insertion order,
     * so the parts go out in that order; each key becomes the form field name and each file's own
     * name becomes the filename.
     */
    suspend fun postDeviceResult(
        sessionId: String,
        resultJson: String,
        files: LinkedHashMap<String, FilePart>
    ): DeviceResultResponse =
        sendRequest(
            HttpRequestConfig(
                method = "POST",
                path = "/api/sessions/${sessionId.encodePathSegment()}/device-result",
                body = {
                    MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("result", resultJson)
                        .apply {
                            files.forEach { (name, part) ->
                                addFormDataPart(name, part.file.name, createFileBody(part))
                            }
                        }
                        .build()
                },
                timeoutMillis = 20 * 60_000L
            )
        ).awaitCall()

    /**
     * A 404 or 409 from the delete is swallowed; every other ApiException is rethrown.
     */
    suspend fun deleteCapture(captureId: String) {
        try {
            sendRequest(
                HttpRequestConfig(
                    method = "DELETE",
                    path = "/api/captures/${captureId.encodePathSegment()}"
                )
            ).close()
        } catch (error: ApiException) {
            if (error.statusCode != HttpURLConnection.HTTP_CONFLICT &&
                error.statusCode != HttpURLConnection.HTTP_NOT_FOUND
            ) {
                throw error
            }
        }
    }

    /**
     * Sent without auth and with cache-control no-cache.
     */
    suspend fun getVersion(): VersionResponse =
        sendRequest(
            HttpRequestConfig(
                method = "GET",
                path = "/api/version",
                headers = mapOf("cache-control" to "no-cache"),
                auth = false
            )
        ).awaitCall()

    /**
     * Bypasses sendRequest: no auth headers, no retries or token refresh, and an 8-second call
     * timeout. Any HTTP response, even an error status, counts as reachable; only an IOException
     * returns false.
     */
    suspend fun checkServer(): Boolean {
        val request = Request.Builder()
            .url("$baseUrl/api/version")
            .header("cache-control", "no-cache")
            .get()
            .build()
        val client = http.newBuilder()
            .callTimeout(8_000L, TimeUnit.MILLISECONDS)
            .build()
        return try {
            client.newCall(request).await().close()
            true
        } catch (_: IOException) {
            false
        }
    }

    /**
     * path is appended to baseUrl like every other request path, so a value from blobPath fits
     * here. The body is streamed into target, replacing any earlier content, and target is
     * returned.
     */
    suspend fun downloadFile(
        path: String,
        target: File
    ): File {
        val response = sendRequest(
            HttpRequestConfig(
                method = "GET",
                path = path,
                timeoutMillis = 20 * 60_000L
            )
        )
        // The copy blocks, so it runs on the IO dispatcher; use closes both the response and the
        // output stream.
        return withContext(dispatcher) {
            response.use { source ->
                target.outputStream().use { output ->
                    checkNotNull(source.body).byteStream().copyTo(output)
                }
            }
            target
        }
    }

    /**
     * before is sent only when non-null; title is always sent.
     */
    suspend fun updateSessionTitle(
        id: String,
        title: String,
        before: String?
    ): SessionUpdateResponse {
        val body = buildJsonObject {
            put("title", title)
            before?.let { put("before", it) }
        }
        return sendRequest(
            HttpRequestConfig(
                method = "PATCH",
                path = "/api/sessions/${id.encodePathSegment()}/title",
                body = { jsonBody(body) },
                headers = emptyMap()
            )
        ).awaitCall()
    }

    /**
     * Both markdown and before are always sent.
     */
    suspend fun updateSection(
        id: String,
        sectionId: String,
        markdown: String,
        before: String
    ): SectionUpdateResponse {
        val body = buildJsonObject {
            put("markdown", markdown)
            put("before", before)
        }
        return sendRequest(
            HttpRequestConfig(
                method = "PATCH",
                path = "/api/sessions/${id.encodePathSegment()}/sections/${sectionId.encodePathSegment()}",
                body = { jsonBody(body) },
                headers = emptyMap()
            )
        ).awaitCall()
    }

    /**
     * Each optional field of request is left out when null; imageServiceRefs, when present,
     * becomes a JSON array even if empty.
     */
    suspend fun createSession(request: CreateSessionRequest): SessionMutationResponse =
        sendRequest(
            HttpRequestConfig(
                method = "POST",
                path = "/api/sessions",
                body = {
                    jsonBody(buildJsonObject {
                        request.kind?.let { put("kind", it) }
                        request.japanese?.let { put("japanese", it) }
                        request.audioServiceRef?.let { put("audioServiceRef", it) }
                        request.imageServiceRefs?.let { refs ->
                            put("imageServiceRefs", buildJsonArray {
                                refs.forEach { add(it) }
                            })
                        }
                        request.url?.let { put("url", it) }
                        request.throughputTier?.let { put("throughputTier", it) }
                    })
                },
                timeoutMillis = 20 * 60_000L
            )
        ).awaitCall()

    /**
     * Builds multipart file parts. An unparsable contentType makes toMediaType throw
     * IllegalArgumentException, which falls back to application/octet-stream.
     */
    fun createFileBody(part: FilePart): RequestBody {
        val mediaType = try {
            part.contentType.toMediaType()
        } catch (_: IllegalArgumentException) {
            null
        } ?: "application/octet-stream".toMediaType()
        return part.file.asRequestBody(mediaType)
    }

    /**
     * Gives zero or one pair: project, only when both the filter and its projectId are non-null.
     */
    private fun projectQuery(filter: ProjectFilter?): List<Pair<String, String>> =
        buildList {
            filter?.projectId?.let { add("project" to it) }
        }

    /**
     * A null element gives a zero-length body still labelled application/json; otherwise the
     * element is serialised with the shared Json.
     */
    private fun jsonBody(element: JsonElement?): RequestBody {
        val text = if (element == null) "" else json.encodeToString(JsonElement.serializer(), element)
        return text.toRequestBody("application/json".toMediaType())
    }

    /**
     * Builds the per-upload path used by queryUpload, uploadChunk and deleteUpload, with captureId
     * path-encoded.
     */
    private fun uploadsPath(captureId: String, slot: String): String =
        "/api/uploads/" + captureId.encodePathSegment() + "/" + slot

    /**
     * Standard Base64 with padding, applied to the UTF-8 bytes of the value.
     */
    private fun base64(value: String): String =
        Base64.getEncoder().encodeToString(value.toByteArray(Charsets.UTF_8))

    /**
     * Always closes the response, and throws IOException with the escaped message if the header is
     * missing or not numeric.
     */
    private fun Response.requiredUploadOffset(): Long = use {
        it.header("Upload-Offset")?.toLongOrNull()
            ?: throw IOException("\u670d\u52a1\u7aef\u6ca1\u6709\u56de Upload-Offset")
    }

    /**
     * Runs a request with auth headers, one token refresh on 401 and delayed retries
     * of GET/HEAD on network errors and 502-504.
     */
    private suspend fun sendRequest(request: HttpRequestConfig): Response {
        // One counter serves both network-error and 502–504 retries, so together they are limited
        // to retryDelays.size retries.
        var attempt = 0
        // Allows one token refresh per call; a 401 after a successful refresh is not refreshed
        // again.
        var refreshed = false
        while (true) {
            // Fetched on every pass so that the resend after refreshToken carries the new
            // credentials.
            val authHeaders = if (request.auth) authenticator.authHeaders() else emptyMap()
            // A client is derived on each pass with this request's call timeout; 0 means no
            // timeout.
            val client = http.newBuilder()
                .callTimeout(request.timeoutMillis, TimeUnit.MILLISECONDS)
                .build()
            // path is concatenated, not resolved, so it has to start with "/"; query values are
            // percent-encoded by addQueryParameter.
            val url = (baseUrl + request.path).toHttpUrl().newBuilder()
            for ((name, value) in request.query) {
                url.addQueryParameter(name, value)
            }
            val builder = Request.Builder().url(url.build())
            // Auth headers are applied after the request's own, so on a clash such as
            // Authorization the auth value wins; with auth=false only the request's headers are
            // sent.
            for ((name, value) in request.headers + authHeaders) {
                builder.header(name, value)
            }
            // GET and HEAD never send a body and DELETE sends one only if supplied; other methods
            // get an empty body when none is given, since OkHttp rejects POST, PUT and PATCH
            // without one.
            when (request.method) {
                "GET" -> builder.get()
                "HEAD" -> builder.method("HEAD", null)
                "DELETE" -> builder.method("DELETE", request.body?.invoke())
                else -> builder.method(
                    request.method,
                    request.body?.invoke() ?: ByteArray(0).toRequestBody()
                )
            }
            // Only GET and HEAD are resent after network errors or 502–504; the 401 refresh path
            // below resends any method.
            val idempotent = request.method == "GET" || request.method == "HEAD"
            val response = try {
                client.newCall(builder.build()).await()
            } catch (e: IOException) {
                // Example: two IOExceptions followed by success wait 500 ms, then 1500 ms, leaving
                // attempt at 2; a third IOException would be wrapped in ApiNetworkException.
                if (idempotent && attempt < retryDelays.size) {
                    delay(retryDelays[attempt])
                    attempt++
                    continue
                }
                throw ApiNetworkException(networkErrorMessage(e), e)
            }
            val code = response.code
            // On a 401 with auth, one refresh is tried, and if it succeeds the response is closed
            // and the loop resends. If the refresh was already used or fails, the error body is
            // read first, then handleAuthFailure runs, then the error is thrown.
            if (code == 401 && request.auth) {
                if (!refreshed) {
                    refreshed = true
                    if (authenticator.refreshToken()) {
                        response.close()
                        continue
                    }
                }
                val error = apiError(response)
                authenticator.handleAuthFailure()
                throw error
            }
            // A 410 on an authenticated call triggers handleAuthFailure only in guest mode; for
            // other accounts it falls through to the normal error path.
            if (code == 410 && request.auth && authenticator.accountMode.isGuest()) {
                val error = apiError(response)
                authenticator.handleAuthFailure()
                throw error
            }
            // The response is closed before waiting so its connection is released for the retry.
            if (idempotent && code in listOf(502, 503, 504) && attempt < retryDelays.size) {
                response.close()
                delay(retryDelays[attempt])
                attempt++
                continue
            }
            // Accepted error codes are returned open, like successes; the caller has to close
            // them.
            if (response.isSuccessful || code in request.acceptedErrorCodes) {
                return response
            }
            // apiError reads and closes the response before it is thrown.
            throw apiError(response)
        }
    }

    /**
     * Timeouts are recognised by exception type or by "timeout" anywhere in the message, ignoring
     * case, and get the Localizer text. Other errors reuse their own message, or a fixed English
     * text when it is null or blank.
     */
    private fun networkErrorMessage(e: IOException): String {
        if (e is SocketTimeoutException || e.message?.contains("timeout", ignoreCase = true) == true) {
            return Localizer.text("\u8bf7\u6c42\u8d85\u65f6", "Request timed out")
        }
        return e.message?.takeIf { !it.isBlank() } ?: "Network request failed"
    }

    /**
     * Builds an ApiException from an error response. The body is read on the IO dispatcher and the
     * response closed; an undecodable or missing body falls back to ApiErrorBody(). An empty error
     * gives the code http_<status>, for example http_502, and an empty message gives the escaped
     * default with the status. ApiErrorMessages.localize receives code, status and message to
     * produce the final text.
     */
    private suspend fun apiError(response: Response): ApiException {
        val text = withContext(dispatcher) { response.body?.string() }
        response.close()
        val status = response.code
        val body = runCatching {
            json.decodeFromString(ApiErrorBody.serializer(), text ?: "")
        }.getOrElse { ApiErrorBody() }
        val code = body.error.ifEmpty { "http_$status" }
        val message = body.message.ifEmpty { "\u8bf7\u6c42\u5931\u8d25\uff08$status\uff09" }
        return ApiException(code, status, ApiErrorMessages.localize(code, status, message))
    }

    /**
     * Bridges OkHttp's callback API to suspension. Cancelling the coroutine cancels the call, and
     * a response that arrives after cancellation is closed by the onCancellation lambda. A failure
     * resumes with its IOException, which sendRequest catches.
     */
    private suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                continuation.resume(response) { response.close() }
            }

            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }
        })
    }

    /**
     * Decodes the whole body as T on the IO dispatcher and always closes the response; a missing
     * body is decoded as an empty string. reified keeps T available at runtime for
     * decodeFromString.
     */
    private suspend inline fun <reified T> Response.awaitCall(): T =
        withContext(dispatcher) {
            this@awaitCall.use { response ->
                json.decodeFromString<T>(response.body?.string().orEmpty())
            }
        }

    /**
     * A null key adds no header, so the request goes out without Idempotency-Key.
     */
    private fun idempotencyHeaders(key: String?): Map<String, String> =
        key?.let { mapOf("Idempotency-Key" to it) } ?: emptyMap()

    companion object {
        // Builds a path relative to baseUrl; for example id s1, ref r2 and poster true give
        // "/api/sessions/s1/parts/r2/blob?poster=1", and with poster false the query is left off.
        fun blobPath(id: String, ref: String, poster: Boolean): String =
            "/api/sessions/${id.encodePathSegment()}/parts/${ref.encodePathSegment()}/blob" +
                if (poster) "?poster=1" else ""
    }
}
