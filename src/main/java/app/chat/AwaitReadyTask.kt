/*
 * Runs one of three note-service jobs picked by variant: watching the monitor's state, syncing and
 * then rebuilding the index, or refreshing the notes.
 */
package app.chat

import observers.StateObserver

public class AwaitReadyTask(
    private val session: ComposerViewModel,
    private val variant: Int,
) {
    public suspend operator fun invoke() {
        // Any variant other than 0 or 1, negatives included, falls through to refresh.
        when (variant) {
            0 -> {
                // Collecting never completes; this runs until the caller is cancelled.
                val idle = session.services().monitor.state
                idle.collect(StateObserver(6, session))
            }
            1 -> {
                session.services().notes.sync()
                session.services().notes.index.rebuild()
                session.services().notes.index.rebuild()
            }
            else -> session.services().notes.refresh()
        }
    }
}
