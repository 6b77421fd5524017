/*
 * The reminder sync store's lookup (ReminderSendJob): the store's holder is the container, whose
 * database holds the signed-in account's open to-dos. The fired alarm's to-do is planned again
 * from just before the alarm's time (ReminderMapper), and the plan with the alarm's id is its match;
 * a to-do that is gone, done or no longer due gives none.
 */
package app.reminder

import androidx.sqlite.db.SimpleSQLiteQuery
import app.core2.AppContainer
import app.model.UpcomingItem
import app.outbox.SessionDocRow
import app.outbox.SessionRepository2
import app.sayit.ReminderMapper
import app.session.BiometricLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BiometricLock.resolveMatch(matchId: String, entryId: String, index: Long): MatchItem? {
    val container = holder as AppContainer
    val item = container.dataSource.openItems(container.stateFlow.value).find { it.id == entryId } ?: return null
    if (item.dueAt == null) return null
    val row = EntryRow(item.id, item.text, item.dueAt, item.allDay, item.doneAt, item.sessionId)
    return ReminderMapper.INSTANCE.select(arrayListOf(row), index - 1L).find { (it as MatchItem).id == matchId } as MatchItem?
}

/** The owner's open to-dos, as the to-do list shows them (SessionRepository2.loadSessionItems). */
internal suspend fun SessionRepository2.openItems(ownerSub: String): List<UpcomingItem> {
    val docs = withContext(Dispatchers.IO) {
        database.query(SimpleSQLiteQuery("SELECT * FROM session_doc WHERE ownerSub = ?", arrayOf(ownerSub))).use { c ->
            fun text(name: String): String? = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getString(it) }
            fun int(name: String): Int = c.getInt(c.getColumnIndexOrThrow(name))
            buildList {
                while (c.moveToNext()) {
                    add(SessionDocRow(
                        ownerSub, text("id")!!, c.getLong(c.getColumnIndexOrThrow("rev")), text("captureId")!!, text("docJson"),
                        text("itemsJson"), text("linksJson"), text("doneJson")!!, text("extractsJson"), text("place"),
                        text("sourceApp"), int("actionCount"), int("openUndated"), text("openDues"), text("droppedJson"),
                        text("layoutJson"), text("layoutPrefsJson"),
                    ))
                }
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    return loadSessionItems(ownerSub, docs, database.documentDao().listAll(ownerSub)) as List<UpcomingItem>
}
