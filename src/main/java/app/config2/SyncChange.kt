/*
 * One change of the sync feed: a session or project document at revision [rev], or its deletion.
 */
package app.config2


data class SyncChange(
    val type: String,
    val id: String,
    val rev: Long,
    val session: Session?,
    val project: ChatSession?,
    val deleted: Boolean,
)
