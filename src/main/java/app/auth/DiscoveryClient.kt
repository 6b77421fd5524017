/*
 * Loads the issuer's discovery document and turns it into OidcEndpoints, reusing a cached result
 * after the first success. fetch sends a GET to the issuer's well-known path on a client built
 * from httpClient's builder, then reads the body as a JSON object. It checks that the document's
 * issuer equals the configured issuer URL before resolving the four endpoints against that URL.
 */
package app.auth

import app.core2.AppConfig
import app.config2.ConsentSerializer
import app.remote.ApiClient
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

class DiscoveryClient(
    val issuer: AppConfig,
    val httpClient: OkHttpClient,
) {
    /**
     * Written only at the end of a fully checked fetch, so any failure leaves it null and the next
     * call fetches again.
     */
    @Volatile
    var cached: OidcEndpoints? = null

    suspend fun fetch(): OidcEndpoints {
        cached?.let { return it }
        val pending = Request.Builder().url("${issuer.issuerUrl}/.well-known/openid-configuration").get().build()

        // 单独的客户端，调用超时 8 秒
        val clientBuilder = httpClient.newBuilder()
        clientBuilder.callTimeout(8L, TimeUnit.SECONDS)
        val call = clientBuilder.build().newCall(pending)
        // Suspends until the call answers; cancellation cancels the call.
        val response = ApiClient.awaitResponse(call)
        val json = response.use {
            // Throws IOException when t is false; use closes the response on both paths.
            if (!it.isSuccessful) throw IOException("发现文档 HTTP ${it.code}")
            it.body.string()
        }
        val element = ConsentSerializer.json.parseToJsonElement(json)
        val root = element as? kotlinx.serialization.json.JsonObject
        if (root == null) {
            j8.n_2.c(element, "JsonObject")
            throw NullPointerException()
        }
        var discoveredIssuer: String? = null
        // A missing issuer key, or a primitive that is a j8.w_2, leaves discoveredIssuer null, so
        // the require below fails.
        val issuerElement = root["issuer"] as kotlinx.serialization.json.JsonElement?
        if (issuerElement != null) {
            val primitive = issuerElement as? kotlinx.serialization.json.JsonPrimitive
            if (primitive == null) {
                j8.n_2.c(issuerElement, "JsonPrimitive")
                throw NullPointerException()
            }
            if (primitive !is kotlinx.serialization.json.JsonNull) {
                discoveredIssuer = primitive.content
            }
        }
        require(discoveredIssuer == issuer.issuerUrl) { "discovery issuer 不匹配" }
        // The configured URL is used as the base, which the require has already made equal to the
        // document's issuer.
        val url = EndpointsCompanion.parseIssuer(issuer.issuerUrl)
        return OidcEndpoints(
            EndpointsCompanion.resolveEndpoint(url, root, "authorization_endpoint"),
            EndpointsCompanion.resolveEndpoint(url, root, "token_endpoint"),
            EndpointsCompanion.resolveEndpoint(url, root, "revocation_endpoint"),
            EndpointsCompanion.resolveEndpoint(url, root, "userinfo_endpoint"),
        ).also { cached = it }
    }
}
