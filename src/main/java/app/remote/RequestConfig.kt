/*
 * Immutable description of one API request: method, path, query list, an optional lazy body, extra
 * headers, auth token, timeout and a set of retry statuses. Left-out arguments take the defaults
 * below: an empty query, no body, no headers, auth and environment headers on, no token, a 60000 ms
 * timeout and no retry statuses.
 */
package app.remote

import okhttp3.RequestBody

class RequestConfig(
    val method: String,
    val path: String,
    val query: List<Pair<String, String>> = emptyList(),
    val body: (() -> RequestBody)? = null,
    val headers: Map<String, String> = emptyMap(),
    val skipAuth: Boolean = true,
    val noCache: Boolean = true,
    val authToken: String? = null,
    val timeoutMillis: Long = 60000L,
    val retryStatuses: Set<Int> = emptySet(),
)
