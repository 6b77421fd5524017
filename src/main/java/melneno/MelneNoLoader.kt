/*
 * The reminder store's jobs (SayItApp launches both on syncStore: the container, the reminder
 * alarms with their clock, and a counter). Both plan the reminder alarms from the dated to-dos
 * (the older app.media.CoroutineTask's last case shows that step): kind 0 each time the container's
 * to-do list changes, kind 1 again on each tick of the store's minute counter.
 */
package melneno

import app.core2.AppContainer
import app.model.UpcomingItem
import app.reminder.Entry
import app.reminder.EntryRow
import app.reminder.ReminderAlarms
import app.sayit.CurrentTimeSource
import app.sayit.ReminderMapper
import app.session.BiometricLock
import app.sync2.TaggedHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class MelneNoLoader(
    private val store: BiometricLock,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val todos = (store.holder as AppContainer).aggregator.list
        when (kind) {
            0 -> todos.collect { plan(it) }
            1 -> (store.source as Flow<*>).collect { plan(todos.first()) }
        }
    }

    private fun plan(items: List<UpcomingItem>) {
        val holder = store.cache as TaggedHolder
        val rows = items.map { EntryRow(it.id, it.text, it.dueAt, it.allDay, it.doneAt, it.sessionId) }
        val now = (holder.third as CurrentTimeSource).invoke() as Long
        // Failures of one pass are swallowed, as in the older case; the next change plans again.
        runCatching { ReminderMapper.INSTANCE.select(rows, now).forEach { (holder.first as ReminderAlarms).schedule(it as Entry) } }
    }
}
