/*
 * Immutable description of one API request: method, path, query list, an optional lazy body, extra
 * headers, auth token, timeout and a set of retry statuses. Left-out arguments take the defaults
 * below: an empty query, no body, no headers, auth and environment headers on, no token, a 60000 ms
 * timeout and no retry statuses.
 */
package app.remote

class RequestConfig(
    val method: String,
    val path: String,
    val query: List<Pair<String, String>> = emptyList(),
    // Lambdas here, and the app's Function0 classes that build a body on demand.
    val body: (() -> Any?)? = null,
    val headers: Map<String, String> = emptyMap(),
    val sendAuth: Boolean = true,
    val sendEnvironment: Boolean = true,
    val authToken: String? = null,
    val timeoutMillis: Long = 60000L,
    val retryStatuses: Set<Int> = emptySet(),
)
