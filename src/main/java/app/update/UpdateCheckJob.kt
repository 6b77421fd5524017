/*
 * Runs one update action chosen by kind: 0 collects install error events into an ActionDispatcher,
 * and any other value performs the update.
 */
package app.update

import app.sync.ActionDispatcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateCheckJob(private val downloader: UpdateManager, private val kind: Int) : suspend (CoroutineScope) -> Unit {
	/** The job form that the update screen's click handler (DeferredAction) launches. */
	constructor(downloader: UpdateManager, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(downloader, kind)

	override suspend fun invoke(scope: CoroutineScope) {
		when (kind) {
			0 -> {
				InstallErrorMessages.eventFlow.collect(ActionDispatcher(2, downloader))
			}

			1 -> downloader.performUpdate()
			else -> downloader.performUpdate()
		}
	}
}
