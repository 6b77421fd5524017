package xyz.obvinex.sayit.prep.record

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import app.launch.Trigger
import app.recording.IdleState
import app.recording.MediaButtonCallback
import app.recording.Recording
import app.recording.RecordingProgress
import java.io.File
import org.junit.After
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import xyz.obvinex.sayit.SayItApp
import xyz.obvinex.sayit.StartedAppTest
import xyz.obvinex.sayit.core.queue.DrainWorker

/**
 * J12: the service started by its own start intent goes to the foreground, records through the
 * app's recording controller and, once a double press of the headset button accepts the
 * recording, stops itself; the recording is queued in the outbox and sent as the speak screen's is.
 */
class RecordingServiceTest : StartedAppTest() {
    @After
    fun clearSource() = ShadowAudioRecord.clearSource()

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    @Test
    fun theStartIntentRecordsInTheForegroundAndAHeadsetDoublePressStopsTheServiceAndSendsTheRecording() {
        signedIn()
        val app = RuntimeEnvironment.getApplication() as SayItApp
        shadowOf(Looper.getMainLooper()).idle()
        // A steady tone from the microphone.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                Thread.sleep(10)
                for (i in 0 until size) data[offset + i] = (8000 * Math.sin(i / 5.0)).toInt().toShort()
                return size
            }
        })
        val intent = shadowOf(RecordingService.startIntent(app, Trigger.Headset)).savedIntent
        val controller = Robolectric.buildService(RecordingService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()

        val shadow = shadowOf(service)
        assertNotNull(shadow.lastForegroundNotification)
        assertEquals(RecordingService.CHANNEL, shadow.lastForegroundNotification.channelId)
        assertEquals(RecordingService.NOTIFICATION_ID, shadow.lastForegroundNotificationId)
        idleUntil("recording") { app.recording.state.value is Recording }
        val recording = app.recording.state.value as Recording
        assertEquals("speech", recording.origin)
        val id = recording.recordingId
        val dir = File(File(app.filesDir, "sayit-recordings"), id)
        // Every progress value as it is published: none may say "nothing left" while the last
        // segment still waits for its encoding, or the service would stop before it.
        var idleBeforeEncoded = false
        val watch = CoroutineScope(Dispatchers.Unconfined).launch {
            app.recording.progress.collect {
                val progress = it as RecordingProgress
                if (progress.current == null && progress.pending == 0 && !File(dir, "a00.mp3").exists()) idleBeforeEncoded = true
            }
        }
        // A second of sound at least (a recording under 0.6 s is dropped as too short).
        idleUntil("line listener") { service.lineListener != null && File(dir, "a00.wav").length() > 32_044 }

        // A double press of the headset button, as the listener's media session hands it to the
        // button callback it registers.
        val button = MediaButtonCallback(service.lineListener!!)
        val press = Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK))
        repeat(2) { button.onMediaButtonEvent(press) }
        idleUntil("stopped") { shadow.isStoppedBySelf }
        assertTrue(app.recording.state.value is IdleState)
        assertNull(service.lineListener)
        assertTrue(shadow.isForegroundStopped)
        watch.cancel()
        assertFalse(idleBeforeEncoded)
        // The microphone's audio was written as the recording's WAV segment and converted.
        assertTrue(File(dir, "a00.wav").length() > 44)
        assertTrue(File(dir, "a00.mp3").length() > 0)
        // The recording is queued in the outbox as an audio capture with its id, and the outbox sends it.
        idleUntil("queued") { runBlocking { core.database.outboxDao().findByClientId(id) } != null }
        networkUp()
        runBlocking { worker(DrainWorker::class.java).doWork() }
        assertTrue(stub.requests().toString(), stub.requests().containsAll(listOf("POST /api/uploads", "POST /api/captures/$id/commit")))
    }

    @Test
    fun pendingConversionsKeepTheServiceRunningUntilTheLastIsDone() {
        val app = RuntimeEnvironment.getApplication() as SayItApp
        val service = Robolectric.buildService(RecordingService::class.java).create().get()
        val collector = ProgressCollector(app.recording, service, service.scope)
        runBlocking { collector.emit(RecordingProgress(null, 1)) }
        assertFalse(shadowOf(service).isStoppedBySelf)
        runBlocking { collector.emit(RecordingProgress(null, 0)) }
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
