/*
 * Calls EndpointsCompanion.parseIssuer and resolveEndpoint directly on hand-built discovery
 * documents. Every rejection is expected as an IllegalArgumentException.
 */
package app.auth

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

// Discovery is trusted only for an https issuer, and each endpoint only on the issuer's origin at its fixed path.
class EndpointsCompanionTest {
    /**
     * Builds a flat JSON object of string values; the values used here contain no quotes, so they
     * are not escaped.
     */
    private fun doc(vararg pairs: Pair<String, String>) =
        Json.parseToJsonElement(pairs.joinToString(",", "{", "}") { "\"${it.first}\":\"${it.second}\"" }) as JsonObject

    @Test
    fun theIssuerMustBeHttpsWithoutQueryOrFragment() {
        // A bare host gains a trailing slash when it is parsed.
        assertEquals("https://id.example/", EndpointsCompanion.parseIssuer("https://id.example").toString())
        // Plain http is refused even for a loopback address.
        assertThrows(IllegalArgumentException::class.java) { EndpointsCompanion.parseIssuer("http://127.0.0.1:8787") }
        assertThrows(IllegalArgumentException::class.java) { EndpointsCompanion.parseIssuer("https://id.example/?a=1") }
        assertThrows(IllegalArgumentException::class.java) { EndpointsCompanion.parseIssuer("not a url") }
    }

    @Test
    fun anEndpointMustShareTheIssuersOriginAndHaveItsTrustedPath() {
        val issuer = EndpointsCompanion.parseIssuer("https://id.example")
        val key = "token_endpoint"
        assertEquals("https://id.example/oauth2/token", EndpointsCompanion.resolveEndpoint(issuer, doc(key to "https://id.example/oauth2/token"), key))
        // Each URL breaks one rule only: the port, the host, the scheme, the path, the query or
        // the user info.
        for (bad in listOf(
            "https://id.example:8443/oauth2/token",
            "https://other.example/oauth2/token",
            "http://id.example/oauth2/token",
            "https://id.example/token",
            "https://id.example/oauth2/token?x=1",
            "https://u:p@id.example/oauth2/token",
        )) {
            assertThrows(bad, IllegalArgumentException::class.java) { EndpointsCompanion.resolveEndpoint(issuer, doc(key to bad), key) }
        }
        // A document without the endpoint's key is refused as well.
        assertThrows(IllegalArgumentException::class.java) { EndpointsCompanion.resolveEndpoint(issuer, doc(), key) }
    }
}
