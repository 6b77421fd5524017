/*
 * Request-body factories that ApiClient hands to execute, one per kind: 2 is the first chunk of
 * a tus upload (no body when there is none to send), 3 is the consent choice {"analytics": bool}.
 */
package app.http

import app.remote.ApiClient
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class RequestTimeoutTask(private val first: Any?, private val second: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            2 -> if (first as Boolean) (second as ByteArray).toRequestBody("application/offset+octet-stream".toMediaType()) else null
            3 -> (first as ApiClient).buildJsonBody(buildJsonObject { put("analytics", second as Boolean) })
            else -> throw IllegalArgumentException("kind $kind")
        }
}
