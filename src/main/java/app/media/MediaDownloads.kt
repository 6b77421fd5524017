/*
 * The two bounded downloads of the link reader, moved here from MediaJob (an R8 holder of unrelated
 * steps): downloadSource fetches an image and imports it through ImageImporter, downloadMedia keeps
 * a media file for ffmpeg. The extensions give LinkResolver's collaborators (the image-slot
 * FrameExtractor built over a RulesStore and an ImageImporter, and the download ImageImporter) the
 * names it calls them by.
 */
package app.media

import android.util.Log
import app.extract.PreparedFile
import app.gate.RulesStore
import app.image.ImageImporter
import app.net.FrameExtractor
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException

/** Fetches image [url] and imports it as frame [partId] of item [destDir]; null when that fails. */
suspend fun FrameExtractor.fetchImage(
    destDir: String,
    partId: String,
    url: String,
    headers: Map<String, String>,
): PreparedFile? = MediaDownloads.downloadSource(backend as RulesStore, hopFunction as ImageImporter, destDir, partId, url, headers)

/** Downloads media [url] into [fileName] of item [id]; null when the download fails. */
suspend fun ImageImporter.importImage(
    id: String,
    fileName: String,
    url: String,
    headers: Map<String, String>,
): File? = MediaDownloads.downloadMedia(fileStore, id, fileName, url, headers)

/** The bounded source and media downloads. */
internal object MediaDownloads {

    /**
     * Streams [url] into a scratch file, runs it through
     * `importImage` and ALWAYS deletes the scratch (success AND failure).
     * Returns null on a non-2xx status, when more than 15 MiB arrive, or on
     * any failure other than cancellation.
     */
    suspend fun downloadSource(
        stager: RulesStore,
        importer: ImageImporter,
        destDir: String,
        partId: String,
        url: String,
        headers: Map<String, String>,
    ): PreparedFile? {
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
            return ImageImporter.importImage(importer, destDir, partId, scratch.absolutePath)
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
        stager: RulesStore,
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
}
