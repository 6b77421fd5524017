package app.recording

import xyz.obvinex.sayit.StartedAppTest
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J13: segments that a recording of an earlier process left as WAV only are encoded to MP3 when
 * the app comes to the foreground (AppLifecycleObserver's start -> AppStartup -> drain).
 */
class RecordingDrainTest : StartedAppTest() {
    /** One second of a 16 kHz mono 16-bit tone as a WAV file. */
    private fun wav(file: File) {
        val samples = 16000
        val data = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        data.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(16000).putInt(32000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples * 2)
        for (i in 0 until samples) data.putShort((8000 * Math.sin(i / 5.0)).toInt().toShort())
        file.parentFile!!.mkdirs()
        file.writeBytes(data.array())
    }

    @Test
    fun aWavLeftByAnEarlierProcessIsEncodedWhenTheAppComesToTheForeground() {
        val app = RuntimeEnvironment.getApplication()
        // The process lifecycle is one per JVM, so earlier tests may have moved it on: the app
        // goes to the background first, then comes back as ProcessLifecycleOwner reports it.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        shadowOf(Looper.getMainLooper()).idle()
        val left = File(File(app.filesDir, "sayit-recordings"), "earlier")
        wav(File(left, "a00.wav"))
        assertFalse(File(left, "a00.mp3").exists())

        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        val deadline = System.currentTimeMillis() + 10_000
        while (File(left, "a00.mp3").length() == 0L && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(File(left, "a00.mp3").length() > 0)
    }
}
