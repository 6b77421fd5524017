/*
 * The organized-note notices' jobs (SayItApp launches both on the helper it builds from the app,
 * the container, the scope and its isForeground reference). Each hands a flow of the container to
 * SessionCollector over that helper:
 * 0: the auth status (a sign-out forgets the sessions seen so far);
 * 1: the account's session list (a session that moves to done is announced while the app is in
 *    the background).
 */
package melneno

import app.core2.AppContainer
import app.sayit.SessionCollector
import app.sync2.MultiRoleHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

class MelneNoRefresher(
    private val helper: MultiRoleHelper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val container = helper.first as AppContainer
        when (kind) {
            0 -> container.authManager.authState.map { it.status }.collect(SessionCollector(helper))
            else -> container.aggregator.activeSession.collect(SessionCollector(helper, scope))
        }
    }
}
