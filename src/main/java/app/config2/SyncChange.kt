/*
 * One change of the sync feed: a session or project document at revision [rev], or its deletion.
 */
package app.config2

import app.model.ProjectSummary

data class SyncChange(
    val type: String,
    val id: String,
    val rev: Long,
    val session: SessionSummary?,
    val project: ProjectSummary?,
    val deleted: Boolean,
)
