/*
 * Talks to an OAuth/OpenID issuer: it discovers endpoints, exchanges form grants for tokens,
 * refreshes and revokes tokens, and reads user info. Every network path starts from
 * fetchDiscoveryDocument. That call caches a parsed document in a volatile field, and on any
 * failure it returns defaults built from the issuer without caching them. Token responses become
 * StoredTokens whose expiresAt is an absolute millisecond time. Each request suspends through
 * awaitResponse.
 */
package auth

import app.App
import app.api.WrappedException
import app.core.CoreConfig
import app.json.JsonFormat
import app.sync.m_2
import urlencoding.a_2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import app.animation.g0_2
import q8.a0_2
import q8.j_2
import q8.t_2
import q8.v_2
import r8.e_2
import u8.p_2
import java.io.IOException
import java.util.concurrent.TimeUnit

internal class OAuthTokenClient(
    private val settings: CoreConfig,
    private val httpClient: t_2,
) {
    /**
     * Read once per token request; expiresAt is this reading plus expires_in seconds.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * Set only after a successful parse, so concurrent first calls may each fetch the document.
     */
    @Volatile
    private var cachedDiscovery: OidcEndpoints? = null

    suspend fun fetchDiscoveryDocument(): OidcEndpoints {
        cachedDiscovery?.let { return it }
        try {
            val requestBuilder = m_2(8)
            // trimEnd drops trailing slashes so the issuer and the well-known path join with one
            // slash.
            requestBuilder.C(settings.issuer.trimEnd('/') + "/.well-known/openid-configuration")
            requestBuilder.n()
            val request = v_2(requestBuilder)
            // The discovery request uses a copy of the client with an 8 second timeout
            val clientBuilder = httpClient.a()
            clientBuilder.w = e_2.b(8L, TimeUnit.SECONDS)
            val client = t_2(clientBuilder)
            val response = p_2(client, request).awaitResponse()
            // The body is read only when t is true; otherwise raw is null, and the throw below
            // leads to the fallback.
            val raw = response.use { if (it.t) it.k?.C() else null }
            if (raw == null) throw IllegalStateException("no discovery")
            val obj = JsonFormat.json.parseToJsonElement(raw).jsonObject
            // Defaults fill each field that the document lacks or sets to JSON null, one field at
            // a time.
            val endpoints = App.buildOAuthEndpoints(settings.issuer)
            return OidcEndpoints(
                authorization = obj.getJsonString("authorization_endpoint") ?: endpoints.authorization,
                token = obj.getJsonString("token_endpoint") ?: endpoints.token,
                revocation = obj.getJsonString("revocation_endpoint") ?: endpoints.revocation,
                userInfo = obj.getJsonString("userinfo_endpoint") ?: endpoints.userInfo,
            ).also { cachedDiscovery = it }
        } catch (e: Exception) {
            // Any failure falls back to the default endpoints below
        }
        // This result is not cached, so the next call retries discovery.
        return App.buildOAuthEndpoints(settings.issuer)
    }

    suspend fun refreshAccessToken(tokens: StoredTokens): StoredTokens {
        // Without a refresh token no request is sent and the caller gets invalid_grant.
        val refreshToken = tokens.refreshToken ?: throw AuthException("invalid_grant", "没有刷新令牌")
        val formData = listOf(
            Pair("grant_type", "refresh_token"),
            Pair("refresh_token", refreshToken),
            Pair("client_id", settings.clientId),
        )
        val exchanged = requestToken(formData)
        // Refresh and id tokens carry over when the response omits them, but expiresAt always
        // takes the new value, so a missing expires_in clears it.
        return StoredTokens(
            accessToken = exchanged.accessToken,
            refreshToken = exchanged.refreshToken ?: tokens.refreshToken,
            idToken = exchanged.idToken ?: tokens.idToken,
            expiresAt = exchanged.expiresAt,
        )
    }

    suspend fun revokeToken(token: String, tokenTypeHint: String) {
        // With no revocation endpoint the call returns without sending anything.
        val revocation = fetchDiscoveryDocument().revocation ?: return
        val form = g0_2(8)
        form.a("token", token)
        form.a("token_type_hint", tokenTypeHint)
        form.a("client_id", settings.clientId)
        @Suppress("UNCHECKED_CAST")
        val body = j_2(form.b as ArrayList<String>, form.c as ArrayList<String>)
        val requestBuilder = m_2(8)
        requestBuilder.C(revocation)
        requestBuilder.v("POST", body)
        val request = v_2(requestBuilder)
        // The response is closed without its status being checked.
        p_2(httpClient, request).awaitResponse().close()
    }

    suspend fun requestToken(list: List<Pair<String, String>>): StoredTokens {
        // Form-encodes every name and value
        val names = ArrayList<String>()
        val values = ArrayList<String>()
        for ((name, value) in list) {
            names.add(a_2.b(name, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91))
            values.add(a_2.b(value, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91))
        }
        val body = j_2(names, values)
        val endpoints = fetchDiscoveryDocument()
        val requestBuilder = m_2(8)
        requestBuilder.C(endpoints.token)
        requestBuilder.v("POST", body)
        requestBuilder.s("Accept", "application/json")
        val httpRequest = v_2(requestBuilder)
        // Taken before sending, so expiry counts from the start of the request: expires_in 3600 at
        // 1,000,000 ms gives an expiresAt of 4,600,000.
        val requestedAt = clock()
        val (statusCode, parsed) = try {
            p_2(httpClient, httpRequest).awaitResponse().use { response ->
                response.h to (response.k?.C() ?: "")
            }
        } catch (exception: IOException) {
            // Only IOException is wrapped; other exceptions from the call propagate unchanged.
            throw WrappedException(exception.message ?: "Network request failed", exception)
        }
        // An undecodable body becomes null instead of throwing, so the error code falls back to
        // the status.
        val tokenBody = runCatching {
            JsonFormat.json.decodeFromString(TokenBody.serializer(), parsed)
        }.getOrNull()
        // Success needs a 2xx status and an access token; an undecodable 500 response throws with
        // the code http_500.
        if (statusCode in 200..299 && tokenBody?.accessToken != null) {
            return StoredTokens(
                accessToken = tokenBody.accessToken,
                refreshToken = tokenBody.refreshToken,
                idToken = tokenBody.idToken,
                expiresAt = tokenBody.expiresIn?.let { seconds ->
                    seconds.toLong() * 1000 + requestedAt
                },
            )
        }
        throw AuthException(
            tokenBody?.error ?: "http_$statusCode",
            tokenBody?.errorDescription,
        )
    }

    /**
     * Every Exception ends as null, as does a missing userinfo endpoint or a false t.
     */
    suspend fun fetchUserInfo(accessToken: String): JsonObject? {
        try {
            val userInfo = fetchDiscoveryDocument().userInfo ?: return null
            val requestBuilder = m_2(8)
            requestBuilder.C(userInfo)
            requestBuilder.s("Authorization", "Bearer $accessToken")
            requestBuilder.n()
            val request = v_2(requestBuilder)
            return p_2(httpClient, request).awaitResponse().use { response ->
                if (response.t) {
                    JsonFormat.json.parseToJsonElement(response.k?.C() ?: "").jsonObject
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            return null
        }
    }

    companion object {
        /**
         * An absent key and JSON null both give null; a non-primitive value makes jsonPrimitive
         * throw.
         */
        fun JsonObject.getJsonString(key: String): String? {
            val element = get(key) ?: return null
            val primitive = element.jsonPrimitive
            if (primitive is JsonNull) return null
            return primitive.content
        }

        /**
         * Suspends until ResponseCallback resumes cont; the cancellation handler is registered
         * before d is called.
         */
        suspend fun p_2.awaitResponse(): a0_2 = suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation(CancelCallHandler(this, 0))
            d(ResponseCallback(cont, 0))
        }
    }
}
