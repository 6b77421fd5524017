package app.audio

import app.gate.RulesStore
import ffmpeg.FfprobeRunner
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Long audio is cut at a pause 90-150 s after the previous cut, not at the fixed 150 s; the ffmpeg
// runs go through the JNI stand-in, which loads in Robolectric's sandbox.
@RunWith(RobolectricTestRunner::class)
class AudioSplitterTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun longAudioIsSplitAtThePauseInsideTheWindow() = runBlocking {
        // 200 s of tone with a 2 s pause at 100-102 s.
        val wav = File(tmp.root, "talk.wav")
        val gen = ProcessBuilder(
            "ffmpeg", "-v", "error", "-y", "-f", "lavfi",
            "-i", "aevalsrc='if(between(t,100,102),0,0.5*sin(2*PI*440*t))':s=16000:d=200", wav.path,
        ).redirectErrorStream(true).start()
        assertEquals(0, gen.waitFor())
        val engine = FfprobeRunner(tmp.newFolder("cache"))
        val splitter = AudioSplitter(engine, RulesStore(tmp.newFolder("files"), 0))
        val out = splitter.prepareSegments("t1", "talk", wav.path, null, null, null)
        assertEquals(listOf("talk-1.mp3", "talk-2.mp3"), out.segments.map { it.name })
        // The cut is the pause's midpoint, 101 s; the whole lasts 200 s.
        assertEquals(101.0, engine.probe(out.segments[0].path).durationSec!!, 0.3)
        assertEquals(200_000.0, out.lastMediaDurationMs!!.toDouble(), 300.0)
        assertFalse(File(tmp.root, "files/t1/talk-full.mp3").exists())
    }
}
