package ffmpeg

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// J22: the FFmpeg wrapper converts through the native bridge and reads ffprobe's report into a
// MediaInfo; a probe that fails throws with ffprobe's message. In Robolectric's sandbox, as the
// other tests that load the native library.
@RunWith(RobolectricTestRunner::class)
class FfprobeRunnerTest {
    @Test
    fun convertsThenProbesDurationAndStreams() = runBlocking {
        val dir: File = Files.createTempDirectory("ffprobe-test").toFile()
        val runner = FfprobeRunner.cache.m(dir)
        val out = File(dir, "tone.mp3")
        val result = runner.probeAll(listOf("-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=2", "-ar", "16000", "-ac", "1", out.path), null)
        assertEquals(result.output, 0, result.returnCode)

        val info = runner.probe(out.path)
        assertEquals(2.0, info.durationSec!!, 0.1)
        assertEquals(listOf(MediaStream("audio", "mp3", false, 16000, 1)), info.streams)

        try {
            runner.probe(File(dir, "missing.mp3").path)
            fail()
        } catch (e: IllegalStateException) {
            assertTrue(e.message!!, e.message!!.contains("missing.mp3"))
        }
    }
}
