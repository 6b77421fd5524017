/*
 * Runs one update action chosen by kind: 0 collects install error events into an ActionDispatcher,
 * and any other value performs the update.
 */
package app.update

import app.sync.ActionDispatcher
import kotlinx.coroutines.CoroutineScope

class UpdateCheckJob(private val downloader: UpdateManager, private val kind: Int) {
	suspend fun invoke(scope: CoroutineScope) {
		when (kind) {
			0 -> {
				InstallErrorMessages.eventFlow.collect(ActionDispatcher(2, downloader))
			}

			1 -> downloader.performUpdate()
			else -> downloader.performUpdate()
		}
	}
}
