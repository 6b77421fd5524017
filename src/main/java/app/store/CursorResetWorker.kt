/*
 * Both functions call clearOwnerState for an owner; resetCursorStores then also clears that
 * owner's folderDao rows.
 */
package app.store

internal suspend fun SyncRepository.resetCursorStores(ownerSub: String) {
    clearOwnerState(ownerSub)
    database.folderDao().clearForOwner(ownerSub)
}

internal suspend fun SyncRepository.resetOwnerState(ownerSub: String) {
    clearOwnerState(ownerSub)
}
