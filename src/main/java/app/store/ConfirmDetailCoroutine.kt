package app.store

import androidx.room.util.performSuspending
import app.logic.Confirmations

/**
 * Sets or clears the confirmation of the item [itemKey] in the detail [sessionId]/[detailId],
 * stores the rewritten detail and republishes the session summary.
 *
 * A null [confirmedAt] clears the confirmation; otherwise the item is stamped with it and
 * its flag follows [confirmed] when given, else keeps the item's current flag.
 * Returns `false` when the detail, its items or the item is missing.
 */
internal class ConfirmDetailCoroutine(
    val repository: Repository,
    val sessionId: String,
    val detailId: String,
    val itemKey: String,
    val confirmedAt: Long?,
    val confirmed: Boolean?,
) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        val db = repository.database
        val detailDao = db.detailRowDao()
        // This read is a read-only query outside a transaction, separate from the later upsert.
        val d = performSuspending(detailDao.db, true, false, DetailQuery(sessionId, 3, detailId)) as SessionDetailRow?
            ?: return false
        val sourceJson = d.itemsJson ?: return false
        val jsonFormat = repository.json
        val itemsSerializer = repository.itemsSerializer
        // Malformed JSON throws here instead of returning false.
        val src = jsonFormat.decodeFromString(itemsSerializer, sourceJson) ?: return false
        val target = src.firstOrNull { it.key == itemKey } ?: return false
        // Every item with a matching key, duplicates included, is replaced by a copy of the first
        // match.
        val cal = src.map { item ->
            if (item.key != itemKey) {
                return@map item
            }
            val at = confirmedAt
            // A null confirmedAt forces the flag to false and the source to null, whatever
            // confirmed says.
            val flag = if (at == null) false else (confirmed ?: target.confirmed)
            val source = if (at == null) null else "confirmed"
            return@map target.copy(
                confirmedAt = at,
                confirmed = flag,
                confirmSource = source,
            )
        }
        val taken = jsonFormat.decodeFromString(repository.tagsSerializer, d.tagsJson)
        val summary = Confirmations.summarize(cal, taken)
        val dbCol = db.detailRowDao()
        val converted = d.copy(
            itemsJson = jsonFormat.encodeToString(itemsSerializer, cal),
            conflictJson = null,
            confirmedCount = summary.confirmedCount,
            lastConfirmedAt = summary.lastConfirmedAt,
            confirmStates = Confirmations.encodeStates(summary.states),
        )
        dbCol.upsert(listOf(converted))
        // The summary is republished only if one is found; true is returned either way.
        val session = repository.findSummary(sessionId, detailId)
        if (session != null) {
            val sessions = listOf(
                session.copy(
                    confirmState = Confirmations.status(summary.lastConfirmedAt, summary.states, repository.clock()),
                ),
            )
            repository.publish(sessionId, sessions)
        }
        return true
    }
}
