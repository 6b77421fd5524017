/*
 * The request body of ApiClient.exchangeNativeToken: the sign-in code, its PKCE verifier, the
 * redirect URI and the device, as JSON. Built on demand when the request is sent (moved out of
 * TaskRunner, where it was kind 0).
 */
package app.remote

import app.auth.DeviceInfo
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class CodeExchangeBody(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        val client = first as ApiClient
        val code = second as String
        val codeVerifier = third as String
        val redirectUri = fourth as String
        val device = fifth as DeviceInfo
        val body = buildJsonObject {
            put("code", code)
            put("code_verifier", codeVerifier)
            put("redirect_uri", redirectUri)
            // The device values go into their own object, which is attached to the body under the
            // key device before the body is passed to exchangeCode.
            put("device", buildJsonObject {
                put("platform", "android")
                put("model", device.model)
                put("name", device.name)
            })
        }
        return client.buildJsonBody(body)
    }
}
