/*
 * Toggles a member key in a session document's done and dropped lists, re-plans the document's
 * open counts with Reorganizer, saves it, then restages and syncs the matching session summary.
 */
package app.outbox

import app.notes.reorganize.Reorganizer

/** Add or remove a member key from the done or dropped list, then re-plan. */
suspend fun SessionRepository2.setEntryMembership(
    sourceLanguage: String, entryId: String, memberId: String,
    add: Boolean, dropped: Boolean,
): Boolean {
    val doc = database.getSessionDetailDao().getSessionDoc(sourceLanguage, entryId) ?: return false
    val itemsText = doc.itemsJson ?: return false
    val items = json.decodeFromString(itemSerializer, itemsText) ?: return false
    // A missing document, missing items text or unknown member key ends with false before anything
    // is written.
    if (items.none { it.key == memberId }) return false
    val done = json.decodeFromString(stringListSerializer, doc.doneJson).toMutableList().apply {
        // add appends even when the key is already listed, and remove drops only its first
        // occurrence.
        if (add) add(memberId) else remove(memberId)
    }.toList()
    val dropList = json.decodeFromString(stringListSerializer, doc.droppedJson).toMutableList().apply {
        // The key joins the dropped list only when add and dropped are both true; otherwise it is
        // removed, so add=true with dropped=false clears it.
        if (add && dropped) add(memberId) else remove(memberId)
    }.toList()
    val plan = Reorganizer.plan(items, done)
    val updated = doc.copy(
        doneJson = json.encodeToString(stringListSerializer, done),
        droppedJson = json.encodeToString(stringListSerializer, dropList),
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
