/*
 * FfprobeRunner.cache (the kind-2 role of the merged io.sentry.util.g_2): hands out one runner per
 * working directory and keeps the last one in FfprobeRunner.instance.
 */
package ffmpeg

import java.io.File

class FfprobeRunnerCache(val kind: Int) {
    /** The runner whose temporary output files go to dir. */
    @Synchronized
    fun m(dir: File): FfprobeRunner {
        val current = FfprobeRunner.instance
        if (current != null && current.file == dir) return current
        return FfprobeRunner(dir).also { FfprobeRunner.instance = it }
    }
}
