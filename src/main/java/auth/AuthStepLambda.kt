/*
 * Runs one AuthSession step chosen by caseIndex; case 3 creates a guest through the ApiClient in
 * storage, and any other index calls mutex.q.
 */
package auth

import app.api.ApiClient

internal suspend fun authStepLambda(session: AuthSession, caseIndex: Int): Any? {
    return when (caseIndex) {
        0 -> session.restoreSession()
        1 -> session.handleRefreshFailure()
        2 -> session.refreshOnce()
        3 -> (session.storage.value as ApiClient).createGuest()
        else -> session.mutex.q()
    }
}
