/*
 * Implements ApiService as a thin HTTP client. Each method builds an ApiRequest from a method,
 * path, query, headers and an optional lazily built JSON body, then passes it to execute. The
 * response is decoded into a serializable model on the injected dispatcher. Every request shares
 * the normalized baseUrl, the token store, the OkHttp client and the Json instance fixed at
 * construction. fetchUploadOffset differs from the rest: it reads tus headers from a HEAD response
 * instead of decoding a body, and batch submission sends its chunks one request after another.
 */
package la

import codec.UrlCodec
import app.config2.LocalReminder
import app.config2.ProjectsResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.capture.ApiService
import app.capture.UploadConflictException
import app.capture.UploadOffset
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * The constructor defaults to createApiHttpClient, Dispatchers.IO and defaultApiJson, and each can
 * be replaced by passing another value.
 */
class ApiClient(
    baseUrl: String,
    tokenStore: TokenStore,
    httpClient: OkHttpClient = createApiHttpClient(),
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    json: Json = defaultApiJson,
) : ApiService {
    /** 服务端地址。 */
    val baseUrl: String = baseUrl.normalizeBaseUrl()
    private val sessionStore: TokenStore = tokenStore
    private val httpClient: OkHttpClient = httpClient
    /** HTTP 请求和响应解码执行线程。 */
    private val dispatcher: CoroutineDispatcher = dispatcher
    private val json: Json = json
    private val interceptors: List<RequestInterceptor> = emptyList()

    override suspend fun fetchGlossary(): List<GlossaryTerm> {
        val response = execute(
            request = ApiRequest(method = "GET", path = "/api/glossary", query = emptyList()),
        )
        // Only the decoding runs inside withContext(dispatcher); execute is called before the
        // context switch.
        return withContext(dispatcher) { response.decode<GlossaryResponse>().glossary }
    }

    /** 上传续点的远端复核接口。 */
    @Throws(IOException::class)
    override suspend fun fetchUploadOffset(uploadId: String, sourceFileSha256: String, accessToken: String): UploadOffset? {
        val response = execute(
            request = ApiRequest(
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
                // UploadConflictException, so neither reaches the header parsing below.
                404 -> null
                409 -> throw UploadConflictException()
                else -> {
                    // Any other status must carry a numeric Upload-Offset, or an IOException is
                    // thrown. A missing or non-numeric Upload-Length only yields -1. For example,
                    // Upload-Offset 1048576 with no Upload-Length gives UploadOffset(1048576, -1).
                    val offset = network.header("Upload-Offset")
                        ?.toLongOrNull()
                        ?: throw IOException("服务端没有回 Upload-Offset")
                    UploadOffset(
                        offset = offset,
                        length = network.header("Upload-Length")?.toLongOrNull() ?: -1L,
                    )
                }
            }
        }
    }

    /** 统一的 JSON 请求体创建方式。 */
    fun buildJsonBody(body: JsonElement?): RequestBody =
        body?.let { json.encodeToString(JsonElement.serializer(), it) }.orEmpty()
            .toRequestBody("application/json".toMediaType())

    override suspend fun fetchProjects(): List<ProjectInfo> {
        val response = execute(
            request = ApiRequest(method = "GET", path = "/api/projects", query = emptyList()),
        )
        return withContext(dispatcher) { response.decode<ProjectsResponse>() }.projects
    }

    override suspend fun fetchSessions(limit: Int, before: Long?): SessionsResponse {
        // Parameters go out in a fixed order: limit, then before (added only when it is non-null),
        // then whatever projectQuery(null) adds. For example, limit 20 with before null sends
        // limit=20 followed by the project parameters.
        val params = buildList {
            add("limit" to limit.toString())
            before?.let { add("before" to it.toString()) }
            addAll(projectQuery(null))
        }
        val response = execute(
            ApiRequest(
                method = "GET",
                path = "/api/sessions",
                query = params,
            ),
        )
        return withContext(dispatcher) { response.decode<SessionsResponse>() }
    }

    /**
     * The completed flag is sent as the query parameter day, "1" for true and "0" for false.
     */
    override suspend fun checkLocalReminder(item: String, due: Long, completed: Boolean): LocalReminderCheckResponse {
        val response = execute(
            ApiRequest(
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

    override suspend fun submitLocalReminders(items: List<LocalReminder>): List<LocalReminderCheckResponse> {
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
                ApiRequest(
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

    override suspend fun fetchV1Sessions(): V1SessionsResponse {
        val response = execute(
            request = ApiRequest(method = "GET", path = "/v1/sessions", query = emptyList()),
        )
        return withContext(dispatcher) { response.decode<V1SessionsResponse>() }
    }

    override suspend fun mergeProjects(
        sourceProjectId: String,
        targetProjectId: String,
        syncId: String,
        baseVersion: String,
    ): ProjectMergeResult {
        // The body is passed as a lambda, so buildJsonBody, and with it the parsing of
        // targetProjectId, runs only when execute invokes it.
        val response = execute(
            ApiRequest(
                method = "POST",
                path = "/api/projects/${UrlCodec.encodePathSegment(sourceProjectId)}/merge",
                body = { buildJsonBody(json.parseToJsonElement(targetProjectId)) },
                headers = idempotencyHeaders(syncId),
                authToken = baseVersion,
            ),
        )
        return withContext(dispatcher) { response.decode<ProjectMergeResult>() }
    }

    override suspend fun mergeSessions(sessionId: String, otherId: String): ProjectMergeResult {
        val path = "/api/sessions/${UrlCodec.encodePathSegment(sessionId)}/merge"
        // The request body is the object {"other": otherId}, and unlike mergeProjects this call
        // sends no idempotency headers.
        val payload = buildJsonObject {
            put("other", otherId)
        }
        val response = execute(
            ApiRequest(
                method = "POST",
                path = path,
                body = { buildJsonBody(payload) },
                headers = emptyMap(),
            ),
        )
        return withContext(dispatcher) { response.decode<ProjectMergeResult>() }
    }
}
