/*
 * The entry-settings jobs (SayItApp launches both on the helper it builds from the app, the
 * container, entrySettings and the scope).
 * 0: the always-on notification: after each change of the entry settings, ActionDispatcher(7)
 *    posts the notification entry when "persist" is on and notifications are allowed, and
 *    removes it otherwise.
 * 1: the calendar mirror (androidx.lifecycle.p_2's step 13 over the list of upcoming to-dos); the
 *    container has no flow of that list yet, so it does not run.
 */
package melneno

import app.draft.EntrySettings
import app.sync.ActionDispatcher
import app.sync2.MultiRoleHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MelneNoWatcher(
    private val helper: MultiRoleHelper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            (helper.second as EntrySettings).changes.collect(ActionDispatcher(7, helper))
        }
    }
}
