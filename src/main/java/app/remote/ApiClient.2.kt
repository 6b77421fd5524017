/*
 * Implements the remote calls behind TusApi for the calendar, sessions, text resolution, guest
 * claims and capture commits. Every method hands a RequestConfig to execute, and each JSON body is
 * passed as a lambda rather than a ready value. Decoding runs inside withContext(dispatcher), so
 * parsing happens on the injected dispatcher and not in the caller's context. Session and capture
 * ids go through encodePathSegment before they enter a path. commitCapture is the only method that
 * reads the status itself, where a 409 becomes either a Missing result or a thrown conflict error.
 */
package app.remote

import app.auth.PostRequestAdapter
import app.capture.Created
import app.capture.Missing
import app.capture.TusApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import net.jalvovia.body.HttpClient

// The session, capture and guest calls of ApiClient: each builds a request, runs it
// and decodes the response or the error.
// Members used here and declared with the rest of the class:
// suspend fun execute(request: RequestConfig): HttpResponse
internal class ApiClient(
    private val httpClient: HttpClient,
    private val baseUrl: String,
    private val dispatcher: CoroutineDispatcher,
    private val interceptors: List<RequestInterceptor>,
) : TusApi {

    /**
     * Unknown keys are ignored so extra server fields don't fail decoding; this instance is used
     * only for the guest claim response and the 409 body parse.
     */
    private val responseJson = Json { ignoreUnknownKeys = true }

    override suspend fun fetchCalendar(): Calendar {
        val response = execute(
            RequestConfig(
                method = "GET",
                path = "/api/calendar",
                accept = emptyList(),
            ),
        )
        return withContext(dispatcher) { response.decoding(CalendarJson) }
    }

    override suspend fun reorganizeSession(
        sessionId: String,
        kind: String?,
    ): Task {
        val payload = buildJsonObject {
            // With a null kind the payload is the empty object {}, so the request still carries a
            // JSON body.
            if (kind != null) put("kind", kind)
        }
        val response = execute(
            RequestConfig(
                method = "POST",
                path = "/api/sessions/${encodePathSegment(sessionId)}/reorganize",
                body = { jsonBody(payload) },
                headers = emptyMap(),
            ),
        )
        return withContext(dispatcher) { response.decoding(TaskJson) }
    }

    override suspend fun resolveText(text: String): String? {
        val payload = buildJsonObject { put("text", text) }
        val response = execute(
            RequestConfig(
                method = "POST",
                path = "/api/resolve",
                body = { jsonBody(payload) },
                headers = emptyMap(),
            ),
        )
        return withContext(dispatcher) {
            // The function returns the decoded url field as is, and its return type allows null.
            response.bodyAsText<ResolveResponse>().url
        }
    }

    override suspend fun resolveDetail(url: String): Evidence.Detail {
        val payload = buildJsonObject { put("url", url) }
        val response = execute(
            RequestConfig(
                method = "POST",
                path = "/api/resolve/detail",
                body = { jsonBody(payload) },
                headers = emptyMap(),
            ),
        )
        return withContext(dispatcher) { response.decoding(ResolveDetailJson) }
    }

    override suspend fun claimGuest(
        guestToken: String,
        token: String,
        requestAdapter: PostRequestAdapter,
    ): GuestClaimResult {
        // The adapter gets the absolute URL, baseUrl plus the path, and the headers it returns are
        // sent with the claim.
        val headers = requestAdapter("$baseUrl/api/guest/claim")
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

    override suspend fun revokeAllSessions() {
        execute(
            RequestConfig(
                method = "POST",
                path = "/v1/sessions/revoke-all",
                body = {
                    GuestJson.toJsonElement(
                        RevokeAllSessionsRequest.serializer(),
                        RevokeAllSessionsRequest,
                    ).toJsonBody()
                },
            ),
        ).close()
    }

    override suspend fun retrySession(
        sessionId: String,
    ): Task {
        val response = execute(
            RequestConfig(
                method = "POST",
                path = "/api/sessions/${encodePathSegment(sessionId)}/retry",
                body = { jsonBody(null) },
                headers = emptyMap(),
            ),
        )
        return withContext(dispatcher) { response.decoding(TaskJson) }
    }

    override suspend fun commitCapture(
        captureId: String,
        request: String,
        token: String,
    ): CommitOutcome {
        // 1_200_000 ms is twenty minutes, and 409 is listed so the branch below can receive that
        // response from execute.
        val response = execute(
            RequestConfig(
                method = "POST",
                path = "/api/captures/${encodePathSegment(captureId)}/commit",
                body = { request.toJsonBody() },
                authToken = token,
                timeoutMillis = 1_200_000L,
                retryStatuses = setOf(409),
            ),
        )
        if (response.status != 409) {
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
        if (code == "missing_files" && missing != null) return Missing(missing)

        // An empty message string counts as absent.
        val message = (obj?.get("message") as? JsonPrimitive)?.contentOrNull?.ifEmpty { null }
        // The id is read only when it is a JSON string, so a numeric id like 42 is dropped before
        // validId.
        val id = (obj?.get("id") as? JsonPrimitive)?.takeIf { it.isString }?.content
        throw ApiErrorException(
            status = 409,
            code = code ?: "http_409",
            message = errorMessage(code ?: "http_409", 409, message),
            detail = message,
            conflictingId = id.validId(),
        )
    }

}
