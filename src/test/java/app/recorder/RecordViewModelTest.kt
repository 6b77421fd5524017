package app.recorder

import android.os.Looper
import app.launch.Trigger
import app.recording.IdleState
import app.recording.Recording
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import melneno.of
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import xyz.obvinex.sayit.StartedAppTest

/**
 * The record screen's view model over the started app's recording manager: a stopped recording is
 * exported to the outbox as an audio capture and filed under the screen's project; one too short
 * to keep is deleted and the screen says so.
 */
class RecordViewModelTest : StartedAppTest() {
    @After
    fun clearSource() = ShadowAudioRecord.clearSource()

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // The main thread's clock moves on as the time passes, so the model's delays run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    /**
     * A recording of the microphone's tone (at most [perRead] samples each 10 ms), started as a
     * screen start does; its id.
     */
    private fun record(perRead: Int = Int.MAX_VALUE): String {
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                Thread.sleep(10)
                val n = minOf(size, perRead)
                for (i in 0 until n) data[offset + i] = (8000 * Math.sin(i / 5.0)).toInt().toShort()
                return n
            }
        })
        runBlocking { app.recording.start("speech", false, true, Trigger.Screen) }
        return (app.recording.state.value as Recording).recordingId
    }

    @Test
    fun aStoppedRecordingGoesToTheOutboxFiledUnderTheScreensProject() {
        signedIn()
        // The server can't be reached, so the capture and its parts wait in the outbox.
        stub.stop()
        val model = RecordViewModel(app)
        val id = record()
        model.startRecording(false)
        // Over a second of audio and a meter that has moved.
        idleUntil("meter") { model.meterState.value.elapsedMillis > 1_200 }
        assertTrue(model.meterState.value.levels.isNotEmpty())
        model.scopeName = "project-1"
        model.stopSession(false)

        idleUntil("capture") { runBlocking { core.database.outboxDao().findByClientId(id) } != null }
        assertTrue(app.recording.state.value is IdleState)
        // Filed as the append target the recording path reads.
        idleUntil("filed") { app.appendTargets.of(id) != null }
        assertEquals("project-1", app.appendTargets.of(id))
        // The capture holds the recording's MP3 (its part is written after the capture row).
        fun parts() = core.database.openHelper.readableDatabase.query(
            "SELECT p.`kind` FROM `outbox_part` p JOIN `outbox_capture` c ON p.`captureSeq` = c.`seq` WHERE c.`clientCaptureId` = ?",
            arrayOf<Any?>(id),
        ).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        idleUntil("parts") { parts().isNotEmpty() }
        assertEquals(listOf("audio"), parts())
        assertNotNull(File(File(app.filesDir, "sayit-recordings"), id).listFiles { f -> f.name.endsWith(".mp3") }?.singleOrNull())
    }

    @Test
    fun aRecordingTooShortToKeepIsDeletedAndTheScreenSaysSo() {
        val model = RecordViewModel(app)
        // 1.6 samples a millisecond: 600 ms of audio would take six seconds.
        val id = record(perRead = 16)
        model.stopSession(false)

        idleUntil("message") { model.meterState.value.message != null }
        assertTrue(model.meterState.value.message!!.actionable)
        assertFalse(File(File(app.filesDir, "sayit-recordings"), id).exists())
        assertEquals(null, runBlocking { core.database.outboxDao().findByClientId(id) })
    }
}
