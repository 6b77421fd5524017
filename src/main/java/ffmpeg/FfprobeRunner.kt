/*
 * Runs probe requests one at a time: each public call holds the mutex, numbers the request from
 * requestCounter, wraps it in a task object and runs it on the shared pool through executeOnPool.
 * probe reads a code and text pair, throws on a nonzero code and parses the text into MediaInfo.
 * probeAll returns the task's result as is. The companion's pool and fields are shared by every
 * instance.
 */
package ffmpeg

import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FfprobeRunner(@JvmField val file: File) : FFmpegRunner {
    private val mutex = Mutex()
    private val requestCounter = AtomicLong(0)

    suspend fun probe(path: String): MediaInfo {
        mutex.withLock {
            // The counter starts at 0, so the first request gets id 1.
            val requestId = requestCounter.incrementAndGet().toLong()
            val callback = FFmpegProbe(this, path, requestId)
            val result = executeOnPool(callback) as u6.Pair<*, *>
            val returnCode = result.first as Int
            val output = result.second as String
            if (returnCode != 0) {
                // Example: code 1 with empty output gives the message "ffprobe 返回 1".
                val msg = if (output.isEmpty()) "ffprobe 返回 $returnCode" else output
                throw IllegalStateException(msg)
            }
            return MediaInfo.parseMediaInfo(output)
        }
    }
    suspend fun probeAll(paths: List<String>, progress: j7.c_2<*, *>?): FFmpegResult {
        // withLock keeps the mutex across the suspension, so a second call waits until this one
        // finishes or is cancelled.
        mutex.withLock {
            val requestId = requestCounter.incrementAndGet().toLong()
            val execution = FFmpegExecution(this, progress, null, paths, requestId)
            return executeOnPool(execution) as FFmpegResult
        }
    }

    // Runs the callback on the shared pool and cancels the task when the coroutine is cancelled.
    suspend fun <T> executeOnPool(callback: () -> T): T =
        suspendCancellableCoroutine { cont ->
            val future = executor.submit {
                try {
                    cont.resume(callback())
                } catch (t: Throwable) {
                    cont.resumeWithException(t)
                }
            }
            // cancel(true) also interrupts the worker thread if the task is already running.
            cont.invokeOnCancellation { future.cancel(true) }
        }

    companion object {
        @JvmField
        val threadCount = AtomicInteger(0)
        @JvmField
        val cache = FfprobeRunnerCache(2)
        /**
         * A cached pool reuses idle threads and creates new ones on demand.
         */
        val executor = Executors.newCachedThreadPool(DaemonThreadFactory(0))

        /**
         * Volatile makes a write to instance visible to other threads.
         */
        @Volatile
        var instance: FfprobeRunner? = null
    }
}
