/*
 * The download job the media file cache (t5.i_2, kind 4) launches from getOrDownloadFile: it
 * fetches the part's blob (or its poster) through the cache's API client into "<file>.part",
 * renames it to the cache file, and completes the shared download with that file, or with the
 * failure. Either way the path leaves the cache's in-flight map, so a later call starts afresh.
 * Only the cache's case (kind 2) is written; no other file of the build creates this class.
 */
package app.sayit.jobs

import app.remote.ApiClient
import app.sync2.MediaRef
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class u2_2(
    private val cache: t5.i_2,
    private val media: MediaRef,
    private val download: CompletableDeferred<Any?>,
    private val file: File,
    private val path: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { fetch() } as Function1<Continuation<Unit>, Any?>).invoke(continuation)

    private suspend fun fetch() {
        val part = File(file.path + ".part")
        try {
            val api = cache.second as ApiClient? ?: throw IOException("no API client")
            file.parentFile?.mkdirs()
            val path = ApiClient.partBlobPath(media.sessionId, media.ref, media.poster)
            // The body lands in the ".part" file first, which the cache's size trim skips, so a
            // broken download never stands as a cached file.
            if (!api.downloadToFile(path, part) || !part.renameTo(file)) {
                throw IOException(path)
            }
            download.complete(file)
        } catch (e: Throwable) {
            part.delete()
            download.completeExceptionally(e)
        } finally {
            (cache.fourth as ConcurrentHashMap<String, CompletableDeferred<Any?>>).remove(this.path, download)
        }
    }
}
