/*
 * Fetches capture context for a cache key under an eight-second limit and, if place, calendar or
 * source app is non-empty, stores them as JSON on the capture row. The key's in-flight entry is
 * removed in every outcome.
 */
package app.upload

import app.message.TimeoutHelper
import app.model.InlineMarkers
import app.sayit.helper.NetworkStateHolder
import app.sayit.helper.TaskHelper
import java.util.concurrent.CancellationException

class TimedFetchJob(
    private val registry: NetworkStateHolder,
    private val cacheKey: String,
    private val fetcher: TaskHelper,
    private val tag: String,
    private val timeoutMs: Long,
    private val intervalMs: Long,
) {
    suspend fun run() {
        try {
            val fetched = TimeoutHelper.runWithTimeoutOrNull(
                8_000L,
                FetchWithBackoff(fetcher, tag, timeoutMs, intervalMs),
            )
            // Place and source app are trimmed first, so a value of only spaces becomes null;
            // calendar is only checked for emptiness.
            val place = fetched?.place?.trim()?.takeIf { it.isNotEmpty() }
            val calendar = fetched?.calendar?.takeIf { it.isNotEmpty() }
            val sourceApp = fetched?.sourceApp?.trim()?.takeIf { it.isNotEmpty() }
            if (place != null || calendar != null || sourceApp != null) {
                val context = app.model.CaptureContext(place, calendar, sourceApp)
                val dao = registry.database.recordingDao()
                val json = InlineMarkers.json.encodeToString(app.model.CaptureContext.serializer(), context)
                dao.updateCapture(cacheKey, json)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Failures are ignored.
        } finally {
            registry.inFlight.remove(cacheKey)
        }
    }
}
