/*
 * Percent-encodes one URL path segment, so a "/", "?" or "#" inside an id stays within its own
 * segment. OkHttp's URL builder does the encoding.
 */
package app.ui.callbacks

import okhttp3.HttpUrl

object UrlCodec {
    @JvmStatic
    fun encodePathSegment(segment: String): String =
        HttpUrl.Builder().scheme("https").host("localhost").addPathSegment(segment).build()
            .encodedPathSegments.single()
}
