/*
 * Prefetches images, audio and video posters of the user's most recent sessions into local
 * storage, then trims storage to a size cap. The extension properties read typed flows from the
 * MultiRoleHelper roles. syncMedia holds a mutex and throttles itself to one run per minute. It
 * then reads settings, user and connectivity, decodes recent sessions from the database and passes
 * each eligible part to downloadIfMissing. Connectivity and the user are checked again before
 * every download, and reserve runs on every path that gets past the throttle.
 */
package app.sync4

import app.sync2.MediaRef
import app.model.InlineMarkers
import app.config2.AttachmentModel
import app.config2.SessionSummary
import app.sync2.DeviceState
import app.sync2.MultiRoleHelper
import app.sync2.Prefs
import kotlinx.serialization.KSerializer
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import xyz.obvinex.sayit.core.db.SayItDatabase
import kotlin.coroutines.cancellation.CancellationException

// The roles AppContainer hands in: the device state (kind 3) publishes its state in third; the
// network state (kind 12) its network flag in first and its unmetered flag, which gates auto-sync
// of media, in third.
@Suppress("UNCHECKED_CAST")
private val MultiRoleHelper.flow: StateFlow<DeviceState> get() = third as StateFlow<DeviceState>
private val DeviceState.settings: Prefs get() = prefs
@Suppress("UNCHECKED_CAST")
private val MultiRoleHelper.networkAvailable: StateFlow<Boolean> get() = first as StateFlow<Boolean>
@Suppress("UNCHECKED_CAST")
private val MultiRoleHelper.autoSync: StateFlow<Boolean> get() = third as StateFlow<Boolean>

@Suppress("UNCHECKED_CAST")
class MediaSyncer(
        private val db: SayItDatabase,
        private val storage: MultiRoleHelper,
        private val deviceState: MultiRoleHelper,
        private val userState: StateFlow<String>,
        private val connectivity: MultiRoleHelper,
) : SyncHousekeeping {
    // Serializes calls to syncMedia, so the throttle timestamp and the download loop never run
    // concurrently.
    private val mutex = Mutex()
    // Zero means no run has happened yet, which lets the first call through the throttle.
    private var lastRunTime = 0L
    private val clock: () -> Long = SystemClockRef.CURRENT_TIME as () -> Long
    private val minIntervalMillis = 60_000L

    /** Prefetches media of recent sessions that is not cached yet; returns the number of downloaded files. */
    override suspend fun syncMedia(): Int =
        mutex.withLock {
            val now = clock()
            // Throttle: with a last run at 100,000 ms and now at 130,000 ms, the gap is 30,000 ms,
            // under 60,000, so the call returns 0 and does no work.
            if (lastRunTime != 0L && now.toLong() - lastRunTime < minIntervalMillis) return@withLock 0

            // The timestamp is set before the eligibility checks, so a run that bails out below
            // still starts a new one-minute window.
            lastRunTime = now.toLong()

            val settings = deviceState.flow.value.settings
            val userKey = userState.value

            // No prefetch for the "anon" user, a non-positive prefetch count, no network or
            // auto-sync off; the storage cap is still enforced.
            if (userKey == "anon" || settings.prefetchRecent <= 0 || !connectivity.networkAvailable.value || !connectivity.autoSync.value) {
                reserve(settings)
                return@withLock 0
            }

            var downloaded = 0
            // Loads up to prefetchRecent sessions for this user as JSON rows and decodes each one
            // into a SessionSummary.
            val sessions =
                    db
                            .sessionDao()
                            .recentSessionsJson(userKey, settings.prefetchRecent)
                            .map { json ->
                                InlineMarkers.json.decodeFromString(SessionSummary.Companion.serializer() as KSerializer<SessionSummary>, json)
                            }

            // The label lets the checks inside the inner loop end the whole pass, not just the
            // current session.
            sessions@ for (session in sessions) {
                for (part in session.parts as List<AttachmentModel>) {
                    // Parts without a marker have nothing to fetch and are skipped.
                    val ref = part.marker ?: continue
                    if (part.kind == "image" || part.kind == "audio") {
                        val media =
                                MediaRef(
                                        session.id,
                                        ref,
                                        false, null, false, part.mimeType,
                                        part.fileName
                                )
                        // Stop when the network, auto-sync or the signed-in user changed meanwhile.
                        if (!connectivity.networkAvailable.value ||
                                        !connectivity.autoSync.value ||
                                        userState.value != userKey
                        )
                                break@sessions
                        if (downloadIfMissing(media)) downloaded++
                    } else if (part.kind == "video" && part.hasPoster) {
                        // For videos, only the poster is requested (third argument true), and only
                        // when the part has one.
                        val media =
                                MediaRef(
                                        session.id,
                                        ref,
                                        true, null, false, part.mimeType,
                                        part.fileName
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

            // Also reached after an early break, so trimming happens whether or not the pass
            // finished.
            reserve(settings)
            downloaded
        }

    private fun reserve(settings: Prefs) {
        // The cap is clamped to at least 1 MB and converted to bytes: 0 gives 1,048,576, and 50
        // gives 52,428,800.
        val capMb = if (settings.originalsCapMb < 1L) 1L else settings.originalsCapMb.toLong()
        storage.deleteFiles(capMb * 1024L * 1024L)
    }

    // Returns true only when a download was attempted and completed without an exception; a
    // non-empty file already present counts as cached.
    private suspend fun downloadIfMissing(ref: MediaRef): Boolean {
        val thumb = storage.fileFor(ref)
        val alreadyCached = thumb.exists() && thumb.length() > 0L
        if (alreadyCached) return false
        // The same reference with the fifth field set to true; if that file is present, the
        // requested file is not downloaded either.
        val original = MediaRef(ref.sessionId, ref.ref, ref.poster, ref.frame, true, ref.mimeType, ref.fileName)
        val originalFile = storage.fileFor(original)
        val originalCached = originalFile.exists() && originalFile.length() > 0L
        if (originalCached) return false
        return try {
            storage.getOrDownloadFile(ref)
            true
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not treated as a failed download.
            throw e
        } catch (e: Exception) {
            // A failed download is skipped and not counted.
            false
        }
    }
}
