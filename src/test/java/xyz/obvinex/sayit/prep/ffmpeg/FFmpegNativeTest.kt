package xyz.obvinex.sayit.prep.ffmpeg

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The JNI bridge the FFmpeg wrapper runs every command through (J22): a conversion writes a real
// file and its log goes to the named output file; a failed run returns ffmpeg's exit code. It runs
// in Robolectric's sandbox, as the recording tests do: a JVM loads the library into one class loader.
@RunWith(RobolectricTestRunner::class)
class FFmpegNativeTest {
    private val dir: File = Files.createTempDirectory("ffmpeg-test").toFile()

    @Test
    fun convertsToA16kMonoMp3AndProbesIt() {
        val out = File(dir, "tone.mp3")
        val log = File(dir, "log.txt")
        val args = arrayOf("-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=1", "-ar", "16000", "-ac", "1", out.path)
        val code = FFmpegNative.INSTANCE.nativeExecute(args, log.path, FFmpegSession(null, null), 1L)
        assertEquals(0, code)
        assertTrue(out.length() > 0)
        val probe = File(dir, "probe.txt")
        val probeArgs = arrayOf("-v", "error", "-print_format", "json", "-show_format", "-show_streams", out.path)
        assertEquals(0, FFmpegNative.INSTANCE.nativeExecuteProbe(probeArgs, probe.path, FFmpegSession(null, null), 2L))
        val json = probe.readText()
        assertTrue(json, json.contains("\"codec_name\": \"mp3\"") && json.contains("\"sample_rate\": \"16000\""))
    }

    @Test
    fun aMissingInputFailsWithTheLogInTheOutputFile() {
        val log = File(dir, "log.txt")
        val args = arrayOf("-i", File(dir, "none.wav").path, File(dir, "x.mp3").path)
        assertNotEquals(0, FFmpegNative.INSTANCE.nativeExecute(args, log.path, FFmpegSession(null, null), 3L))
        assertTrue(log.readText().contains("none.wav"))
    }
}
