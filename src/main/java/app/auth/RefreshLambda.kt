/*
 * Chooses a session action by variant: 0 calls refreshSession, 1 calls awaitRefresh, and any other
 * value calls q on the refresher's mutex.
 */
package app.auth

class RefreshLambda(
    val variant: Int,
    val refresher: SessionManager,
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> refreshSession(refresher)
            1 -> refresher.awaitRefresh()
            else -> refresher.mutex.q()
        }
    }
}
