/*
 * Runs one SyncEngine action picked by step: 0 shuts the engine down, 1 runs the settings sync,
 * and any other value syncs session media.
 */
package app.sync4

import kotlinx.coroutines.CoroutineScope

private class SyncJob(private val engine: SyncEngine, private val step: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Failures of a step are caught and dropped.
        when (step) {
            0 -> runCatching { engine.shutdown() }
            1 -> runCatching { engine.settings.runSync() }
            else -> runCatching { engine.session.syncMedia() }
        }
    }
}
