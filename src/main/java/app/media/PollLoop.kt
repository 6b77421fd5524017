package app.media

import kotlinx.coroutines.withTimeoutOrNull

/** Suspending waits on the owner's signal source. */
internal class PollLoop(
    private val owner: LinkFetcher,
) {

    /** Waits for one signal. */
    suspend fun runSignal() {
        with(owner) {
            signalers.b()
        }
    }

    /**
     * Waits for a first signal, then keeps consuming signals until none arrives within
     * the owner's timeout.
     */
    suspend fun runPoll() {
        // The first wait has no timeout.
        owner.signalers.b()
        do {
            // A timeout returns null and ends the loop. Each signal received restarts the wait.
            val received = withTimeoutOrNull(owner.config.pullAfterMs) { runSignal() }
        } while (received != null)
    }
}
