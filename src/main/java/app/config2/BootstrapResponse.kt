/*
 * First page of the sync feed (GET /api/sync/bootstrap): the server time it was read at, the
 * projects (null when the server sent none), the sessions, and whether an older page follows.
 */
package app.config2

import app.model.ProjectSummary

data class BootstrapResponse(
    val asOf: String?,
    val projects: List<ProjectSummary>?,
    val sessions: List<SessionSummary>,
    val more: Boolean,
    val next: Long?,
)
