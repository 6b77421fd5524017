/*
 * Maps each backend operation onto one call to execute with a RequestConfig that carries the
 * method, path, optional body factory, headers, auth token and timeout. Calls that return data
 * decode the response text inside withContext(dispatcher), so the decoding runs on that dispatcher
 * and not on the caller's context, and then build their result with the shared json instance.
 * Calls whose result is not needed close the response themselves. The tus calls add the
 * Tus-Resumable header, and turn an ApiErrorException of type already_committed into
 * NotifyStateException.
 */
package app.remote

import app.capture.NotifyStateException
import app.capture.TusApi
import app.http.RequestTimeoutTask
import app.sayit.jobs.MultiTask
import app.state.ActionRunner
import app.ui.callbacks.encodePathSegment
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * HTTP client for the backend's tus upload, session, consent, token and guest endpoints.
 * Response bodies are decoded on [dispatcher].
 */
public class ApiClient(
    public val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    public val interceptors: List<Exchange>,
    public val json: kotlinx.serialization.json.Json,
    public val baseUrl: String,
    public val httpClient: q8.w_2,
) : TusApi {

    override suspend fun createUpload(captureId: String, slot: String, length: Long, sha256: String?, chunk: ByteArray?, authToken: String?): Long {
        // Upload-Metadata: comma-separated "key value" pairs
        val metadata = buildList {
            // tus metadata values must be base64, which is why each value goes through
            // base64Encode; sha256 is added only when it is non-null.
            add("captureId " + base64Encode(captureId))
            add("slot " + base64Encode(slot))
            if (sha256 != null) add("sha256 " + base64Encode(sha256))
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
            execute(RequestConfig("POST", "/api/uploads", bodyFactory = RequestTimeoutTask(hasBody, chunk, 2), headers = headers, authToken = authToken, timeoutMillis = 1200000L))
        } catch (e: ApiErrorException) {
            // Only already_committed is converted; every other API error propagates unchanged.
            if (e.type == "already_committed") throw NotifyStateException()
            throw e
        }
        // The returned Long is read from the creation response by readUploadOffset.
        return readUploadOffset(response)
    }

    override suspend fun updateConsent(allow: Boolean) {
        val response = execute(RequestConfig(method = "PUT", path = "/v1/consent", bodyFactory = RequestTimeoutTask(this, allow, 3)))
        // Nothing is read from the body, so the response is closed straight away.
        response.close()
    }

    override suspend fun deleteUpload(captureId: String, slot: String, authToken: String?) {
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

    override suspend fun createSession(options: io.sentry.android.core.o1_2, authToken: String): RestExceptionHandler {
        // Uses the same 20-minute timeout as upload creation.
        val response = execute(RequestConfig("POST", "/api/sessions", bodyFactory = ActionRunner(6, this, options), authToken = authToken, timeoutMillis = 1200000L))
        return withContext(dispatcher) {
            RestExceptionHandler.fromJson(AndroidHttpHandler().decodeString(response), json)
        }
    }

    /**
     * Uses the same item path and PATCH method as updateSessionItem, but a different body factory
     * and fields.
     */
    override suspend fun patchSession(sessionId: String, itemId: String, retentionPolicy: Long?, allowUnmixedStorage: Boolean?, idempotencyKey: String?, authToken: String?): RestExceptionHandler {
        // Both ids go through encodePathSegment before they are joined into the path.
        val response = execute(RequestConfig("PATCH", "/api/sessions/" + sessionId.encodePathSegment() + "/items/" + itemId.encodePathSegment(), bodyFactory = MultiTask(this, retentionPolicy, allowUnmixedStorage, 4), headers = idempotencyHeaders(idempotencyKey), authToken = authToken))
        return withContext(dispatcher) {
            RestExceptionHandler.fromJson(AndroidHttpHandler().decodeString(response), json)
        }
    }

    override suspend fun splitSession(sessionId: String, sectionIds: List<String>): RestExceptionHandler {
        val path = "/api/sessions/" + sessionId.encodePathSegment() + "/split"
        // For sectionIds ["a","b"] the payload is {"sectionIds":["a","b"]}, and an empty list
        // sends an empty array.
        val payload = buildJsonObject { put("sectionIds", buildJsonArray { for (id in sectionIds) add(JsonPrimitive(id)) }) }
        // No auth token is passed here, so RequestConfig's default applies.
        val response = execute(RequestConfig("POST", path, bodyFactory = RequestOptionsHost(this, payload, 1), headers = emptyMap()))
        return withContext(dispatcher) {
            RestExceptionHandler.fromJson(AndroidHttpHandler().decodeString(response), json)
        }
    }

    override suspend fun updateSessionLayout(layout: JsonObject, sessionId: String, idempotencyKey: String?, authToken: String?) {
        val response = execute(RequestConfig("POST", "/api/sessions/" + sessionId.encodePathSegment() + "/layout", bodyFactory = ApiProxyCallable(this, layout, 2), headers = idempotencyHeaders(idempotencyKey), authToken = authToken))
        // The layout call yields no result, so its response is only closed.
        response.close()
    }

    override suspend fun updateSessionItem(sessionId: String, itemId: String, restricted: Boolean, idempotencyKey: String?, authToken: String?, soloCaptureEnabled: Boolean): RestExceptionHandler {
        val response = execute(RequestConfig("PATCH", "/api/sessions/" + sessionId.encodePathSegment() + "/items/" + itemId.encodePathSegment(), bodyFactory = DoneStatusCallable(this, soloCaptureEnabled, restricted), headers = idempotencyHeaders(idempotencyKey), authToken = authToken))
        return withContext(dispatcher) {
            RestExceptionHandler.fromJson(AndroidHttpHandler().decodeString(response), json)
        }
    }

    override suspend fun createApiToken(name: String): ConnectorApiClient {
        // The body is a single-field object, for example {"name":"laptop"}.
        val body = buildJsonObject { put("name", name) }
        val response = execute(RequestConfig("POST", "/api/tokens", bodyFactory = RequestOptionsHost(this, body, 1), headers = emptyMap()))
        return withContext(dispatcher) {
            ConnectorApiClient.fromJson(AndroidHttpHandler().decodeString(response), json)
        }
    }

    override suspend fun createGuestSession(authToken: String): ConnectorApiClient {
        // No body is sent, and the 10000 ms timeout means this call gives up after 10 seconds.
        val response = execute(RequestConfig("POST", "/api/guest", authToken = authToken, timeoutMillis = 10000L))
        return withContext(dispatcher) {
            ConnectorApiClient.fromJson(AndroidHttpHandler().decodeString(response), json)
        }
    }

    /**
     * The result type is nullable, and it is whatever UsageResponse.fromJson yields for the
     * decoded text.
     */
    override suspend fun fetchCalendarToken(): UsageResponse? {
        // The body factory is given null in place of a payload.
        val response = execute(RequestConfig("POST", "/api/calendar/token", bodyFactory = RequestOptionsHost(this, null, 1), headers = emptyMap()))
        return withContext(dispatcher) {
            UsageResponse.fromJson(AndroidHttpHandler().decodeString(response), json)
        }
    }

}
