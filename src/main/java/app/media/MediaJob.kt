package app.media

import android.util.Log
import androidx.compose.runtime.State
import app.image.ImageImporter
import app.recording.ui.ActionKind
import app.recording.ui.EditorViewModel
import app.recording.ui.RecordQuery
import app.store.OutboxPartRow
import app.upload.PostUploader
import app.upload.PreparedPart
import app.upload.collectPaths
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException

/**
 * Coroutine steps around media: the bounded source and media downloads,
 * launching the two paired jobs, the on-disk cleanup after an upload, and
 * applying a pending link action.
 */
class MediaJob {

    /**
     * Streams [url] into a scratch file, runs it through
     * `importImage` and ALWAYS deletes the scratch (success AND failure).
     * Returns null on a non-2xx status, when more than 15 MiB arrive, or on
     * any failure other than cancellation.
     */
    suspend fun downloadSource(
        stager: MediaStager,
        importer: ImageImporter,
        destDir: String,
        partId: String,
        url: String,
        headers: Map<String, String>,
    ): AttachmentRef? {
        // Created before the try so the outer finally can remove it on every path.
        val scratch = stager.prepareFile(destDir, "$partId.src")
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            // Complete is true only when the stream reached end of input within the cap.
            val complete = try {
                connection.connectTimeout = 10_000
                connection.readTimeout = 20_000
                for ((name, value) in headers) connection.setRequestProperty(name, value)
                val status = connection.responseCode
                // Returning here still runs both finally blocks, so the connection is closed and
                // the scratch deleted.
                if (status !in 200..299) {
                    return null
                }
                scratch.outputStream().use { out ->
                    connection.inputStream.use { input ->
                        val buffer = ByteArray(16 * 1024)
                        var total = 0L
                        var finished = false
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) {
                                finished = true
                                break
                            }
                            total += read
                            // 15_728_640 is 15 × 1024 × 1024. The total is checked before writing,
                            // so the chunk that crosses the cap is never written. Exactly 15 MiB
                            // still completes.
                            if (total > 15_728_640L) break
                            out.write(buffer, 0, read)
                        }
                        finished
                    }
                }
            } finally {
                connection.disconnect()
            }
            // A download cut off at the size cap is not imported.
            if (!complete) return null
            return importer.importImage(destDir, partId, scratch.absolutePath)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        } finally {
            // The scratch is gone once this returns, so the imported result cannot rely on it.
            File(scratch.path).delete()
        }
    }

    /**
     * Streams a media attachment into a scratch file. Bounds: a 100 MiB cap
     * (checked against Content-Length first, then while reading) and a
     * three-minute wall-clock cutoff. Returns the file, or null (scratch
     * deleted) when the download was refused or failed.
     */
    suspend fun downloadMedia(
        stager: MediaStager,
        destDir: String,
        fileName: String,
        url: String,
        headers: Map<String, String>,
    ): File? {
        val scratch = stager.prepareFile(destDir, fileName)
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 15_000
                connection.readTimeout = 30_000
                connection.instanceFollowRedirects = true
                for ((name, value) in headers) connection.setRequestProperty(name, value)
                val status = connection.responseCode
                if (status !in 200..299) {
                    logLink("media download HTTP $status")
                    scratch.delete()
                    return null
                }
                // contentLengthLong is -1 when the header is absent, which passes this check. The
                // read loop then enforces the cap.
                val advertised = connection.contentLengthLong
                // 104_857_600 is 100 × 1024 × 1024.
                if (advertised > 104_857_600L) {
                    // Reject BEFORE any download — the cap is enforced first.
                    logLink("media too large $advertised")
                    return null
                }
                val downloadStart = System.currentTimeMillis()
                var copied = 0L
                scratch.outputStream().use { out ->
                    connection.inputStream.use { input ->
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            copied += read
                            // Wall-clock cutoff for a slow or hung connection.
                            if (System.currentTimeMillis() - downloadStart > 180_000L) {
                                logLink("media download too slow bytes=$copied")
                                scratch.delete()
                                return null
                            }
                            // Enforce the cap even when Content-Length was absent
                            // or understated — stop + discard once exceeded.
                            if (copied > 104_857_600L) {
                                logLink("media exceeded cap")
                                scratch.delete()
                                return null
                            }
                            out.write(buffer, 0, read)
                        }
                    }
                }
                logLink("media downloaded bytes=$copied")
                scratch
            } finally {
                connection.disconnect()
            }
        } catch (e: CancellationException) {
            // The partial file is removed before cancellation propagates.
            scratch.delete()
            throw e
        } catch (e: Exception) {
            logLink("media download FAILED ${e.javaClass.simpleName}: ${e.message?.take(200)}")
            scratch.delete()
            null
        }
    }

    /** Logs under the link tag; a failing logger is ignored. */
    private fun logLink(msg: String) {
        // Any Throwable from logging is swallowed, so a log call never changes a download's
        // outcome.
        try {
            Log.i("SayItLink", msg)
        } catch (e: Throwable) {
        }
    }

    /**
     * Launches the two jobs for [owner] in [scope] and returns the second one.
     */
    suspend fun launchTasks(
        scope: CoroutineScope,
        owner: f0.e_2,
        primary: f2.j1_2,
        secondary: f2.k0_2,
        extra: a0.l_2,
    ): Job {
        // Only the second job is returned. The first can be cancelled only through scope.
        scope.launch(block = a0.r_2(owner, primary, secondary, null, 11))
        return scope.launch(block = a0.c1_2(owner, extra, null, 9))
    }

    /**
     * Deletes the files of the uploaded outbox parts and of the prepared
     * parts, then has the outbox forget [memoId]; only that last step's
     * outcome is returned.
     */
    suspend fun cleanupAndPrune(
        uploader: PostUploader,
        uploads: List<OutboxPartRow>,
        completed: List<PreparedPart>,
        memoId: String,
    ): Result<Unit> {
        // Each delete is wrapped separately, so one failing path does not stop the rest.
        for (part in uploads) for (path in collectPaths(part)) runCatching { File(path).delete() }
        // Deletion outcomes are discarded, so a file left behind does not fail the cleanup.
        runCatching {
            val refs = completed.flatMap { it.files }
            for (ref in refs) File(ref.path).delete()
        }
        // Runs whether or not the deletions succeeded.
        return runCatching { uploader.outbox.forget(memoId) }
    }

    /**
     * Applies the pending link action held by [action]: a session opens its
     * record, capture and search switch the editor mode and then call the
     * presenter. The pending action is cleared afterwards. A no-op when
     * there is no action.
     */
    fun applyAction(
        editor: EditorViewModel,
        pending: MutableStateFlow<LinkAction?>,
        action: State<LinkAction?>,
        presenter: l1.p_2,
    ) {
        // Reads action but clears pending.
        val value = action.value ?: return
        // GoSession is matched by type because it carries itemId. Capture and Search are matched
        // by equality.
        if (value is LinkAction.GoSession) {
            editor.pushNav(RecordQuery(value.itemId))
        } else if (value == LinkAction.Capture) {
            editor.setMode(ActionKind.Note)
            // A presenter failure is swallowed so pending is still cleared.
            runCatching { l1.p_2.b(presenter) }
        } else if (value == LinkAction.Search) {
            editor.setMode(ActionKind.Find)
            runCatching { l1.p_2.b(presenter) }
        }
        // Cleared for any non-null action, including kinds no branch handles.
        pending.value = null
    }
}
