/*
 * SyncEngine's names for the fields of the sync feed that ApiClient reads, and the SyncStatus copy
 * it makes.
 */
package app.sync4

import app.config2.BootstrapResponse
import app.config2.ChatSession
import app.config2.DeltaPage
import app.config2.Session
import app.config2.SyncChange
import app.pipeline.SyncStatus

val BootstrapResponse.cursor: String? get() = asOf
val BootstrapResponse.hasMore: Boolean get() = more
val BootstrapResponse.nextPage: Long? get() = next
val DeltaPage.cursorInvalid: Boolean get() = reset
val DeltaPage.hasMore: Boolean get() = more
val SyncChange.updatedAt: Long get() = rev
val Session.session get() = summary
val ChatSession.id: String get() = doc.id

fun SyncStatus.copy(
    syncing: Boolean = this.syncing,
    error: String? = this.error,
    bootstrapping: Boolean = this.bootstrapping,
    lastSyncedAt: Long = this.lastSyncAt,
) = SyncStatus(lastSyncedAt, error, errorId, syncing, bootstrapping)
