/*
 * Wraps an OkHttp client in suspend calls against one base URL. These calls cover a native token
 * exchange, tus-style uploads, event posting, questions, session housekeeping and a reachability
 * check. Most methods describe their request as a RequestConfig and pass it to execute. They then
 * either close the response at once, or read and parse its body on the injected dispatcher inside
 * use, so the response is closed even when parsing throws. The TusApi overrides only forward to
 * upload helpers with a null bearer token, and upload offsets come back to the caller as the point
 * to continue from.
 */
package api

import app.auth.DeviceInfo
import app.auth.PostRequestAdapter
import app.auth.SessionManager
import app.capture.ChunkOffsetException
import app.capture.NotifyStateException
import app.capture.TusApi
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import util.encodeSegment

/**
 * JvmSuppressWildcards keeps the interceptor list typed as List<Interceptor> rather than List<?
 * extends Interceptor> when seen from Java.
 */
class ApiClient internal constructor(
    val httpClient: OkHttpClient,
    val apiConfig: SessionManager,
    val apiKey: String,
    val dispatcher: CoroutineDispatcher,
    val json: Json,
    val interceptors: List<@JvmSuppressWildcards Interceptor>,
    val baseUrl: String,
) : TusApi {

    suspend fun exchangeNativeToken(
        idToken: String,
        nonce: String,
        provider: String,
        deviceInfo: DeviceInfo,
        licenseToken: String?,
        dpopProof: PostRequestAdapter,
    ): JsonObject {
        // The proof is made for the absolute URL of the same endpoint as the path below, because a
        // DPoP proof is bound to the request's URL and method.
        val provideItem = dpopProof.invoke("$baseUrl/auth/native/exchange")
        // The license token, when present, is sent as the bearer token, and okRetriableStatuses is
        // null here.
        val response = execute(
            RequestConfig(
                method = "POST",
                path = "/auth/native/exchange",
                body = {
                    json.encodeToString(
                        JsonObject.serializer(),
                        buildJsonObject {
                            put("id_token", idToken)
                            put("nonce", nonce)
                            put("provider", provider)
                            // DeviceInfo is encoded with the same Json instance into a nested JSON
                            // object rather than an escaped string.
                            put("device", json.encodeToJsonElement(DeviceInfo.serializer(), deviceInfo))
                        },
                    ).toRequestBody("application/json".toMediaType())
                },
                extraHeaders = mapOf("DPoP" to provideItem),
                bearerToken = licenseToken,
                okRetriableStatuses = null,
            ),
        )
        // Reading the body blocks, so it runs on the dispatcher, and jsonObject throws if the
        // reply is valid JSON but not an object.
        return withContext(dispatcher) {
            response.use { json.parseToJsonElement(it.body.string()).jsonObject }
        }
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
        // okRetriableStatuses, and the branch below handles that code.
        val response = execute(
            RequestConfig(
                method = "PATCH",
                path = url,
                body = { chunk.toRequestBody("application/offset+octet-stream".toMediaType()) },
                extraHeaders = allHeaders,
                bearerToken = bearerToken,
                streamTimeoutMs = 1200000L,
                okRetriableStatuses = setOf(409),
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

        return readUploadOffset(response)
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

    suspend fun askQuestion(question: String, project: Project?, allProjects: Boolean): JsonObject {
        val body = buildJsonObject {
            put("q", question)
            // The project key is left out when project or its id is null.
            project?.id?.let { put("project", it) }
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
                extraHeaders = emptyMap(),
            ),
        )
        return withContext(dispatcher) {
            response.use { json.parseToJsonElement(it.body.string()).jsonObject }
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
            val response = awaitCall(call)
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
                path = "/api/sessions/" + encodeSegment(sessionId) + "/opened",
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
            RequestConfig("GET", "/api/sessions/" + encodeSegment(sessionId) + "/related", emptyList()),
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

    override suspend fun fetchStatus(sessionId: String, uploadId: String): Response {
        return fetchUploadOffset(sessionId, uploadId, null)
    }

    suspend fun deleteSession(sessionId: String) {
        // The session is removed through the /v1 path, while the other session calls use /api.
        execute(RequestConfig(method = "DELETE", path = "/v1/sessions/" + encodeSegment(sessionId))).close()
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
                extraHeaders = emptyMap(),
            ),
        )
        return withContext(dispatcher) {
            response.use { json.parseToJsonElement(it.body.string()).jsonObject }
        }
    }

    override suspend fun cancelUpload(sessionId: String, uploadId: String) {
        commitCapture(sessionId, uploadId, null)
    }
}
