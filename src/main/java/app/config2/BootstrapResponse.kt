/*
 * First page of the sync feed (GET /api/sync/bootstrap): the server time it was read at, the
 * projects (null when the server sent none), the sessions, and whether an older page follows.
 */
package app.config2


data class BootstrapResponse(
    val asOf: String?,
    val projects: List<ChatSession>?,
    val sessions: List<Session>,
    val more: Boolean,
    val next: Long?,
)
