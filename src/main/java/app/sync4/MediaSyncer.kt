package app.sync4

import app.sync2.MediaRef
import app.model.InlineMarkers
import app.model.SessionSummary
import app.sync2.DeviceState
import app.sync2.Prefs
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import xyz.obvinex.sayit.core.db.SayItDatabase
import kotlin.coroutines.cancellation.CancellationException

class MediaSyncer(
        private val db: SayItDatabase,
        private val storage: DeviceState,
        private val deviceState: Settings,
        private val userState: StateFlow<String>,
        private val connectivity: Connectivity,
) : SyncHousekeeping {
    /**
     * Serializes runs so the interval check and the lastRunTime update cannot interleave between
     * callers.
     */
    private val mutex = Mutex()
    private var lastRunTime = 0L
    private val clock: () -> Long = SystemClockRef
    private val minIntervalMillis = 60_000L

    /** Prefetches media of recent sessions that is not cached yet; returns the number of downloaded files. */
    override suspend fun syncMedia(): Int =
        mutex.withLock {
            val now = clock()
            // A zero lastRunTime means the sync has never run, so the first call always proceeds;
            // later calls within 60,000 ms return 0.
            if (lastRunTime != 0L && now.toLong() - lastRunTime < minIntervalMillis) return@withLock 0

            // This is set before the gating checks, so a run that exits early because it is
            // offline or prefetch is off still starts a new interval.
            lastRunTime = now.toLong()

            val settings = deviceState.flow.value.settings
            val userKey = userState.value

            if (userKey == "anon" || settings.prefetchRecent <= 0 || !connectivity.networkAvailable.value || !connectivity.autoSync.value) {
                // Storage is reserved even when nothing is prefetched.
                reserve(settings)
                return@withLock 0
            }

            var downloaded = 0
            val sessions =
                    db
                            .sessionDao()
                            .recentSessionsJson(userKey, settings.prefetchRecent)
                            .map { json ->
                                InlineMarkers.json.decodeFromString(SessionSummary.serializer(), json)
                            }

            sessions@ for (session in sessions) {
                for (part in session.parts) {
                    val ref = part.marker ?: continue
                    if (part.kind == "image" || part.kind == "audio") {
                        val media =
                                MediaRef(
                                        session.id,
                                        ref,
                                        mimeType = part.mimeType,
                                        fileName = part.fileName
                                )
                        // Stop when the network, auto-sync or the signed-in user changed meanwhile.
                        if (!connectivity.networkAvailable.value ||
                                        !connectivity.autoSync.value ||
                                        userState.value != userKey
                        )
                                break@sessions
                        if (downloadIfMissing(media)) downloaded++
                    } else if (part.kind == "video" && part.hasPoster) {
                        val media =
                                MediaRef(
                                        session.id,
                                        ref,
                                        false,
                                        mimeType = part.mimeType,
                                        fileName = part.fileName
                                )
                        if (!connectivity.networkAvailable.value ||
                                        !connectivity.autoSync.value ||
                                        userState.value != userKey
                        )
                                break@sessions
                        if (downloadIfMissing(media)) downloaded++
                    }
                }
            }

            reserve(settings)
            downloaded
        }

    private fun reserve(settings: Prefs) {
        // Caps below 1 MB are raised to 1; a cap of 0 gives 1 × 1024 × 1024 = 1,048,576 bytes.
        val capMb = if (settings.originalsCapMb < 1L) 1L else settings.originalsCapMb
        storage.reserve(capMb * 1024L * 1024L)
    }

    private suspend fun downloadIfMissing(ref: MediaRef): Boolean {
        val thumb = storage.fileFor(ref)
        // A zero-length file counts as missing and is fetched again.
        val alreadyCached = thumb.exists() && thumb.length() > 0L
        if (alreadyCached) return false
        // An existing original also satisfies the request, so ref is not downloaded alongside it.
        val original = ref.copy(original = true)
        val originalFile = storage.fileFor(original)
        val originalCached = originalFile.exists() && originalFile.length() > 0L
        if (originalCached) return false
        return try {
            storage.download(ref)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed download is skipped and not counted.
            false
        }
    }
}
