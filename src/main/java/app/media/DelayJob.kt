package app.media

import kotlinx.coroutines.delay

/**
 * Suspends for a given number of milliseconds.
 */
class DelayJob {
    suspend fun run(millis: Long) {
        // Cancellable: cancelling the caller ends the wait early with CancellationException.
        delay(millis)
    }
}
