/*
 * Sends the app's HTTP calls to one base URL and turns the replies into decoded objects or
 * exceptions. Each endpoint method builds a RequestConfig and hands it to execute. execute loops
 * over attempts: it builds headers from the session, sends the call, adjusts the session's server
 * clock from the Date header, and then returns, retries, signs out or throws. Network failures and
 * 502–504 replies on reads share one backoff counter, so a call waits at most three times. Error
 * bodies are read by decodeErrorDetail, ensureOk and parseErrorResponse, which cap the body and
 * prefer a JSON error field.
 */
package app.remote

import app.config2.SearchResult
import app.work.TusApiAlias
import java.io.EOFException
import java.io.IOException
import java.net.SocketTimeoutException
import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.math.abs
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Session state comes from auth and JSON work from json. getConsent and search decode their
 * replies on dispatcher.
 */
class ApiClient constructor(
    private val auth: SessionManager,
    private val json: kotlinx.serialization.json.Json,
    private val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
) : TusApiAlias {
    /**
     * Base client that execute derives a new client from on every attempt, and whose pool is
     * pruned after a stream-end failure.
     */
    private val httpClient = q8.w_2(q8.v_2())
    private val apiKey = BuildConfig.ANDROID_CLIENT_KEY
    /**
     * Trailing slashes are removed here so buildUrl can always join with exactly one slash.
     */
    private val baseUrl = BuildConfig.BASE_DEBUG_URL.trimEnd('/')
    /**
     * Backoff waits in milliseconds, used in order: the first retry waits 1000, the second 3000
     * and the third 10000. Once retryIndex reaches 3 no more backoff retries happen.
     */
    private val interceptors = listOf(1_000L, 3_000L, 10_000L)

    suspend fun getConsent(): ConsentResponse {
        val response = execute(RequestConfig("GET", "/v1/consent", emptyList()))
        // Decoding runs on dispatcher after the network call has returned.
        return withContext(dispatcher) { response.decode<ConsentResponse>() }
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
                name = HttpMethod.POST,
                path = "/v1/ai/polish",
                body = json.stringify(PolishRequest(text = text, sessionId = sessionId)),
                timeoutMillis = 60_000,
                retryStatuses = emptySet(),
            ),
        ).decode<PolishResponse>()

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
        addAll(filter.projectQuery())
    }.let { params -> execute(RequestConfig("GET", "/api/search", params)) }
        .let { response -> withContext(dispatcher) { response.decode<SearchResult>() } }
        .hits

    // ─── Dashboard ────────────────────────────────────────────────────────

    internal suspend fun _httpGet(p: String, params: List<Pair<String, String>> = emptyList()): q8.c0_2 =
        execute(RequestConfig(
            name = HttpMethod.GET,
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
        execute(RequestConfig(HttpMethod.DELETE, p))
    }

    /**
     * Null maps to null in both directions. Decoding throws IllegalArgumentException on text that
     * is not valid Base64.
     */
    @OptIn(ExperimentalEncodingApi::class)
    internal fun ByteArray?.toBase64(): String? = this?.let { Base64.encode(it) }

    @OptIn(ExperimentalEncodingApi::class)
    internal fun String?.fromBase64(): ByteArray? = this?.let { Base64.decode(it) }

    private fun q8.c0_2.decodeErrorDetail(): String? {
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
     * Returns quietly when h is in HTTP_SUCCESS_RANGE. Otherwise it always throws, after possibly
     * locking the session.
     */
    internal suspend fun q8.c0_2.ensureOk(path: String) {
        if (h in HTTP_SUCCESS_RANGE) return
        val errorMessage = decodeErrorDetail().orEmpty()
        when (h) {
            HTTP_UNAUTHORIZED -> {
                // The session is locked only for a blank message or one of these known texts. Any
                // other 401 message only throws ApiErrorException below.
                if (errorMessage.contains("bearer token is invalid or expired", ignoreCase = true) ||
                    errorMessage == localized("管理后台登录无效", "Invalid dashboard authentication") ||
                    errorMessage == localized("需要设置操作密钥", "Maintenance key required") ||
                    errorMessage.isBlank()
                ) {
                    auth.lock(errorMessage.ifBlank { localized("需要管理后台登录", "Dashboard login required") })
                }
            }

            // A 402 gets its own exception type only when the path contains this upper-case
            // marker. Other 402s fall through to ApiErrorException.
            HTTP_PAYMENT_REQUIRED ->
                if ("OPENROUTER" in path) {
                    throw OpenRouterBalanceException(this)
                }
        }
        // Reached for every other h, with an empty message when the body gave none.
        throw ApiErrorException(this, errorMessage)
    }

    /**
     * Unlike decodeErrorDetail, this also rejects bodies of unknown length and never yields a null
     * message.
     */
    suspend fun q8.c0_2.parseErrorResponse(): ApiErrorException {
        if (body.contentLength() > 64 * 1024 || body.contentLength() < 0) {
            return ApiErrorException(this, localized("错误详情过大", "Error details are too large"))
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
        // When neither source gives text, h itself becomes the message, so an empty 503 body gives
        // "503".
        return ApiErrorException(this, detail ?: h.toString())
    }

    /**
     * Any failure, including a non-JSON body or a thrown error reply, yields null. "production" is
     * shortened to "prod" and other values pass through.
     */
    private suspend fun fetchEnvironment(): String? =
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
    fun RequestConfig.buildUrl(): q8.q_2 =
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
    suspend fun execute(request: RequestConfig): q8.c0_2 {
        var current = request
        var proxyRetried = false
        var environmentRetried = false
        var retryIndex = 0
        while (true) {
            // Auth headers are fetched only when skipAuth is true, from the method and the h of
            // this pass's URL.
            val authHeaders =
                if (current.skipAuth) auth.getAuthHeaders(current.name, current.buildUrl().h) else emptyMap()
            val environment = current.authToken ?: auth.getUserId()
            // With noCache set, the request needs a value from authToken or getUserId. Without one
            // it fails before any network call.
            if (current.noCache && environment == null) {
                throw RequestException(
                    localized("这条数据属于旧环境，已保留在本机。", "This data belongs to an earlier environment and remains on this device."),
                )
            }
            val environmentHeaders = if (current.noCache) mapOf("X-SayIt-Environment" to environment!!) else emptyMap()
            // A new listener is made for each attempt, so its failed flag reflects only this
            // attempt.
            val proxyFailure = ProxyConnectFailureListener()
            val clientBuilder = httpClient.a()
            clientBuilder.w = r8.e_2.b(current.timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            clientBuilder.e = e.b_2(17, proxyFailure)
            if (current.path == "/api/version") {
                clientBuilder.i = false
            }
            val proxyClient = q8.w_2(clientBuilder)
            val url = current.buildUrl()
            val body = current.body
            val outgoingRequest = ba.b_2(9)
            outgoingRequest.a = url
            // X-Client goes on every request. In the merged map applied next, auth and environment
            // entries override caller headers that use the same key.
            outgoingRequest.s("X-Client", apiKey)
            (current.headers + authHeaders + environmentHeaders).forEach { (key, value) ->
                outgoingRequest.s(key, value)
            }
            // The body is invoked on every pass. Methods other than GET, HEAD and DELETE get an
            // empty byte array when no body is set.
            when (current.name) {
                "GET" -> outgoingRequest.v("GET", null)
                "HEAD" -> outgoingRequest.v("HEAD", null)
                "DELETE" -> outgoingRequest.v("DELETE", body?.invoke())
                else ->
                    outgoingRequest.v(
                        current.name,
                        body?.invoke() ?: q8.b_2.c(7, null, ByteArray(0)),
                    )
            }
            val call = u8.q_2(proxyClient, d9.a_2(outgoingRequest))
            val response =
                try {
                    call.suspendThrow()
                } catch (failure: IOException) {
                    // This recovery runs at most once per call and only when the listener saw no
                    // failure. It does not use a backoff slot.
                    if (!proxyRetried && !proxyFailure.failed) {
                        val message = failure.message
                        if (message != null && message.contains("unexpected end of stream") ||
                            failure.cause is EOFException
                        ) {
                            // Close idle pooled connections so the retry opens a fresh one
                            val pool = httpClient.D.e
                            val connections = pool.f.iterator()
                            while (connections.hasNext()) {
                                val connection = connections.next()
                                val socket =
                                    synchronized(connection) {
                                        // Only connections whose r list is empty are evicted. The
                                        // socket is taken under the lock and closed outside it.
                                        if (connection.r.isEmpty()) {
                                            connections.remove()
                                            connection.l = true
                                            connection.f
                                        } else {
                                            null
                                        }
                                    }
                                if (socket != null) {
                                    r8.e_2.c(socket)
                                }
                            }
                            if (pool.f.isEmpty()) {
                                pool.d.a()
                            }
                            proxyRetried = true
                            continue
                        }
                    }
                    // Non-read methods are never resent after a network error. Reads back off
                    // until all three delays are used.
                    if (
                        (current.name != "GET" && current.name != "HEAD") ||
                        retryIndex >= interceptors.size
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
                    delay(interceptors[retryIndex++])
                    continue
                }
            val dateHeader = response.j.a("Date")
            var serverTime: Date? = null
            // The first format must consume the whole header. Failing that, the fallback formats
            // are tried in order, each built once with Locale.US and cached in v8.d_2.c.
            if (dateHeader != null && dateHeader.isNotEmpty()) {
                val position = ParsePosition(0)
                serverTime = (v8.d_2.a.get() as DateFormat).parse(dateHeader, position)
                if (position.index != dateHeader.length) {
                    serverTime =
                        synchronized(v8.d_2.b) {
                            var fallbackDate: Date? = null
                            for (index in v8.d_2.b.indices) {
                                val format =
                                    v8.d_2.c[index]
                                        ?: SimpleDateFormat(v8.d_2.b[index], Locale.US).also {
                                            it.timeZone = r8.e_2.a
                                            v8.d_2.c[index] = it
                                        }
                                position.index = 0
                                val parsed = format.parse(dateHeader, position)
                                // A fallback counts as a match once it parsed any prefix, so
                                // trailing text after a valid date is accepted.
                                if (position.index != 0) {
                                    fallbackDate = parsed
                                    break
                                }
                            }
                            fallbackDate
                        }
                }
            }
            if (serverTime != null) {
                val clock = auth.serverClock
                val offset = serverTime.time - clock.now()
                // The stored offset changes only when the new one differs by at least 5000 ms.
                // Server 100000 against local 94000 gives 6000, which replaces a stored 0 but not
                // a stored 3000.
                if (abs(offset - clock.offset) >= 5000L) {
                    clock.offset = offset
                }
            }
            if (response.h == 401 && current.skipAuth) {
                val error = response.parseErrorResponse()
                // One more attempt follows unless the server said session_ended or
                // refreshCredential is null, and the next pass rebuilds auth headers. A second 401
                // signs out and throws.
                if (error.errorCode != "session_ended" && !environmentRetried && auth.refreshCredential != null) {
                    environmentRetried = true
                    continue
                }
                auth.signOut()
                throw error
            }
            // A 410 signs out only while accountState shows signed in. Otherwise the reply falls
            // through to the checks below.
            if (
                response.h == 410 &&
                current.skipAuth &&
                auth.accountState.value.isSignedIn()
            ) {
                val error = response.parseErrorResponse()
                auth.signOut()
                throw error
            }
            // Three 503 replies to a GET wait 1000, 3000 and 10000 ms, and a fourth 503 is not
            // retried.
            val shouldRetryRead =
                (current.name == "GET" || current.name == "HEAD") &&
                    response.h in listOf(502, 503, 504) &&
                    retryIndex < interceptors.size
            if (shouldRetryRead) {
                // The unused response is closed before waiting and sending again.
                response.close()
                delay(interceptors[retryIndex++])
                continue
            }
            // A response is returned when t is true or h is in retryStatuses. Anything else throws
            // the exception built by parseErrorResponse.
            if (response.t || response.h in current.retryStatuses) return response
            throw response.parseErrorResponse()
        }
    }
}
