/*
 * The share resolver's way to links (MelneNoProvider case 3): reads one link through the
 * LinkResolver. A failure while the app is in the background (the container's isForeground
 * reference says false) becomes a SessionException, so the user is asked to come back to the app.
 */
package app.sayit.helper

import app.audio.ProgressReporter
import app.extract.LinkResult
import app.media.LinkResolver
import app.session.SessionException
import kotlin.coroutines.cancellation.CancellationException

class ResolverBridge(private val isForeground: () -> Any?, private val resolver: LinkResolver) {

    suspend fun resolve(captureId: String, name: String, url: String, progress: ProgressReporter?): LinkResult =
        try {
            resolver.resolveLink(captureId, name, url, progress)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (isForeground() == false) throw SessionException(e)
            throw e
        }
}
