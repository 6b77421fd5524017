/*
 * Wraps an OkHttp client in suspend functions for a JSON HTTP API covering session edits, filing,
 * config, environment, downloads and resumable-upload helpers. Each public call builds a
 * RequestConfig (method, path, optional query, headers, lazy body) and hands it to execute. The
 * response is then decoded on the io dispatcher inside use, so the body is read off the caller's
 * thread and closed on every path. Path segments from callers always go through
 * UrlCodec.encodePathSegment, while fixed route parts are literal. The companion holds stateless
 * helpers for request bodies, headers, upload offsets and callback-to-coroutine bridging.
 */
package app.remote

import app.auth.SessionManager
import app.capture.TusApi
import app.config.ConfigResult
import app.config.ConfigUnchanged
import app.config2.ConsentSerializer
import app.config2.ErrorPayload
import app.notes.reorganize.Messages
import app.ui.callbacks.UrlCodec
import java.io.File
import java.io.IOException
import java.util.Base64
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Used as the TusApi implementation; io and json default to Dispatchers.IO and ConsentSerializer,
 * so tests can inject their own dispatcher and Json.
 */
internal class ApiClient(
    baseUrl: String,
    private val http: OkHttpClient,
    private val apiConfig: SessionManager?,
    private val clientTag: String,
    private val io: CoroutineDispatcher = Dispatchers.IO,
    private val json: Json = ConsentSerializer,
) : TusApi {
    /**
     * Trailing slashes are removed because every path built here starts with "/"; for example
     * "base//" becomes "base", so joining it with "/api/config" gives one slash.
     */
    private val baseUrl = baseUrl.trimEnd('/')

    /** 延迟序列（毫秒）。 */
    private val interceptors: List<Long> = listOf(500L, 1_500L)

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
        // The blocking copy runs on io, and use closes the response whether the copy finishes,
        // throws, or exits early with false.
        return withContext(io) {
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
        return withContext(io) {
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
        return withContext(io) {
            response.use { json.decodeFromString(TitleResult.serializer(), it.body?.string().orEmpty()) }
        }
    }

    /**
     * 取环境信息，请求带 no-cache。
     */
    suspend fun fetchEnvironment(): Environment {
        // shouldRetry = false and the no-cache header are both passed through to execute for this
        // request.
        val response =
            execute(
                RequestConfig(
                    method = "GET",
                    path = "/api/environment",
                    headers = mapOf("cache-control" to "no-cache"),
                    shouldRetry = false,
                )
            )
        return withContext(io) {
            response.use { json.decodeFromString(Environment.serializer(), it.body?.string().orEmpty()) }
        }
    }

    /** 把错误响应解析为 [ApiErrorException]；读完响应体即 close。 */
    suspend fun parseErrorResponse(response: Response): ApiErrorException {
        // The body text is read on io before closing; response.code is still read afterwards,
        // since the status code does not depend on the body.
        val bodyText = withContext(io) { response.body?.string() }
        response.close()
        // A body that is empty or not an ErrorPayload falls back to the default payload, so this
        // method builds an exception instead of throwing a parse error.
        val envelope =
            runCatching { json.decodeFromString(ErrorPayload.serializer(), bodyText.orEmpty()) }
                .getOrDefault(ErrorPayload())
        // For example, a 502 with an empty type gives the code "http_502", which
        // Messages.errorMessage then turns into the user-facing text.
        val code = envelope.type.ifEmpty { "http_${response.code}" } // 没有错误码时用 http_<状态码>
        // An empty detail becomes null, so callers can test for its presence with a null check
        // rather than a check for an empty string.
        val serverDetail = envelope.detail.ifEmpty { null }
        return ApiErrorException(
            status = response.code,
            code = code,
            message = Messages.errorMessage(code, response.code, serverDetail),
            serverDetail = serverDetail,
            sessionId = Messages.validId(envelope.title),
        )
    }

    /**
     * 拉配置；ETag 命中 304 → [ConfigUnchanged]，调用方沿用本地快照。
     */
    suspend fun fetchConfig(profile: String, version: Int, etag: String?): ConfigResult {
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
            return ConfigUnchanged
        }
        // The ETag is read before use closes the response; it may be null if the server sends
        // none, and ConfigResult carries it either way.
        val newEtag = response.header(ETAG)
        val config: JsonObject =
            withContext(io) {
                response.use { json.decodeFromString(JsonObject.serializer(), it.body?.string().orEmpty()) }
            }
        return ConfigResult(config, newEtag)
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
                is FilingAction.Move -> {
                    put("action", "move")
                    put("projectId", action.projectId)
                }
                is FilingAction.NewItem -> {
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
        return withContext(io) {
            response.use { json.decodeFromString(FilingResult.serializer(), it.body?.string().orEmpty()) }
        }
    }

    /** 取单个会话。 */
    suspend fun getSession(sessionId: String): SessionDetail {
        // The query is passed as an empty list, so the request carries no query parameters.
        val response = execute(
            RequestConfig(
                method = "GET",
                path = "/api/sessions/" + UrlCodec.encodePathSegment(sessionId),
                query = emptyList(),
            )
        )
        return withContext(io) {
            response.use { json.decodeFromString(SessionDetail.serializer(), it.body?.string().orEmpty()) }
        }
    }

    companion object {
        private const val IF_NONE_MATCH = "If-None-Match"
        private const val ETAG = "ETag"

        /** 按上传项的 mime 类型构造文件请求体；类型解析不了时退回 application/octet-stream。 */
        fun fileRequestBody(upload: UploadSource): RequestBody {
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
                        cont.resume(response)
                    }
                })
            }

        /**
         * The text is encoded as UTF-8 bytes before padded standard Base64, for example "ab"
         * becomes "YWI=".
         */
        fun encodeBase64(value: String): String =
            Base64.getEncoder().encodeToString(value.toByteArray(Charsets.UTF_8))

        /**
         * Only uploadId is encoded; suffix is appended unchanged, so it must already be a valid
         * path fragment.
         */
        fun uploadPath(uploadId: String, suffix: String): String =
            "/api/uploads/" + UrlCodec.encodePathSegment(uploadId) + "/" + suffix
    }
}
