/*
 * The reminder sync store's lookup (ReminderSendJob): the store's holder is the container, whose
 * database holds the signed-in account's open to-dos. The fired alarm's to-do is planned again
 * from just before the alarm's time (ReminderMapper), and the plan with the alarm's id is its match;
 * a to-do that is gone, done or no longer due gives none.
 */
package app.reminder

import app.core2.AppContainer
import app.sayit.ReminderMapper
import app.sayit.work.openItems
import app.session.BiometricLock

suspend fun BiometricLock.resolveMatch(matchId: String, entryId: String, index: Long): MatchItem? {
    val container = holder as AppContainer
    val item = container.dataSource.openItems(container.stateFlow.value).find { it.id == entryId } ?: return null
    if (item.dueAt == null) return null
    val row = EntryRow(item.id, item.text, item.dueAt, item.allDay, item.doneAt, item.sessionId)
    return ReminderMapper.INSTANCE.select(arrayListOf(row), index - 1L).find { (it as MatchItem).id == matchId } as MatchItem?
}
