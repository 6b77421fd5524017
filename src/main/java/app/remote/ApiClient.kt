/*
 * Wraps an OkHttp client in suspend functions for a JSON HTTP API covering session edits, filing,
 * config, environment, downloads and resumable-upload helpers. Each public call builds a
 * RequestConfig (method, path, optional query, headers, lazy body) and hands it to execute. The
 * response is then decoded on the io dispatcher inside use, so the body is read off the caller's
 * thread and closed on every path. Path segments from callers always go through
 * UrlCodec.encodePathSegment, while fixed route parts are literal. The companion holds stateless
 * helpers for request bodies, headers, upload offsets and callback-to-coroutine bridging.
 *
 * Implements the remote calls behind TusApi for the calendar, sessions, text resolution, guest
 * claims and capture commits. Every method hands a RequestConfig to execute, and each JSON body is
 * passed as a lambda rather than a ready value. Decoding runs inside withContext(dispatcher), so
 * parsing happens on the injected dispatcher and not in the caller's context. Session and capture
 * ids go through encodePathSegment before they enter a path. commitCapture is the only method that
 * reads the status itself, where a 409 becomes either a Missing result or a thrown conflict error.
 *
 * Sends the app's HTTP calls to one base URL and turns the replies into decoded objects or
 * exceptions. Each endpoint method builds a RequestConfig and hands it to execute. execute loops
 * over attempts: it builds headers from the session, sends the call, adjusts the session's server
 * clock from the Date header, and then returns, retries, signs out or throws. Network failures and
 * 502–504 replies on reads share one backoff counter, so a call waits at most three times. Error
 * bodies are read by decodeErrorDetail, ensureOk and parseErrorResponse, which cap the body and
 * prefer a JSON error field.
 *
 * Maps each backend operation onto one call to execute with a RequestConfig that carries the
 * method, path, optional body factory, headers, auth token and timeout. Calls that return data
 * decode the response text inside withContext(dispatcher), so the decoding runs on that dispatcher
 * and not on the caller's context, and then build their result with the shared json instance.
 * Calls whose result is not needed close the response themselves. The tus calls add the
 * Tus-Resumable header, and turn an ApiErrorException of type already_committed into
 * NotifyStateException.
 *
 * Wraps a set of server endpoints. These cover the sync bootstrap and delta feed, reading tokens
 * and a Telegram link code, and deleting the calendar token, glossary entries, sessions and the
 * guest account. Each method builds a RequestConfig and sends it through execute. It then decodes
 * or checks the response inside withContext(dispatcher), so that work runs on the injected
 * dispatcher. Sync payloads go through SyncMappers into BootstrapResponse and DeltaPage, and
 * malformed list entries are dropped rather than failing the whole page.
 *
 * Implements the remote API over HTTP, with JSON request and response bodies. Each endpoint method
 * describes its call as a RequestConfig, passes it to execute, and gets back a closeable response.
 * Reading, decoding and closing that response then happen on the injected dispatcher through the
 * shared Json instance. Request bodies are given as lambdas, so a payload is encoded only when the
 * lambda is called. buildUrl turns a config's path and query into the final URL.
 *
 * Wraps an OkHttp client in suspend calls against one base URL. These calls cover a native token
 * exchange, tus-style uploads, event posting, questions, session housekeeping and a reachability
 * check. Most methods describe their request as a RequestConfig and pass it to execute. They then
 * either close the response at once, or read and parse its body on the injected dispatcher inside
 * use, so the response is closed even when parsing throws. The TusApi overrides only forward to
 * upload helpers with a null bearer token, and upload offsets come back to the caller as the point
 * to continue from.
 *
 * The glossary, project, session-list, reminder and merge calls are thin HTTP calls. Each builds a RequestConfig from a method,
 * path, query, headers and an optional lazily built JSON body, then passes it to execute. The
 * response is decoded into a serializable model on the injected dispatcher. Every request shares
 * the normalized baseUrl, the session, the OkHttp client and the Json instance fixed at
 * construction. fetchUploadOffset differs from the rest: it reads tus headers from a HEAD response
 * instead of decoding a body, and batch submission sends its chunks one request after another.
 */
package app.remote

import app.auth.AuthStatus
import app.auth.DeviceInfo
import app.auth.PostRequestAdapter
import app.auth.SessionManager
import app.capture.ChunkOffsetException
import app.capture.Created
import app.capture.Missing
import app.capture.NotifyStateException
import app.capture.SessionState
import app.capture.TusApi
import app.capture.TusStatus
import app.config.ConfigFetchResult
import app.config.FreshConfig
import app.config.NotModified
import app.config2.BootstrapResponse
import app.config2.ConsentSerializer
import app.config2.ConsentState
import app.config2.DeltaPage
import app.config2.LocalReminder
import app.config2.NativeSession
import app.config2.DetailModel
import app.config2.SessionSummary
import app.model.AppVersionInfo
import app.model.ClaimResult
import app.model.ProjectList
import app.model.ProjectSummary
import app.model.ResolveDetailResponse
import app.model.ResolveShareResponse
import app.model.SessionList
import app.config2.SearchResult
import app.config2.SyncChange
import app.config2.SyncMappers
import app.filing.FilingAction
import app.http.RequestTimeoutTask
import app.model.DeviceJob
import app.model.DeviceJobList
import app.model.GuestToken
import app.model.TelegramLinkCode
import app.notes.reorganize.Localizer.localized
import app.notes.reorganize.Messages
import app.ui.callbacks.UrlCodec
import app.upload.StateConflictException
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection.HTTP_PAYMENT_REQUIRED
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.net.HttpURLConnection.HTTP_UNAVAILABLE
import java.net.SocketTimeoutException
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.math.abs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Used as the TusApi implementation; dispatcher and json default to Dispatchers.IO and ConsentSerializer,
 * so tests can inject their own dispatcher and Json.
 */
class ApiClient(
    baseUrl: String,
    private val httpClient: OkHttpClient,
    private val auth: SessionManager,
    private val clientTag: String,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val json: Json = ConsentSerializer.json,
) : TusApi, api.SyncApi {
    /**
     * Trailing slashes are removed because every path built here starts with "/"; for example
     * "base//" becomes "base", so joining it with "/api/config" gives one slash.
     */
    private val baseUrl = baseUrl.trimEnd('/')

    private val apiKey = BuildConfig.ANDROID_CLIENT_KEY
    /**
     * Backoff waits in milliseconds, used in order: the first retry waits 1000, the second 3000
     * and the third 10000. Once retryIndex reaches 3 no more backoff retries happen.
     */
    private val retryDelays = listOf(1_000L, 3_000L, 10_000L)

    /**
     * Unknown keys are ignored so extra server fields don't fail decoding; this instance is used
     * only for the guest claim response and the 409 body parse.
     */
    private val responseJson = Json { ignoreUnknownKeys = true; serializersModule = ConsentSerializer.models }

    /**
     * 文件下载：把响应体写到 [to]，请求超时放宽到 20 分钟。
     */
    suspend fun downloadToFile(path: String, to: File): Boolean {
        // The timeout of 1,200,000 ms is the 20 minutes named above, long enough for large bodies
        // streamed to disk.
        val response = execute(
            RequestConfig(
                method = "GET",
                path = path,
                timeoutMillis = 1_200_000L,
            )
        )
        // The blocking copy runs on dispatcher, and use closes the response whether the copy finishes,
        // throws, or exits early with false.
        return withContext(dispatcher) {
            response.use { resp ->
                val body = resp.body ?: return@use false
                // The stream is copied in chunks, so the whole file is never held in memory; any
                // existing content of the target file is replaced.
                to.outputStream().use { out -> body.byteStream().copyTo(out) }
                true
            }
        }
    }

    /**
     * 编辑 section 的 markdown；[before] 总会写进请求体，为空时是 JSON null。
     */
    suspend fun updateSection(
        sessionId: String,
        sectionId: String,
        markdown: String,
        before: String?,
    ): MarkdownResult {
        // put with a null String writes an explicit JSON null, so before = null yields
        // {"markdown":"...","before":null} rather than dropping the key.
        val payload = buildJsonObject {
            put("markdown", markdown)
            put("before", before)
        }
        val response = execute(
            RequestConfig(
                method = "PATCH",
                path = "/api/sessions/" + UrlCodec.encodePathSegment(sessionId) +
                    "/sections/" + UrlCodec.encodePathSegment(sectionId),
                body = {
                    json.encodeToString(JsonObject.serializer(), payload)
                        .toRequestBody("application/json".toMediaType())
                },
                headers = emptyMap(),
            )
        )
        return withContext(dispatcher) {
            // A missing body becomes "", which is not valid JSON, so decoding throws instead of
            // returning an empty result.
            response.use { json.decodeFromString(MarkdownResult.serializer(), it.body?.string().orEmpty()) }
        }
    }

    /** 改标题；[before] 为空时不带。 */
    suspend fun updateTitle(sessionId: String, title: String, before: String?): TitleResult {
        // Unlike updateSection, the key is left out when before is null: title "T" with no before
        // sends just {"title":"T"}.
        val payload = buildJsonObject {
            put("title", title)
            if (before != null) {
                put("before", before)
            }
        }
        val response = execute(
            RequestConfig(
                method = "PATCH",
                path = "/api/sessions/" + UrlCodec.encodePathSegment(sessionId) + "/title",
                body = {
                    json.encodeToString(JsonObject.serializer(), payload)
                        .toRequestBody("application/json".toMediaType())
                },
                headers = emptyMap(),
            )
        )
        return withContext(dispatcher) {
            response.use { json.decodeFromString(TitleResult.serializer(), it.body?.string().orEmpty()) }
        }
    }

    /**
     * 取环境信息，请求带 no-cache。
     */
    suspend fun fetchEnvironment(): EnvironmentDescriptor {
        // sendEnvironment = false and the no-cache header are both passed through to execute for this
        // request.
        val response =
            execute(
                RequestConfig(
                    method = "GET",
                    path = "/api/environment",
                    headers = mapOf("cache-control" to "no-cache"),
                    // SessionManager.initialize asks for it before any credential is known, so it
                    // neither waits for one nor carries one.
                    sendAuth = false,
                    sendEnvironment = false,
                )
            )
        return withContext(dispatcher) {
            response.use { json.decodeFromString<EnvironmentDescriptor>(it.body?.string().orEmpty()) }
        }
    }


    /**
     * 拉配置；ETag 命中 304 → [ConfigUnchanged]，调用方沿用本地快照。
     */
    suspend fun fetchConfig(profile: String, version: Int, etag: String?): ConfigFetchResult {
        // The version goes out as its decimal string, for example version 3 becomes v=3 next to
        // p=<profile>.
        val response =
            execute(
                RequestConfig(
                    method = "GET",
                    path = "/api/config",
                    query = listOf("p" to profile, "v" to version.toString()),
                    headers = etag?.let { mapOf(IF_NONE_MATCH to it) }.orEmpty(),
                    retryStatuses = setOf(304),
                )
            )
        // A 304 carries no config, so the response is closed right away and no body is decoded.
        if (response.code == 304) {
            response.close()
            return NotModified
        }
        // The ETag is read before use closes the response; it may be null if the server sends
        // none, and FreshConfig carries it either way.
        val newEtag = response.header(ETAG)
        val config: JsonObject =
            withContext(dispatcher) {
                response.use { json.decodeFromString(JsonObject.serializer(), it.body?.string().orEmpty()) }
            }
        return FreshConfig(config, newEtag)
    }

    /**
     * 会话归档处置；[action] 决定请求体里的 action 及其附带字段。
     */
    suspend fun fileAction(
        sessionId: String,
        action: FilingAction,
        idempotencyKey: String? = null,
        authToken: String? = null,
    ): FilingResult {
        // Each action adds its own fields; for example Move with projectId "p1" encodes as
        // {"action":"move","projectId":"p1"}, and Accept sends only {"action":"accept"}.
        val payload = buildJsonObject {
            when (action) {
                is Move -> {
                    put("action", "move")
                    put("projectId", action.projectId)
                }
                is NewItem -> {
                    put("action", "new")
                    put("name", action.name)
                    put("kind", action.kind)
                }
                is None -> put("action", "none")
                is Accept -> put("action", "accept")
                is Reject -> put("action", "reject")
                is Answer -> {
                    put("action", "answer")
                    put("text", action.text)
                }
            }
        }
        val response = execute(
            RequestConfig(
                method = "POST",
                path = "/api/sessions/" + UrlCodec.encodePathSegment(sessionId) + "/filing",
                body = {
                    json.encodeToString(JsonObject.serializer(), payload)
                        .toRequestBody("application/json".toMediaType())
                },
                headers = idempotencyHeaders(idempotencyKey),
                authToken = authToken,
            )
        )
        return withContext(dispatcher) {
            response.use { json.decodeFromString(FilingResult.serializer(), it.body?.string().orEmpty()) }
        }
    }

    /** 取单个会话。 */
    suspend fun getSession(sessionId: String): DetailModel {
        // The query is passed as an empty list, so the request carries no query parameters.
        val response = execute(
            RequestConfig(
                method = "GET",
                path = "/api/sessions/" + UrlCodec.encodePathSegment(sessionId),
                query = emptyList(),
            )
        )
        return withContext(dispatcher) {
            response.use { json.decodeFromString<DetailModel>(it.body?.string().orEmpty()) }
        }
    }

    suspend fun fetchCalendar(): CalendarFeedInfo {
        val response = execute(
            RequestConfig(
                method = "GET",
                path = "/api/calendar",
                query = emptyList(),
            ),
        )
        return withContext(dispatcher) { response.decoding(CalendarJson) }
    }

    suspend fun reorganizeSession(
        sessionId: String,
        kind: String?,
    ): SessionSummary {
        val payload = buildJsonObject {
            // With a null kind the payload is the empty object {}, so the request still carries a
            // JSON body.
            if (kind != null) put("kind", kind)
        }
        val response = execute(
            RequestConfig(
                method = "POST",
                path = "/api/sessions/${UrlCodec.encodePathSegment(sessionId)}/reorganize",
                body = { buildJsonBody(payload) },
                headers = emptyMap(),
            ),
        )
        return withContext(dispatcher) { response.decoding(TaskJson) }
    }

    suspend fun resolveText(text: String): String? {
        val payload = buildJsonObject { put("text", text) }
        val response = execute(
            RequestConfig(
                method = "POST",
                path = "/api/resolve",
                body = { buildJsonBody(payload) },
                headers = emptyMap(),
            ),
        )
        return withContext(dispatcher) {
            // The function returns the decoded url field as is, and its return type allows null.
            response.bodyAsText<ResolveShareResponse>().url
        }
    }

    suspend fun resolveDetail(url: String): ResolveDetailResponse {
        val payload = buildJsonObject { put("url", url) }
        val response = execute(
            RequestConfig(
                method = "POST",
                path = "/api/resolve/detail",
                body = { buildJsonBody(payload) },
                headers = emptyMap(),
            ),
        )
        return withContext(dispatcher) { response.decoding(ResolveDetailJson) }
    }

    suspend fun claimGuest(
        guestToken: String,
        token: String,
        requestAdapter: PostRequestAdapter,
    ): ClaimResult {
        // The adapter gets the absolute URL, baseUrl plus the path, and the headers it returns are
        // sent with the claim.
        @Suppress("UNCHECKED_CAST")
        val headers = requestAdapter("$baseUrl/api/guest/claim") as Map<String, String>
        val response = execute(
            RequestConfig(
                method = "POST",
                path = "/api/guest/claim",
                body = { GuestClaimRequest(guestToken).toJsonBody(GuestJson) },
                headers = headers,
                authToken = token,
            ),
        )
        // The second argument makes the claim response decode with the lenient responseJson.
        return withContext(dispatcher) { response.decoding(GuestJson, responseJson) }
    }

    suspend fun revokeAllSessions() {
        execute(
            RequestConfig(
                method = "POST",
                path = "/v1/sessions/revoke-all",
                body = {
                    GuestJson.encodeToJsonElement(
                        RevokeAllSessionsRequest.serializer(),
                        RevokeAllSessionsRequest,
                    ).toJsonBody()
                },
            ),
        ).close()
    }

    suspend fun retrySession(
        sessionId: String,
    ): SessionSummary {
        val response = execute(
            RequestConfig(
                method = "POST",
                path = "/api/sessions/${UrlCodec.encodePathSegment(sessionId)}/retry",
                body = { buildJsonBody(null) },
                headers = emptyMap(),
            ),
        )
        return withContext(dispatcher) { response.decoding(TaskJson) }
    }

    suspend fun commitCapture(
        captureId: String,
        request: String,
        token: String?,
    ): SessionState {
        // 1_200_000 ms is twenty minutes, and 409 is listed so the branch below can receive that
        // response from execute.
        val response = execute(
            RequestConfig(
                method = "POST",
                path = "/api/captures/${UrlCodec.encodePathSegment(captureId)}/commit",
                body = { request.toJsonBody() },
                authToken = token,
                timeoutMillis = 1_200_000L,
                retryStatuses = setOf(409),
            ),
        )
        if (response.code != 409) {
            // Every status other than 409 that execute returns is decoded as the created task.
            return Created(withContext(dispatcher) { response.decoding(TaskJson) })
        }

        val body = withContext(dispatcher) { response.bodyAsText() }
        // A body that fails to parse or isn't an object leaves obj null, which makes code and
        // missing null and leads to the generic http_409 error.
        val obj = runCatching { responseJson.parseToJsonElement(body) as? JsonObject }.getOrNull()
        val code = (obj?.get("error") as? JsonPrimitive)?.contentOrNull
        val missing = (obj?.get("missing") as? JsonArray)
            ?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
        // Both checks are needed, so the error "missing_files" together with an empty array still
        // returns Missing(emptyList()).
        if (code == "missing_files" && missing != null) return Missing(ArrayList(missing))

        // An empty message string counts as absent.
        val message = (obj?.get("message") as? JsonPrimitive)?.contentOrNull?.ifEmpty { null }
        // The id is read only when it is a JSON string, so a numeric id like 42 is dropped before
        // validId.
        val id = (obj?.get("id") as? JsonPrimitive)?.takeIf { it.isString }?.content
        throw ApiErrorException(
            409,
            code ?: "http_409",
            Messages.errorMessage(code ?: "http_409", 409, message),
            message,
            Messages.validId(id),
        )
    }

    suspend fun getConsent(): ConsentState {
        val response = execute(RequestConfig("GET", "/v1/consent", emptyList()))
        // Decoding runs on dispatcher after the network call has returned.
        return withContext(dispatcher) { response.decode<ConsentState>() }
    }

    /**
     * Posts with a 60-second timeout. The empty retryStatuses means every non-success reply is
     * thrown, and as a POST it gets no backoff retry.
     */
    suspend fun aiPolish(
        text: String,
        sessionId: String,
    ): PolishResponse =
        execute(
            RequestConfig(
                method = "POST",
                path = "/v1/ai/polish",
                body = json.stringify(PolishRequest(text = text, sessionId = sessionId)),
                timeoutMillis = 60_000,
                retryStatuses = emptySet(),
            ),
        ).let { response -> withContext(dispatcher) { response.decode<PolishResponse>() } }

    /**
     * Query order is q, then limit, then the filter's pairs, so query "cat" with limit 20 yields
     * q=cat&limit=20 ahead of any filter parameters. Only the hits of the decoded SearchResult are
     * returned.
     */
    suspend fun search(
        query: String,
        filter: ListFilter,
        limit: Int,
    ) = buildList {
        add("q" to query)
        add("limit" to limit.toString())
        addAll(projectQuery(filter))
    }.let { params -> execute(RequestConfig("GET", "/api/search", params)) }
        .let { response -> withContext(dispatcher) { response.decode<SearchResult>() } }
        .hits

    // ─── Dashboard ────────────────────────────────────────────────────────

    internal suspend fun _httpGet(p: String, params: List<Pair<String, String>> = emptyList()): Response =
        execute(RequestConfig(
            method = "GET",
            path = p,
            query = params,
            headers = _forcedCacheBust(),
            retryStatuses = setOf(HTTP_UNAVAILABLE, 504),
        ))

    /**
     * The response is discarded. A non-success reply still throws inside execute, and DELETE is
     * never resent after a network error.
     */
    internal suspend fun _httpDelete(p: String) {
        execute(RequestConfig("DELETE", p)).close()
    }

    /**
     * Null maps to null in both directions. Decoding throws IllegalArgumentException on text that
     * is not valid Base64.
     */
    @OptIn(ExperimentalEncodingApi::class)
    internal fun ByteArray?.toBase64(): String? = this?.let { Base64.encode(it) }

    @OptIn(ExperimentalEncodingApi::class)
    internal fun String?.fromBase64(): ByteArray? = this?.let { Base64.decode(it) }

    private fun Response.decodeErrorDetail(): String? {
        // A body of unknown length reports -1 and passes this check.
        if (body.contentLength() > 64 * 1024) return localized("错误详情过大", "Error details are too large")
        // Only the first 500 characters are kept, so a longer JSON body fails to parse and the raw
        // prefix is returned instead.
        val raw = body.string().take(500)
        // {"error":"quota"} yields quota. Plain text yields that text. {"error":""} yields the raw
        // JSON text, and a blank body yields null.
        return runCatching {
            json.parseToJsonElement(raw)
                .jsonObject["error"]
                ?.jsonPrimitive
                ?.content
                ?.takeIf(String::isNotBlank)
        }.getOrNull() ?: raw.takeIf(String::isNotBlank)
    }

    /**
     * NonCancellable lets decoding finish even if the calling coroutine is cancelled meanwhile.
     */
    internal suspend fun <T> deserialize(value: String, serializer: kotlinx.serialization.KSerializer<T>): T =
        withContext(NonCancellable) { json.decodeFromString(serializer, value) }

    /**
     * Returns quietly when code is in HTTP_SUCCESS_RANGE. Otherwise it always throws, after
     * possibly locking the session.
     */
    internal suspend fun Response.ensureOk(path: String) {
        if (code in HTTP_SUCCESS_RANGE) return
        val errorMessage = decodeErrorDetail().orEmpty()
        when (code) {
            HTTP_UNAUTHORIZED -> {
                // The session is locked only for a blank message or one of these known texts. Any
                // other 401 message only throws ApiErrorException below.
                if (errorMessage.contains("bearer token is invalid or expired", ignoreCase = true) ||
                    errorMessage == localized("管理后台登录无效", "Invalid dashboard authentication") ||
                    errorMessage == localized("需要设置操作密钥", "Maintenance key required") ||
                    errorMessage.isBlank()
                ) {
                    auth.signOut()
                }
            }

            // A 402 gets its own exception type only when the path contains this upper-case
            // marker. Other 402s fall through to ApiErrorException.
            HTTP_PAYMENT_REQUIRED ->
                if ("OPENROUTER" in path) {
                    throw OpenRouterBalanceException(this)
                }
        }
        // Reached for every other code, with an empty message when the body gave none.
        throw ApiErrorException(this, errorMessage)
    }

    /**
     * Unlike decodeErrorDetail, this also rejects bodies of unknown length and never yields a null
     * message.
     */
    suspend fun Response.parseErrorResponse(): ApiErrorException {
        if (body.contentLength() > 64 * 1024 || body.contentLength() < 0) {
            return ApiErrorException(this, localized("错误详情过大", "Error details are too large")).also { close() }
        }
        val raw = body.string().take(500)
        val detail = try {
            val obj = json.parseToJsonElement(raw).jsonObject
            // contentOrNull turns a JSON null error into null, which then falls back to the raw
            // text.
            obj["error"]?.jsonPrimitive?.contentOrNull
        } catch (_: Exception) {
            null
        } ?: raw.ifBlank { null }
        // When neither source gives text, the code itself becomes the type, so an empty 503
        // body gives "503". The server's message of an {error, message} body, and its error id,
        // go with it; the exception's message is the text shown for them.
        val obj = runCatching { json.parseToJsonElement(raw).jsonObject }.getOrNull()
        val serverMessage = (obj?.get("message") as? JsonPrimitive)?.contentOrNull?.ifEmpty { null }
        val id = (obj?.get("id") as? JsonPrimitive)?.takeIf { it.isString }?.content
        val type = detail ?: code.toString()
        return ApiErrorException(code, type, Messages.errorMessage(type, code, serverMessage), serverMessage, Messages.validId(id))
    }

    /**
     * Any failure, including a non-JSON body or a thrown error reply, yields null. "production" is
     * shortened to "prod" and other values pass through.
     */
    private suspend fun fetchEnvironmentName(): String? =
        try {
            val body = _httpGet("/api/version").bodyAsText
            val result = stringOrNull(json, body, "environment")
            if (result == "production") "prod" else result
        } catch (_: Exception) {
            null
        }

    /**
     * A missing leading slash is added, so "v1/x" and "/v1/x" give the same URL. Query pairs are
     * appended in list order, with duplicates kept.
     */
    fun RequestConfig.buildUrl(): HttpUrl =
        "${baseUrl.trimEnd('/')}${path.let { if (it.startsWith("/")) it else "/$it" }}"
            .toHttpUrl()
            .newBuilder()
            .apply {
                query.forEach { (k, v) -> addQueryParameter(k, v) }
            }
            .build()

    /**
     * Each pass is one attempt with freshly built headers, client and request. The two flags limit
     * the stream-end retry and the 401 retry to one each.
     */
    suspend fun execute(request: RequestConfig): Response {
        var current = request
        var proxyRetried = false
        var environmentRetried = false
        var retryIndex = 0
        while (true) {
            // Auth headers are fetched only when sendAuth is true, from the method and the full
            // URL of this pass.
            val authHeaders =
                if (current.sendAuth) auth.getAuthHeaders(current.method, current.buildUrl().toString()) else emptyMap()
            val environment = current.authToken ?: auth.getUserId()
            // With sendEnvironment set, the request needs a value from authToken or getUserId. Without one
            // it fails before any network call.
            if (current.sendEnvironment && environment == null) {
                throw RequestException(
                    localized("这条数据属于旧环境，已保留在本机。", "This data belongs to an earlier environment and remains on this device."),
                )
            }
            val environmentHeaders = if (current.sendEnvironment) mapOf("X-SayIt-Environment" to environment!!) else emptyMap()
            // A new listener is made for each attempt, so its failed flag reflects only this
            // attempt.
            val proxyFailure = ProxyConnectFailureListener()
            val clientBuilder = httpClient.newBuilder()
            clientBuilder.callTimeout(current.timeoutMillis, TimeUnit.MILLISECONDS)
            clientBuilder.eventListener(proxyFailure)
            if (current.path == "/api/version") {
                clientBuilder.followRedirects(false)
            }
            val proxyClient = clientBuilder.build()
            val url = current.buildUrl()
            val body = current.body
            val outgoingRequest = Request.Builder()
            outgoingRequest.url(url)
            // X-Client goes on every request. In the merged map applied next, auth and environment
            // entries override caller headers that use the same key.
            outgoingRequest.header("X-Client", apiKey)
            (current.headers + authHeaders + environmentHeaders).forEach { (key, value) ->
                outgoingRequest.header(key, value)
            }
            // The body is invoked on every pass. Methods other than GET, HEAD and DELETE get an
            // empty byte array when no body is set.
            when (current.method) {
                "GET" -> outgoingRequest.method("GET", null)
                "HEAD" -> outgoingRequest.method("HEAD", null)
                "DELETE" -> outgoingRequest.method("DELETE", body?.invoke() as RequestBody?)
                else ->
                    outgoingRequest.method(
                        current.method,
                        body?.invoke() as RequestBody? ?: ByteArray(0).toRequestBody(null),
                    )
            }
            val call = proxyClient.newCall(outgoingRequest.build())
            val response =
                try {
                    awaitResponse(call)
                } catch (failure: IOException) {
                    // This recovery runs at most once per call and only when the listener saw no
                    // failure. It does not use a backoff slot.
                    if (!proxyRetried && !proxyFailure.failed) {
                        val message = failure.message
                        if (message != null && message.contains("unexpected end of stream") ||
                            failure.cause is EOFException
                        ) {
                            // Close idle pooled connections so the retry opens a fresh one
                            httpClient.connectionPool.evictAll()
                            proxyRetried = true
                            continue
                        }
                    }
                    // Non-read methods are never resent after a network error. Reads back off
                    // until all three delays are used.
                    if (
                        (current.method != "GET" && current.method != "HEAD") ||
                        retryIndex >= retryDelays.size
                    ) {
                        // The message is the localized timeout text for SocketTimeoutException or
                        // any message mentioning timeout. Otherwise it is the failure's own
                        // message or a fixed fallback.
                        throw RequestException(
                            if (failure is SocketTimeoutException ||
                                failure.message?.contains("timeout", ignoreCase = true) == true
                            ) {
                                localized("请求超时", "Request timed out")
                            } else {
                                failure.message?.takeUnless(String::isBlank)
                                    ?: "Network request failed"
                            },
                            failure,
                        )
                    }
                    // retryIndex is shared with the 502–504 retries below, so network and status
                    // retries together wait at most 1 s, 3 s and 10 s.
                    delay(retryDelays[retryIndex++])
                    continue
                }
            val serverTime: Date? = response.headers.getDate("Date")
            if (serverTime != null) {
                val clock = auth.dpopProofs
                val offset = serverTime.time - (clock.clock.invoke() as Number).toLong()
                // The stored offset changes only when the new one differs by at least 5000 ms.
                // Server 100000 against local 94000 gives 6000, which replaces a stored 0 but not
                // a stored 3000.
                if (abs(offset - clock.clockSkewMillis) >= 5000L) {
                    clock.clockSkewMillis = offset
                }
            }
            if (response.code == 401 && current.sendAuth) {
                val error = response.parseErrorResponse()
                // One more attempt follows unless the server said session_ended or
                // refreshCredential is null, and the next pass rebuilds auth headers. A second 401
                // signs out and throws.
                if (error.type != "session_ended" && !environmentRetried && auth.refreshCredential != null) {
                    environmentRetried = true
                    continue
                }
                auth.signOut()
                throw error
            }
            // A 410 signs out only while accountState shows signed in. Otherwise the reply falls
            // through to the checks below.
            if (
                response.code == 410 &&
                current.sendAuth &&
                auth.authState.value.status == AuthStatus.SIGNED_IN
            ) {
                val error = response.parseErrorResponse()
                auth.signOut()
                throw error
            }
            // Three 503 replies to a GET wait 1000, 3000 and 10000 ms, and a fourth 503 is not
            // retried.
            val shouldRetryRead =
                (current.method == "GET" || current.method == "HEAD") &&
                    response.code in listOf(502, 503, 504) &&
                    retryIndex < retryDelays.size
            if (shouldRetryRead) {
                // The unused response is closed before waiting and sending again.
                response.close()
                delay(retryDelays[retryIndex++])
                continue
            }
            // A response is returned when it is successful or its code is in retryStatuses. Anything
            // else throws the exception built by parseErrorResponse.
            if (response.isSuccessful || response.code in current.retryStatuses) return response
            throw response.parseErrorResponse()
        }
    }

    suspend fun createUpload(captureId: String, slot: String, length: Long, sha256: String?, chunk: ByteArray?, authToken: String?): Long {
        // Upload-Metadata: comma-separated "key value" pairs
        val metadata = buildList {
            // tus metadata values must be base64, which is why each value goes through
            // base64Encode; sha256 is added only when it is non-null.
            add("captureId " + encodeBase64(captureId))
            add("slot " + encodeBase64(slot))
            if (sha256 != null) add("sha256 " + encodeBase64(sha256))
        }.joinToString(",")
        // A null chunk and an empty chunk both count as no body, so a chunk of size 0 gives only
        // Tus-Resumable, Upload-Length and Upload-Metadata, with no octet-stream Content-Type.
        val hasBody = chunk != null && chunk.size != 0
        val uploadHeaders = mapOf("Upload-Length" to length.toString(), "Upload-Metadata" to metadata)
        // Map plus keeps the right-hand value on a key clash, but these three maps never share a
        // key.
        val headers = mapOf("Tus-Resumable" to "1.0.0") + uploadHeaders +
            (if (hasBody) mapOf("Content-Type" to "application/offset+octet-stream") else emptyMap())
        val response = try {
            // 1200000 ms is a 20-minute timeout, long enough for a large first chunk sent in the
            // creating POST.
            execute(RequestConfig("POST", "/api/uploads", body = RequestTimeoutTask(hasBody, chunk, 2), headers = headers, authToken = authToken, timeoutMillis = 1200000L))
        } catch (e: ApiErrorException) {
            // Only already_committed is converted; every other API error propagates unchanged.
            if (e.type == "already_committed") throw NotifyStateException()
            throw e
        }
        // The returned Long is read from the creation response by parseUploadOffset.
        return parseUploadOffset(response)
    }

    suspend fun setConsent(allow: Boolean) {
        val response = execute(RequestConfig(method = "PUT", path = "/v1/consent", body = RequestTimeoutTask(this, allow, 3)))
        // Nothing is read from the body, so the response is closed straight away.
        response.close()
    }

    suspend fun deleteUpload(captureId: String, slot: String, authToken: String?) {
        try {
            val path = uploadPath(captureId, slot)
            val headers = mapOf("Tus-Resumable" to "1.0.0")
            val response = execute(RequestConfig("DELETE", path, headers = headers, authToken = authToken))
            response.close()
        } catch (e: ApiErrorException) {
            // already_committed is handled before the 404 check, so a committed upload never
            // counts as deleted.
            if (e.type == "already_committed") throw NotifyStateException()
            // An upload that is already gone counts as deleted.
            if (e.status != 404) throw e
        }
    }

    suspend fun createSession(options: io.sentry.android.core.o1_2, authToken: String): JsonObject {
        // Uses the same 20-minute timeout as upload creation.
        val response = execute(RequestConfig("POST", "/api/sessions", body = CaptureFormBody(this, options), authToken = authToken, timeoutMillis = 1200000L))
        return withContext(dispatcher) {
            readJsonObject(response)
        }
    }

    /**
     * Uses the same item path and PATCH method as updateSessionItem, but a different body factory
     * and fields.
     */
    suspend fun patchSession(sessionId: String, itemId: String, retentionPolicy: Long?, allowUnmixedStorage: Boolean?, idempotencyKey: String?, authToken: String?): JsonObject {
        // Both ids go through encodePathSegment before they are joined into the path.
        val response = execute(RequestConfig("PATCH", "/api/sessions/" + UrlCodec.encodePathSegment(sessionId) + "/items/" + UrlCodec.encodePathSegment(itemId), body = DueDateBody(this, retentionPolicy, allowUnmixedStorage), headers = idempotencyHeaders(idempotencyKey), authToken = authToken))
        return withContext(dispatcher) {
            readJsonObject(response)
        }
    }

    suspend fun splitSession(sessionId: String, sectionIds: List<String>): JsonObject {
        val path = "/api/sessions/" + UrlCodec.encodePathSegment(sessionId) + "/split"
        // For sectionIds ["a","b"] the payload is {"sectionIds":["a","b"]}, and an empty list
        // sends an empty array.
        val payload = buildJsonObject { put("sectionIds", buildJsonArray { for (id in sectionIds) add(JsonPrimitive(id)) }) }
        // No auth token is passed here, so RequestConfig's default applies.
        val response = execute(RequestConfig("POST", path, body = ApiProxyCallable(this, payload, 1), headers = emptyMap()))
        return withContext(dispatcher) {
            readJsonObject(response)
        }
    }

    suspend fun updateSessionLayout(layout: JsonObject, sessionId: String, idempotencyKey: String?, authToken: String?) {
        val response = execute(RequestConfig("POST", "/api/sessions/" + UrlCodec.encodePathSegment(sessionId) + "/layout", body = ApiProxyCallable(this, layout, 2), headers = idempotencyHeaders(idempotencyKey), authToken = authToken))
        // The layout call yields no result, so its response is only closed.
        response.close()
    }

    suspend fun updateSessionItem(sessionId: String, itemId: String, restricted: Boolean, idempotencyKey: String?, authToken: String?, soloCaptureEnabled: Boolean): JsonObject {
        val response = execute(RequestConfig("PATCH", "/api/sessions/" + UrlCodec.encodePathSegment(sessionId) + "/items/" + UrlCodec.encodePathSegment(itemId), body = DoneStatusCallable(this, soloCaptureEnabled, restricted), headers = idempotencyHeaders(idempotencyKey), authToken = authToken))
        return withContext(dispatcher) {
            readJsonObject(response)
        }
    }

    suspend fun createApiToken(name: String): JsonObject {
        // The body is a single-field object, for example {"name":"laptop"}.
        val body = buildJsonObject { put("name", name) }
        val response = execute(RequestConfig("POST", "/api/tokens", body = ApiProxyCallable(this, body, 1), headers = emptyMap()))
        return withContext(dispatcher) {
            readJsonObject(response)
        }
    }

    suspend fun createGuestSession(authToken: String): GuestToken {
        // No body is sent, and the 10000 ms timeout means this call gives up after 10 seconds.
        // A trial starts while SessionManager is still resolving (or has no credential), so the
        // call carries none and does not wait for one.
        val response = execute(RequestConfig("POST", "/api/guest", sendAuth = false, authToken = authToken, timeoutMillis = 10000L))
        return withContext(dispatcher) {
            response.decode<GuestToken>()
        }
    }

    /** Makes a new calendar feed address; the reply is the feed's state with its URL. */
    suspend fun fetchCalendarToken(): CalendarFeedInfo {
        // The body factory is given null in place of a payload.
        val response = execute(RequestConfig("POST", "/api/calendar/token", body = ApiProxyCallable(this, null, 1), headers = emptyMap()))
        return withContext(dispatcher) {
            response.decode<CalendarFeedInfo>()
        }
    }

    /**
     * The before parameter is added as a query pair only when it is non-null. With null, the
     * request carries no query at all. With 500, it carries before=500.
     */
    suspend fun fetchBootstrap(before: Long?): BootstrapResponse {
        val request = RequestConfig(
            method = "GET",
            path = "/api/sync/bootstrap",
            query = buildList { if (before != null) add("before" to before.toString()) },
        )
        val response = execute(request)
        val map = withContext(dispatcher) { readJsonObject(response) }
        // The projects and sessions lists behave differently when missing. A missing sessions
        // array becomes an empty list, while a missing projects array stays null. Non-object
        // entries in either array are skipped. The next value is read as a Long only when
        // SyncMappers.nonNull lets it through; otherwise it is null.
        return BootstrapResponse(
            SyncMappers.asString(map["asOf"]),
            // Stays null when the server sends no project array.
            (map["projects"] as? JsonArray)?.mapNotNull { entry ->
                (entry as? JsonObject)?.let { SyncMappers.toProject(it) }
            },
            (map["sessions"] as? JsonArray)?.mapNotNull { entry ->
                (entry as? JsonObject)?.let { SyncMappers.toSession(it) }
            } ?: emptyList(),
            SyncMappers.asBoolean(map["more"]),
            SyncMappers.nonNull(map["next"])?.let { SyncMappers.asLong(it) },
        )
    }

    /**
     * run returns the withContext result, so the caller gets whatever ensureSuccess yields for the
     * response. The other delete methods follow the same pattern.
     */
    suspend fun deleteCalendarToken() = run {
        val request = RequestConfig(method = "DELETE", path = "/api/calendar/token")
        val response = execute(request)
        withContext(dispatcher) { ensureSuccess(response) }
    }

    suspend fun fetchSync(cursor: String): DeltaPage {
        val request = RequestConfig(
            method = "GET",
            path = "/api/sync",
            query = buildList { add("cursor" to cursor) },
        )
        val response = execute(request)
        val map = withContext(dispatcher) { readJsonObject(response) }
        return DeltaPage(
            cursor = SyncMappers.asString(map["cursor"]) ?: "",
            more = SyncMappers.asBoolean(map["more"]),
            reset = SyncMappers.asBoolean(map["reset"]),
            changes = (map["changes"] as? JsonArray)?.mapNotNull { entry ->
                val change = entry as? JsonObject ?: return@mapNotNull null
                // A change entry missing its type or id is discarded by mapNotNull.
                val type = SyncMappers.asString(change["t"]) ?: return@mapNotNull null
                val id = SyncMappers.asString(change["id"]) ?: return@mapNotNull null
                val rev = SyncMappers.asLong(change["rev"])
                // Deletions are built before the doc is looked at. For example,
                // {"t":"session","id":"7","del":true} yields a deleted change with both session
                // and project set to null, even though it has no doc.
                if (SyncMappers.asBoolean(change["del"])) {
                    SyncChange(type = type, id = id, rev = rev, session = null, project = null, deleted = true)
                } else {
                    // A change that is not deleted needs an object doc, or it is dropped. Types
                    // other than session and project map to null and are dropped too. For example,
                    // {"t":"tag","id":"7","doc":{}} disappears from changes.
                    val payload = change["doc"] as? JsonObject ?: return@mapNotNull null
                    when (type) {
                        "session" -> SyncChange(type = type, id = id, rev = rev, session = SyncMappers.toSession(payload), project = null, deleted = false)
                        "project" -> SyncChange(type = type, id = id, rev = rev, session = null, project = SyncMappers.toProject(payload), deleted = false)
                        else -> null
                    }
                }
            } ?: emptyList(),
        )
    }

    override suspend fun fetchBootstrapPage(page: Long?) = fetchBootstrap(page)

    /** A change's document takes the change's rev, which the feed gives beside it. */
    override suspend fun fetchChanges(cursor: String) = fetchSync(cursor).let { page ->
        page.copy(changes = page.changes.map { it.copy(session = it.session?.copy(rev = it.rev), project = it.project?.copy(rev = it.rev)) })
    }

    suspend fun deleteGlossaryEntry(id: String) = run {
        // The id is encoded with PathSegments.encode before being appended to the path. A slash or
        // other reserved character in the id is therefore not taken as a further path segment.
        val request = RequestConfig(method = "DELETE", path = "/api/glossary/".plus(UrlCodec.encodePathSegment(id)))
        val response = execute(request)
        withContext(dispatcher) { ensureSuccess(response) }
    }

    suspend fun fetchTelegramLinkCode() = run {
        val request = RequestConfig(method = "GET", path = "/api/telegram/link-code", query = emptyList())
        val response = execute(request)
        withContext(dispatcher) { readTelegramLinkCode(response) }
    }

    suspend fun deleteGuest() = run {
        val request = RequestConfig(
            method = "POST",
            path = "/api/guest/delete",
            body = { buildJsonBody(null) },
            headers = emptyMap(),
        )
        val response = execute(request)
        withContext(dispatcher) { ensureSuccess(response) }
    }

    /** SessionManager.deleteAccount's call: the account's own deletion, shaped as deleteGuest. */
    suspend fun deleteAccount() = run {
        val response = execute(RequestConfig(method = "DELETE", path = "/api/account", headers = emptyMap()))
        withContext(dispatcher) { ensureSuccess(response) }
    }

    suspend fun fetchTokens() = run {
        val request = RequestConfig(method = "GET", path = "/api/tokens", query = emptyList())
        val response = execute(request)
        withContext(dispatcher) { readTokens(response) }
    }

    /**
     * The idempotency key goes into the headers built by idempotencyHeaders. The ifMatch value is
     * passed through as given, and it may be null.
     */
    suspend fun deleteSession(id: String, idempotencyKey: String, ifMatch: String?) = run {
        val request = RequestConfig(
            method = "DELETE",
            path = "/api/sessions/".plus(UrlCodec.encodePathSegment(id)),
            headers = idempotencyHeaders(idempotencyKey) + (ifMatch?.let { mapOf("If-Match" to it) } ?: emptyMap()),
        )
        val response = execute(request)
        withContext(dispatcher) { ensureSuccess(response) }
    }

    /** Deletes a capture. A 409 or 404 from the server is not treated as an error. */
    suspend fun deleteCapture(captureId: String) {
        // The response carries no useful content here, so it is closed at once.
        try {
            execute(
                RequestConfig(method = "DELETE", path = "/api/captures/${UrlCodec.encodePathSegment(captureId)}"),
            ).close()
        } catch (e: ApiErrorException) {
            // An ApiErrorException with status 409 or 404 is swallowed, so deleting an absent
            // capture returns normally. Every other status is rethrown.
            if (e.status != 409 && e.status != 404) throw e
        }
    }

    // -------------------------------------------------------------------------
    // Tokens
    // -------------------------------------------------------------------------

    /** DELETE /api/tokens/:id */
    suspend fun deleteToken(tokenId: String) {
        val response = execute(
            RequestConfig(method = "DELETE", path = "/api/tokens/${UrlCodec.encodePathSegment(tokenId)}"),
        )
        // Only the close is moved onto the dispatcher. Nothing is read from the response.
        return withContext(dispatcher) { response.close() }
    }

    // -------------------------------------------------------------------------
    // Projects
    // -------------------------------------------------------------------------

    /** PATCH /api/projects/:id — patch editable project fields. Only non-null fields are sent;
     *  [ProjectPatch.clearDescription] sends `description: null` to wipe the description. */
    suspend fun updateProject(
        projectId: String,
        patch: ProjectPatch,
        idempotencyKey: String,
        authToken: String?,
    ): ProjectSummary {
        // The object is built here but serialized inside the body lambda. Key order follows the
        // order of these put calls.
        val body = buildJsonObject {
            if (patch.label != null) put("label", patch.label)
            if (patch.kind != null) put("kind", patch.kind)
            // clearDescription takes priority. When it is true, any patch.description value is
            // ignored and an explicit JSON null is sent. For example, clearDescription = true with
            // description = "x" produces "description": null.
            if (patch.clearDescription) {
                put("description", JsonNull)
            } else {
                patch.description?.let { put("description", it) }
            }
            // A null list omits the key. An empty list sends "aliases": [], which is a different
            // request.
            patch.aliases?.let { list -> putJsonArray("aliases") { for (a in list) add(JsonPrimitive(a)) } }
            // Same rule as description: clearCategory overrides category and sends an explicit
            // null.
            if (patch.clearCategory) {
                put("category", JsonNull)
            } else {
                patch.category?.let { put("category", it) }
            }
            // pinned is sent whenever it is non-null, so false is sent as well.
            patch.pinned?.let { put("pinned", it) }
        }
        val response = execute(
            RequestConfig(
                method = "PATCH",
                path = "/api/projects/${UrlCodec.encodePathSegment(projectId)}",
                body = { json.encodeToString(body).toRequestBody("application/json".toMediaType()) },
                headers = idempotencyHeaders(idempotencyKey),
                authToken = authToken,
            ),
        )
        return withContext(dispatcher) {
            // use closes the response even when decoding throws. body!! throws if the response has
            // no body.
            response.use { json.decodeFromString<ProjectSummary>(it.body!!.string()) }
        }
    }

    // -------------------------------------------------------------------------
    // Sessions
    // -------------------------------------------------------------------------

    /** GET /api/device-jobs */
    suspend fun listDeviceJobs(): List<DeviceJob> {
        // An empty query list adds no parameters to the URL.
        val response = execute(RequestConfig(method = "GET", path = "/api/device-jobs", query = emptyList()))
        return withContext(dispatcher) {
            // Only the jobs list of the decoded DeviceJobList is returned.
            response.use { json.decodeFromString<DeviceJobList>(it.body!!.string()) }
        }.jobs
    }

    /**
     * POST /api/sessions/:sessionId/device-result — upload the result of an on-device job,
     * with a 20-minute timeout.
     */
    suspend fun postDeviceResult(
        sessionId: String,
        deviceJobId: String,
        result: LinkedHashMap<String, JsonElement>,
    ): DeviceResultResponse {
        val path = "/api/sessions/${UrlCodec.encodePathSegment(sessionId)}/device-result"
        val response = execute(
            RequestConfig(
                method = "POST",
                path = path,
                body = {
                    val payload = buildJsonObject {
                        put("device_job_id", deviceJobId)
                        // Wrapping the LinkedHashMap in a JsonObject keeps the caller's insertion
                        // order in the encoded result.
                        put("result", JsonObject(result))
                    }
                    json.encodeToString(payload).toRequestBody("application/json".toMediaType())
                },
                timeoutMillis = 1_200_000L,
            ),
        )
        return withContext(dispatcher) {
            response.use { json.decodeFromString<DeviceResultResponse>(it.body!!.string()) }
        }
    }

    // -------------------------------------------------------------------------
    // Version
    // -------------------------------------------------------------------------

    /** GET /api/version, bypassing caches. */
    suspend fun getServerVersion(): AppVersionInfo {
        // Asks caches along the path to revalidate, so a stale version is not returned.
        val headers = mapOf("cache-control" to "no-cache")
        val response = execute(RequestConfig(method = "GET", path = "/api/version", headers = headers))
        return withContext(dispatcher) {
            response.use { json.decodeFromString<AppVersionInfo>(it.body!!.string()) }
        }
    }

    suspend fun exchangeNativeToken(
        code: String,
        codeVerifier: String,
        redirectUri: String,
        deviceInfo: DeviceInfo,
        environmentId: String,
        dpopHeaders: (String, String) -> Map<String, String>,
    ): NativeSession {
        // The proof is made for the absolute URL of the same endpoint as the path below, because a
        // DPoP proof is bound to the request's URL and method.
        val provideItem = dpopHeaders("POST", "$baseUrl/auth/native/exchange")
        // The environment id goes out as X-SayIt-Environment, and retryStatuses is left empty
        // here. CodeExchangeBody builds the body: the code, its verifier, the redirect URI and
        // the device.
        val response = execute(
            RequestConfig(
                method = "POST",
                path = "/auth/native/exchange",
                body = CodeExchangeBody(this, code, codeVerifier, redirectUri, deviceInfo),
                headers = provideItem,
                authToken = environmentId,
            ),
        )
        // Reading the body blocks, so it runs on the dispatcher.
        return withContext(dispatcher) { response.decode<NativeSession>() }
    }

    suspend fun uploadChunk(
        sessionId: String,
        uploadId: String,
        offset: Long,
        chunk: ByteArray,
        bearerToken: String?,
    ): Long {
        // The returned value is the server's offset after this chunk, or an exception when the
        // server's offset does not match.
        val url = uploadPath(sessionId, uploadId)
        val headers = mapOf(
            Pair("Upload-Offset", offset.toString()),
            Pair("Content-Type", "application/offset+octet-stream"),
        )
        // Map plus keeps the right-hand value, so an entry in headers with the same name would
        // replace this one.
        val allHeaders = mapOf(Pair("Tus-Resumable", "1.0.0")) + headers
        // The stream timeout is 1,200,000 ms, which is 20 minutes. 409 is listed in
        // retryStatuses, and the branch below handles that code.
        val response = execute(
            RequestConfig(
                method = "PATCH",
                path = url,
                body = { chunk.toRequestBody("application/offset+octet-stream".toMediaType()) },
                headers = allHeaders,
                authToken = bearerToken,
                timeoutMillis = 1200000L,
                retryStatuses = setOf(409),
            ),
        )

        // 409: the server's offset differs from ours, or the upload was already committed
        if (response.code == 409) {
            // The body has to be read before the close a few lines down, while the header is taken
            // from the response itself.
            val body = withContext(dispatcher) { response.body.string() }
            val serverOffsetStr = response.header("Upload-Offset")
            val serverOffset: Long? = serverOffsetStr?.toLongOrNull()
            response.close()
            if (body.contains("already_committed")) {
                throw NotifyStateException()
            }
            // The chunk counts as stored if the server is at or past its end. For offset 1000 and
            // a 500-byte chunk, a server offset of 1500 or more is returned, while 1200 throws.
            if (serverOffset != null && serverOffset >= offset + chunk.size) {
                return serverOffset
            }
            // This is also reached when Upload-Offset is missing or not a number, because
            // serverOffset is then null.
            throw ChunkOffsetException()
        }

        return parseUploadOffset(response)
    }

    suspend fun postEvents(events: JsonArray) {
        // The reply body is not used, and closing it at once releases the connection.
        execute(
            RequestConfig(
                method = "POST",
                path = "/v1/events",
                body = {
                    json.encodeToString(JsonArray.serializer(), events)
                        .toRequestBody("application/json".toMediaType())
                },
            ),
        ).close()
    }

    // The find screen's ask names its notebook by the search's filter (RecordScreensKt's LoaderLambda
    // captures the ListFilter, as search takes it).
    suspend fun askQuestion(question: String, filter: ListFilter?, allProjects: Boolean): JsonObject {
        val body = buildJsonObject {
            put("q", question)
            // The project key is left out when the filter or its project is null.
            filter?.project?.let { put("project", it) }
            // The general flag is sent only when true and is otherwise absent, never false.
            if (allProjects) put("general", true)
        }
        val response = execute(
            RequestConfig(
                method = "POST",
                path = "/api/ask",
                body = {
                    json.encodeToString(JsonObject.serializer(), body)
                        .toRequestBody("application/json".toMediaType())
                },
                headers = emptyMap(),
            ),
        )
        return withContext(dispatcher) {
            response.use { json.parseToJsonElement(it.body.string()).jsonObject }
        }
    }

    /**
     * Reads [url] whole, for the link-rule pack and its script; a path is taken on the base URL.
     * It blocks, so callers run it on [dispatcher].
     */
    fun download(url: String): ByteArray {
        val target = url.toHttpUrlOrNull() ?: "$baseUrl$url".toHttpUrl()
        return httpClient.newCall(Request.Builder().url(target).build()).execute().use { response ->
            if (!response.isSuccessful) throw ApiErrorException(response, "HTTP ${response.code}")
            response.body.bytes()
        }
    }

    suspend fun checkApiVersion(): Boolean {
        val request = Request.Builder()
            .url("$baseUrl/api/version")
            .header("cache-control", "no-cache")
            .method("GET", null)
            .build()
        // newBuilder shares the original client's pool and interceptors while turning off
        // redirects and capping the whole call at 8 seconds.
        val client = httpClient.newBuilder()
            .followRedirects(false)
            .callTimeout(8000L, TimeUnit.MILLISECONDS)
            .build()
        val call = client.newCall(request)
        // Any I/O failure means the server is not reachable
        return try {
            // Any HTTP status, even an error code, counts as reachable. Only an IOException yields
            // false, and other exceptions propagate.
            val response = awaitResponse(call)
            response.close()
            true
        } catch (e: IOException) {
            false
        }
    }

    override suspend fun uploadFile(
        sessionId: String,
        uploadId: String,
        uploadLength: Long,
        mediaType: String,
        fileBytes: ByteArray,
    ): Long {
        return createUpload(sessionId, uploadId, uploadLength, mediaType, fileBytes, null)
    }

    suspend fun markSessionOpened(sessionId: String) {
        execute(
            RequestConfig(
                method = "POST",
                path = "/api/sessions/" + UrlCodec.encodePathSegment(sessionId) + "/opened",
                body = {
                    json.encodeToString(JsonObject.serializer(), JsonObject(emptyMap()))
                        .toRequestBody("application/json".toMediaType())
                },
            ),
        ).close()
    }

    /**
     * Calls through TusApi carry no bearer token of their own.
     */
    override suspend fun appendChunk(sessionId: String, uploadId: String, offset: Long, chunk: ByteArray): Long {
        return uploadChunk(sessionId, uploadId, offset, chunk, null)
    }

    suspend fun getRelatedSessions(sessionId: String): List<String> {
        val response = execute(
            RequestConfig("GET", "/api/sessions/" + UrlCodec.encodePathSegment(sessionId) + "/related", emptyList()),
        )
        val result = withContext(dispatcher) {
            response.use { json.parseToJsonElement(it.body.string()).jsonObject }
        }
        // A missing or non-array related field gives an empty list rather than an error.
        val related = result["related"] as? JsonArray ?: return emptyList()
        // Entries that are not objects, lack an id, or have a JSON null id are dropped, and a
        // numeric id comes back as its string content.
        return related.mapNotNull { rel -> ((rel as? JsonObject)?.get("id") as? JsonPrimitive)?.contentOrNull }
    }

    override suspend fun fetchStatus(sessionId: String, uploadId: String): TusStatus? {
        return fetchUploadOffset(sessionId, uploadId, null)
    }

    suspend fun deleteSession(sessionId: String) {
        // The session is removed through the /v1 path, while the other session calls use /api.
        execute(RequestConfig(method = "DELETE", path = "/v1/sessions/" + UrlCodec.encodePathSegment(sessionId))).close()
    }

    override suspend fun resumeUpload(sessionId: String, uploadId: String): Long {
        return uploadOffset(sessionId, uploadId, null)
    }

    suspend fun reorganizeSessions(): JsonObject {
        val response = execute(
            RequestConfig(
                method = "POST",
                path = "/api/reorganize",
                body = {
                    json.encodeToString(JsonObject.serializer(), JsonObject(emptyMap()))
                        .toRequestBody("application/json".toMediaType())
                },
                headers = emptyMap(),
            ),
        )
        return withContext(dispatcher) {
            response.use { json.parseToJsonElement(it.body.string()).jsonObject }
        }
    }

    override suspend fun cancelUpload(sessionId: String, uploadId: String) {
        deleteUpload(sessionId, uploadId, null)
    }

    suspend fun fetchGlossary(): List<String> {
        val response = execute(
            request = RequestConfig(method = "GET", path = "/api/glossary", query = emptyList()),
        )
        // Only the decoding runs inside withContext(dispatcher); execute is called before the
        // context switch.
        return withContext(dispatcher) { response.decode<GlossaryResponse>().glossary }
    }

    /** 上传续点的远端复核接口。 */
    @Throws(IOException::class)
    suspend fun fetchUploadOffset(uploadId: String, sourceFileSha256: String, accessToken: String?): TusStatus? {
        val response = execute(
            request = RequestConfig(
                method = "HEAD",
                path = uploadPath(uploadId, sourceFileSha256),
                authToken = accessToken,
                headers = mapOf("Tus-Resumable" to "1.0.0") + emptyMap(),
                retryStatuses = setOf(404, 409),
            ),
        )
        // use closes the response after the status is mapped, including when a branch throws, so
        // no branch leaves it open.
        return response.use { network ->
            when (network.code) {
                // A 404 returns null instead of an offset, and a 409 becomes
                // StateConflictException, so neither reaches the header parsing below.
                404 -> null
                409 -> throw StateConflictException()
                else -> {
                    // Any other status must carry a numeric Upload-Offset, or an IOException is
                    // thrown. A missing or non-numeric Upload-Length only yields -1. For example,
                    // Upload-Offset 1048576 with no Upload-Length gives TusStatus(1048576, -1).
                    val offset = network.header("Upload-Offset")
                        ?.toLongOrNull()
                        ?: throw IOException("服务端没有回 Upload-Offset")
                    TusStatus(
                        offset,
                        network.header("Upload-Length")?.toLongOrNull() ?: -1L,
                    )
                }
            }
        }
    }

    /** 统一的 JSON 请求体创建方式。 */
    fun buildJsonBody(body: JsonElement?): RequestBody =
        body?.let { json.encodeToString(JsonElement.serializer(), it) }.orEmpty()
            .toRequestBody("application/json".toMediaType())

    suspend fun fetchProjects(): List<ProjectSummary> {
        val response = execute(
            request = RequestConfig(method = "GET", path = "/api/projects", query = emptyList()),
        )
        return withContext(dispatcher) { response.decode<ProjectList>() }.projects as List<ProjectSummary>
    }

    suspend fun fetchSessions(limit: Int, before: Long?): SessionList {
        // Parameters go out in a fixed order: limit, then before (added only when it is non-null),
        // then whatever projectQuery(null) adds. For example, limit 20 with before null sends
        // limit=20 followed by the project parameters.
        val params = buildList {
            add("limit" to limit.toString())
            before?.let { add("before" to it.toString()) }
            addAll(projectQuery(null))
        }
        val response = execute(
            RequestConfig(
                method = "GET",
                path = "/api/sessions",
                query = params,
            ),
        )
        return withContext(dispatcher) { response.decode<SessionList>() }
    }

    /**
     * The completed flag is sent as the query parameter day, "1" for true and "0" for false.
     */
    suspend fun checkLocalReminder(item: String, due: Long, completed: Boolean): LocalReminderCheckResponse {
        val response = execute(
            RequestConfig(
                method = "GET",
                path = "/api/reminders/local-check",
                query = listOf(
                    "item" to item,
                    "due" to due.toString(),
                    "day" to if (completed) "1" else "0",
                ),
            ),
        )
        return withContext(dispatcher) { response.decode<LocalReminderCheckResponse>() }
    }

    suspend fun submitLocalReminders(items: List<LocalReminder>): List<LocalReminderCheckResponse> {
        val results = mutableListOf<LocalReminderCheckResponse>()
        // 每次最多提交 100 条
        for (chunk in items.filter { it.due != null && it.checkResult == null }.chunked(100)) {
            // Only reminders that have a due value and no checkResult are sent. For example, 250
            // such items produce three POSTs of 100, 100 and 50, and their results are appended in
            // that order. If no item qualifies, no request is made and an empty list is returned.
            val payload = JsonArray(chunk.map { item ->
                buildJsonObject {
                    put("item", item.itemId)
                    // The !! cannot throw here, because the filter above already removed every
                    // item whose due is null.
                    put("due", JsonPrimitive(item.due!!))
                    put("day", item.day)
                }
            })
            val response = execute(
                RequestConfig(
                    method = "POST",
                    path = "/api/reminders/local-check",
                    body = { buildJsonBody(payload) },
                    headers = emptyMap(),
                ),
            )
            // The chunks are awaited sequentially, so one failing request stops the loop and
            // discards the results gathered so far.
            results.addAll(withContext(dispatcher) { response.decode<LocalReminderCheckListResponse>().items })
        }
        // toList hands back a read-only copy rather than the mutable accumulator.
        return results.toList()
    }

    suspend fun fetchV1Sessions(): V1SessionsResponse {
        val response = execute(
            request = RequestConfig(method = "GET", path = "/v1/sessions", query = emptyList()),
        )
        return withContext(dispatcher) { response.decode<V1SessionsResponse>() }
    }

    suspend fun mergeProjects(
        sourceProjectId: String,
        targetProjectId: String,
        syncId: String,
        baseVersion: String?,
    ): ProjectMergeResult {
        // The body is passed as a lambda, so buildJsonBody, and with it the parsing of
        // targetProjectId, runs only when execute invokes it.
        val response = execute(
            RequestConfig(
                method = "POST",
                path = "/api/projects/${UrlCodec.encodePathSegment(sourceProjectId)}/merge",
                body = { buildJsonBody(json.parseToJsonElement(targetProjectId)) },
                headers = idempotencyHeaders(syncId),
                authToken = baseVersion,
            ),
        )
        return withContext(dispatcher) { response.decode<ProjectMergeResult>() }
    }

    suspend fun mergeSessions(sessionId: String, otherId: String): ProjectMergeResult {
        val path = "/api/sessions/${UrlCodec.encodePathSegment(sessionId)}/merge"
        // The request body is the object {"other": otherId}, and unlike mergeProjects this call
        // sends no idempotency headers.
        val payload = buildJsonObject {
            put("other", otherId)
        }
        val response = execute(
            RequestConfig(
                method = "POST",
                path = path,
                body = { buildJsonBody(payload) },
                headers = emptyMap(),
            ),
        )
        return withContext(dispatcher) { response.decode<ProjectMergeResult>() }
    }

    // ─── Helpers the endpoint methods share ───────────────────────────────

    /** The calls of the calendar, task, resolve and guest group name the one Json instance so. */
    private val CalendarJson get() = json
    private val TaskJson get() = json
    private val ResolveDetailJson get() = json
    private val GuestJson get() = json

    /** Reads the whole body as text and closes the response. */
    private fun Response.bodyAsText(): String = use { it.body.string() }

    private val Response.bodyAsText: String get() = bodyAsText()

    /** Decodes the body as [T] with [format] and closes the response. */
    private inline fun <reified T> Response.bodyAsText(format: Json = json): T =
        format.decodeFromString<T>(bodyAsText())

    private inline fun <reified T> Response.decode(): T = bodyAsText<T>()

    /** Decodes with [format], or with [override] where the caller gives one. */
    private inline fun <reified T> Response.decoding(format: Json, override: Json? = null): T =
        bodyAsText<T>(override ?: format)

    private fun readJsonObject(response: Response): JsonObject =
        json.parseToJsonElement(response.bodyAsText()).jsonObject

    private fun readTokens(response: Response): JsonObject = readJsonObject(response)

    private fun readTelegramLinkCode(response: Response): TelegramLinkCode = response.decode<TelegramLinkCode>()

    /** execute has thrown for any reply that is not a success, so only the close is left. */
    private fun ensureSuccess(response: Response) = response.close()

    private fun String.toJsonBody(): RequestBody = toRequestBody("application/json".toMediaType())

    private fun JsonElement.toJsonBody(): RequestBody = buildJsonBody(this)

    private inline fun <reified T> T.toJsonBody(format: Json): RequestBody = format.encodeToString(this).toJsonBody()

    /** A body factory that encodes [value] when execute asks for the body. */
    private inline fun <reified T> Json.stringify(value: T): () -> RequestBody = { encodeToString(value).toJsonBody() }

    /** The string at [key] of a JSON object body, or null when the body or the key holds none. */
    private fun stringOrNull(json: Json, body: String, key: String): String? =
        ((json.parseToJsonElement(body) as? JsonObject)?.get(key) as? JsonPrimitive)?.contentOrNull

    private fun _forcedCacheBust(): Map<String, String> = mapOf("cache-control" to "no-cache")

    /** Where an upload continues: the server's offset, or 0 when it holds none. */
    private suspend fun uploadOffset(captureId: String, slot: String, token: String?): Long =
        fetchUploadOffset(captureId, slot, token)?.offset ?: 0L

    private val HTTP_SUCCESS_RANGE = 200..299

    companion object {
        private const val IF_NONE_MATCH = "If-None-Match"
        private const val ETAG = "ETag"

        /** 按上传项的 mime 类型构造文件请求体；类型解析不了时退回 application/octet-stream。 */
        fun fileRequestBody(upload: Attachment): RequestBody {
            // A mime type that cannot be parsed, such as a malformed string, gives null here and
            // falls back to application/octet-stream.
            val mediaType = upload.mimeType.toMediaTypeOrNull()
                ?: "application/octet-stream".toMediaType()
            return upload.file.asRequestBody(mediaType)
        }

        /**
         * Returns an empty list when either the filter or its project is null, and otherwise the
         * single pair "project" to the value.
         */
        fun projectQuery(filter: ListFilter?): List<Pair<String, String>> =
            listOfNotNull(filter?.project?.let { "project" to it })

        fun idempotencyHeaders(key: String?): Map<String, String> =
            if (key == null) emptyMap() else mapOf("Idempotency-Key" to key)

        /** 读取 Upload-Offset 头作为续传偏移；没头或解析不了抛 [IOException]。响应总会被关闭。 */
        fun parseUploadOffset(response: Response): Long =
            response.use {
                // For example "Upload-Offset: 1024" returns 1024L, while a missing header or a
                // value such as "abc" throws IOException.
                it.header("Upload-Offset")?.toLongOrNull()
                    ?: throw IOException("服务端没有回 Upload-Offset")
            }

        fun partBlobPath(id: String, ref: String, poster: Boolean): String {
            // With poster true the path ends in "/blob?poster=1", and with false it ends in
            // "/blob", with both id and ref encoded.
            val query = if (poster) "?poster=1" else ""
            return "/api/sessions/" + UrlCodec.encodePathSegment(id) +
                "/parts/" + UrlCodec.encodePathSegment(ref) + "/blob" + query
        }

        /** 异步执行 [call]；协程取消时一并取消请求。 */
        suspend fun awaitResponse(call: Call): Response =
            suspendCancellableCoroutine { cont ->
                cont.invokeOnCancellation { call.cancel() }
                // The callbacks run on OkHttp's dispatcher threads; the caller then owns the
                // response returned on success and must close it.
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        cont.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        cont.resume(response) { response.close() }
                    }
                })
            }

        /**
         * The text is encoded as UTF-8 bytes before padded standard Base64, for example "ab"
         * becomes "YWI=".
         */
        fun encodeBase64(value: String): String =
            java.util.Base64.getEncoder().encodeToString(value.toByteArray(Charsets.UTF_8))

        /**
         * Only uploadId is encoded; suffix is appended unchanged, so it must already be a valid
         * path fragment.
         */
        fun uploadPath(uploadId: String, suffix: String): String =
            "/api/uploads/" + UrlCodec.encodePathSegment(uploadId) + "/" + suffix
    }
}
