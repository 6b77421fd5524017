/*
 * Rewrites one member's confirmation fields in a session document's items, re-plans open counts
 * from those items and the unchanged done list, saves, then restages and syncs the session
 * summary.
 */
package app.outbox

import app.config2.ItemEntry
import app.notes.reorganize.Reorganizer

/** Mark a member done or not done, then re-plan the enclosing session. */
suspend fun SessionRepository2.updateEntryConfirmation(
    sourceLanguage: String, entryId: String, memberId: String,
    doneAt: Long?, done: Boolean?,
): Boolean {
    val doc = database.getSessionDetailDao().getSessionDoc(sourceLanguage, entryId) ?: return false
    val itemsText = doc.itemsJson ?: return false
    val items = json.decodeFromString(itemSerializer, itemsText) ?: return false
    val changed = items.firstOrNull { it.key == memberId } ?: return false
    val origin = if (doneAt == null) null else "confirmed"
    // A null doneAt clears the confirmation (origin null, done false); otherwise origin is
    // confirmed and done takes the argument, or the item's old value when that argument is null.
    val doneFinal = if (doneAt == null) false else (done ?: changed.done)
    val updatedItems = items.map {
        if (it.key == memberId)
            // Key, position, type, text and pinned are kept; only doneAt, done and origin change.
            ItemEntry(changed.key, changed.position, changed.type, changed.text, doneAt, doneFinal, origin, changed.pinned)
        else it
    }
    val done = json.decodeFromString(stringListSerializer, doc.doneJson)
    val plan = Reorganizer.plan(updatedItems, done)
    val updated = doc.copy(
        itemsJson = json.encodeToString(itemSerializer, updatedItems),
        openDues = plan.dues,
        openUndated = plan.undated,
        actionCount = Reorganizer.count(plan.selection),
    )
    database.getSessionDetailDao().saveAll(listOf(updated))
    val summary = findSessionByRef(sourceLanguage, entryId)
    summary?.copy(stage = Reorganizer.stage(plan.undated, plan.selection, clock.now())
    )?.let { syncSessions(sourceLanguage, listOf(it)) }
    return true
}
