package app.recording

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J12: on the headset line a double press accepts the recording, a lone press does not. */
@RunWith(RobolectricTestRunner::class)
class LineListenerTest {
    @Test
    fun aSecondPressWithin400msAcceptsOnce() {
        val commands = ArrayList<MediaCommand>()
        val line = LineListener(RuntimeEnvironment.getApplication()) { commands.add(it) }
        line.start()
        val button = MediaButtonCallback(line)
        val press = Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK))
        val looper = shadowOf(Looper.getMainLooper())

        button.onMediaButtonEvent(press)
        looper.idleFor(Duration.ofMillis(500))
        button.onMediaButtonEvent(press)
        assertEquals(emptyList<MediaCommand>(), commands)

        looper.idleFor(Duration.ofMillis(300))
        button.onMediaButtonEvent(press)
        assertEquals(listOf(MediaCommand.Accept), commands)
        // Presses right after a double press are ignored, so a third one accepts nothing more.
        looper.idleFor(Duration.ofMillis(100))
        button.onMediaButtonEvent(press)
        looper.idleFor(Duration.ofMillis(100))
        button.onMediaButtonEvent(press)
        assertEquals(listOf(MediaCommand.Accept), commands)
        line.stop()
    }
}
