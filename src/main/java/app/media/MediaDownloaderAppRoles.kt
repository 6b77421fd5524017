/*
 * The roles of app.media.MediaDownloader whose classes are not yet in the build, moved here verbatim:
 * the screen start (ScreenState, EntryClick, CheckResult), the video and source downloads
 * (RigSnapshot, SourceDownloader, FrameSet) and the capture file cleanup (decodeSlices,
 * OutboxRepository.dao), which no file declares; nothing calls them. MediaDownloader.kt keeps
 * routeActive; this file stays out of the build (README).
 */
package app.media

import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import app.capture.OutboxRepository
import app.capture.PreparedPart
import app.capture.decodeSlices
import app.chat.AppViewModel
import app.chat.RecordRoute
import app.chat.ResultKind
import launch.CaptureMode
import launch.SearchMode
import launch.SessionMode
import app.frames.FrameSet
import app.link.CheckResult
import app.link.RigSnapshot
import app.outbox.OutboxPartRow
import app.source.SourceDownloader
import app.ui.EntryClick
import app.media.ScreenFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException

/**
 * Media downloads, screen startup jobs and capture cleanup.
 */
object MediaDownloaderAppRoles {

    /**
     * Launches bind and observe as sibling coroutines in the receiver scope but returns only the
     * observe job, so cancelling that job leaves bind running.
     */
    suspend fun CoroutineScope.startAll(screen: ScreenState, depth: ScreenFragment, text: EntryClick, data: CheckResult): Job {
        launch { screen.bind(depth, text) }
        return launch { screen.observe(data) }
    }


    /**
     * 100 MiB, which is 104,857,600 bytes. It is checked against both the declared length and the
     * running total.
     */
    private const val DOWNLOAD_MAX_BYTES = 100L * 1024 * 1024

    /** Logs under the link tag; a failing logger is ignored. */
    private fun log(msg: String) {
        // Any Throwable from logging is dropped so that a log call never aborts a download.
        try {
            Log.i("SayItLink", msg)
        } catch (e: Throwable) {
        }
    }

    /** Download a video URL into its cache file. Null when the download fails. */

    fun downloadMedia(
        rig: RigSnapshot,
        platform: String,
        videoId: String,
        videoUrl: String,
        headers: Map<String, String>,
    ): File? {
        // Resolved before the try so that every failure path can delete it.
        val out = rig.emulator.a(platform, videoId)
        return try {
            val conn = URL(videoUrl).openConnection() as HttpURLConnection
            val saved: File? = try {
                // The labelled run lets early exits return null from this block while still
                // reaching the disconnect below.
                run fetch@{
                    conn.apply {
                        connectTimeout = 15_000
                        readTimeout = 30_000
                        instanceFollowRedirects = true
                        for ((k, v) in headers) setRequestProperty(k, v)
                    }
                    val code = conn.responseCode
                    if (code !in 200..299) {
                        log("media download HTTP $code")
                        out.delete(); return@fetch null
                    }
                    // This is -1 when the server sends no length, so the check passes and only the
                    // running total enforces the cap.
                    val expected = conn.contentLengthLong
                    if (expected > DOWNLOAD_MAX_BYTES) {
                        log("media too large $expected"); out.delete(); return@fetch null
                    }
                    // A total limit of 180 s. It is checked after each read, so a single stalled
                    // read can add up to the 30 s read timeout.
                    val deadline = System.currentTimeMillis() + 180_000L
                    var total = 0L
                    out.outputStream().use { os ->
                        conn.inputStream.use { input ->
                            val buf = ByteArray(65536)
                            while (true) {
                                val n = input.read(buf)
                                if (n < 0) break
                                // The total is counted before writing, so a chunk that crosses the
                                // cap is never written. For example, 104,800,000 + 65,536 =
                                // 104,865,536 exceeds the cap and the file is deleted.
                                total += n
                                if (System.currentTimeMillis() > deadline) {
                                    log("media download too slow bytes=$total")
                                    out.delete(); return@fetch null
                                }
                                if (total > DOWNLOAD_MAX_BYTES) {
                                    log("media exceeded cap"); out.delete(); return@fetch null
                                }
                                os.write(buf, 0, n)
                            }
                        }
                    }
                    log("media downloaded bytes=$total")
                    out
                }
            } catch (e: Throwable) {
                // Disconnects on any throw, then rethrows so the outer handlers delete the file.
                conn.disconnect(); throw e
            }
            conn.disconnect()
            saved
        } catch (e: CancellationException) {
            // Cancellation still deletes the partial file but is rethrown rather than turned into
            // null.
            out.delete(); throw e
        } catch (e: Exception) {
            log("media download FAILED ${e.javaClass.simpleName}: ${e.message?.take(200)}")
            out.delete(); null
        }
    }

    /** Download a source URL to a temp file and hand its path to the frame extractor. */

    fun downloadSource(
        rig: SourceDownloader,
        platform: String,
        videoId: String,
        videoUrl: String,
        headers: Map<String, String>,
    ): FrameSet? {
        // The .src suffix keeps this temp file apart from the media cache file for the same id.
        val temp = rig.emulator.a(platform, "$videoId.src")
        return try {
            val conn = URL(videoUrl).openConnection() as HttpURLConnection
            val copied = try {
                conn.apply {
                    connectTimeout = 10_000; readTimeout = 20_000
                    for ((k, v) in headers) setRequestProperty(k, v)
                }
                if (conn.responseCode !in 200..299) {
                    false
                } else {
                    // copyCapped returns false when the cap is exceeded; the partial file is left
                    // for the finally block.
                    temp.outputStream().use { os -> conn.inputStream.use { copyCapped(it, os) } }
                }
            } catch (e: Throwable) {
                conn.disconnect(); throw e
            }
            conn.disconnect()
            // The temp file is deleted in finally once extractFrames returns, so extraction must
            // be done with the path by then.
            if (copied) rig.frameExtractor.extractFrames(platform, videoId, temp.absolutePath) else null
        } catch (e: CancellationException) { throw e } catch (e: Exception) {
            null
        } finally {
            temp.delete()
        }
    }

    /**
     * 15 MiB, which is 15,728,640 bytes.
     */
    private const val SOURCE_MAX_BYTES = 15L * 1024 * 1024

    /** Copy an InputStream into a stream; false once more than SOURCE_MAX_BYTES were read. */

    private fun copyCapped(`in`: InputStream, out: FileOutputStream): Boolean {
        val buf = ByteArray(16 * 1024)
        var total = 0L
        while (true) {
            val n = `in`.read(buf)
            if (n < 0) return true
            total += n
            // Checked before writing, so the output never holds more than SOURCE_MAX_BYTES.
            if (total > SOURCE_MAX_BYTES) return false
            out.write(buf, 0, n)
        }
    }

    /**
     * Remove a capture's temp files, then its stored entry.
     */
    suspend fun deleteAttachments(batches: List<OutboxPartRow>, parts: List<PreparedPart>, store: OutboxRepository, captureId: String): Result<Unit> {
        for (batch in batches) {
            for (file in batch.decodeSlices()) {
                // Each delete is wrapped on its own, so one failing path does not stop the rest.
                runCatching { File(file).delete() }
            }
        }
        // A single runCatching wraps the whole chain, so an exception stops the remaining part
        // deletions but not the store delete.
        runCatching { parts.flatMap(PreparedPart::collectParts).forEach { File(it.path).delete() } }
        // The returned Result reflects only the store delete; file deletion failures never reach
        // it.
        return runCatching { store.dao.delete(captureId) }
    }
}
