/*
 * Implements the remote API over HTTP, with JSON request and response bodies. Each endpoint method
 * describes its call as a RequestConfig, passes it to execute, and gets back a closeable response.
 * Reading, decoding and closing that response then happen on the injected dispatcher through the
 * shared Json instance. Request bodies are given as lambdas, so a payload is encoded only when the
 * lambda is called. buildUrl turns a config's path and query into the final URL.
 */
package app.remote

import app.api.ApiService
import app.config.ApiConfig
import app.jobs.DeviceJobList
import app.util.UrlUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

class ApiClient(
    private val baseUrl: String,
    private val httpClient: OkHttpClient,
    private val json: Json,
    private val apiKey: String,
    private val apiConfig: ApiConfig,
    private val interceptors: List<RequestInterceptor>,
    private val dispatcher: CoroutineDispatcher,
) : ApiService {

    /** Deletes a capture. A 409 or 404 from the server is not treated as an error. */
    override suspend fun deleteCapture(captureId: String) {
        // The response carries no useful content here, so it is closed at once.
        try {
            execute(
                RequestConfig(method = "DELETE", path = "/api/captures/${UrlUtil.encodePathSegment(captureId)}"),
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
    override suspend fun deleteToken(tokenId: String) {
        val response = execute(
            RequestConfig(method = "DELETE", path = "/api/tokens/${UrlUtil.encodePathSegment(tokenId)}"),
        )
        // Only the close is moved onto the dispatcher. Nothing is read from the response.
        return withContext(dispatcher) { response.close() }
    }

    // -------------------------------------------------------------------------
    // Projects
    // -------------------------------------------------------------------------

    /** PATCH /api/projects/:id — patch editable project fields. Only non-null fields are sent;
     *  [ProjectPatch.clearDescription] sends `description: null` to wipe the description. */
    override suspend fun updateProject(
        projectId: String,
        patch: ProjectPatch,
        idempotencyKey: String,
        authToken: String?,
    ): ProjectDetail {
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
                path = "/api/projects/${UrlUtil.encodePathSegment(projectId)}",
                body = { json.encodeToString(body).toRequestBody("application/json".toMediaType()) },
                headers = idempotencyHeaders(idempotencyKey),
                authToken = authToken,
            ),
        )
        return withContext(dispatcher) {
            // use closes the response even when decoding throws. body!! throws if the response has
            // no body.
            response.use { json.decodeFromString<ProjectDetail>(it.body!!.string()) }
        }
    }

    // -------------------------------------------------------------------------
    // Sessions
    // -------------------------------------------------------------------------

    /** GET /api/device-jobs */
    override suspend fun listDeviceJobs(): List<DeviceJob> {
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
    override suspend fun postDeviceResult(
        sessionId: String,
        deviceJobId: String,
        result: LinkedHashMap<String, JsonElement>,
    ): DeviceResultResponse {
        val path = "/api/sessions/${UrlUtil.encodePathSegment(sessionId)}/device-result"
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
    override suspend fun getServerVersion(): ServerVersion {
        // Asks caches along the path to revalidate, so a stale version is not returned.
        val headers = mapOf("cache-control" to "no-cache")
        val response = execute(RequestConfig(method = "GET", path = "/api/version", headers = headers))
        return withContext(dispatcher) {
            response.use { json.decodeFromString<ServerVersion>(it.body!!.string()) }
        }
    }

    /** Resolves the request path against the base URL and appends its query parameters. */
    fun buildUrl(request: RequestConfig): HttpUrl {
        // This is plain string concatenation, not URL resolution. A path such as "/api/version"
        // must start with a slash and is appended after the base URL's own path. toHttpUrl throws
        // IllegalArgumentException if the combined string is not a valid HTTP or HTTPS URL.
        val builder = (baseUrl + request.path).toHttpUrl().newBuilder()
        // addQueryParameter encodes each name and value. Repeated names are all kept, in list
        // order.
        for ((name, value) in request.query) {
            builder.addQueryParameter(name, value)
        }
        return builder.build()
    }
}
