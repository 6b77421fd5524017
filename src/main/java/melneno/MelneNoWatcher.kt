/*
 * The entry-settings jobs (SayItApp launches both on the helper it builds from the app, the
 * container, entrySettings and the scope: MultiRoleHelper kind 23).
 * 0: the always-on notification: after each change of the entry settings, ActionDispatcher(7)
 *    posts the notification entry when "persist" is on and notifications are allowed, and
 *    removes it otherwise.
 * 1: the calendar mirror: the to-do list the notes home reads (the container's TaskRepository
 *    list), with each change of the entry settings (where "calendar-mirror" is switched), goes to
 *    androidx.lifecycle.p_2's step 13 on the IO dispatcher, which writes the dated open to-dos to
 *    the device calendar, or removes that calendar once the setting is off.
 */
package melneno

import app.core2.AppContainer
import app.draft.EntrySettings
import app.sync.ActionDispatcher
import app.sync2.MultiRoleHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

class MelneNoWatcher(
    private val helper: MultiRoleHelper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            (helper.second as EntrySettings).changes.collect(ActionDispatcher(7, helper))
        } else if (kind == 1) {
            val todos = (helper.first as AppContainer).aggregator.list
            combine(todos, (helper.second as EntrySettings).changes) { list, _ -> list }.collectLatest { list ->
                withContext(Dispatchers.IO, androidx.lifecycle.p_2(helper, list, null, 13) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
