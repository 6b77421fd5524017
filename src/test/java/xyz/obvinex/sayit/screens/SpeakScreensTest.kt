package xyz.obvinex.sayit.screens

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import xyz.obvinex.sayit.core.queue.DrainWorker
import xyz.obvinex.sayit.entry.SpeakActivity

/**
 * The speak screen (J06) records, and its card's Done saves the note through the outbox while Cancel drops it;
 * the line's file picker (J23) attaches a document that is saved with the note, its text read (J21).
 */
class SpeakScreensTest : ScreenDriver() {
    /** The outbox's captures, as "id kind files". */
    private fun outbox(): List<String> = core.captures.database.openHelper.readableDatabase
        .query("SELECT c.clientCaptureId, p.kind, p.slicesJson FROM outbox_capture c JOIN outbox_part p ON p.captureSeq = c.seq").use { c ->
            generateSequence { if (c.moveToNext()) "${c.getString(0)} ${c.getString(1)} ${c.getString(2)}" else null }.toList()
        }

    /** The running recording's id (the recorder's state), which its files and its capture take. */
    private val recording get() = (app.recording.state.value as app.recording.Recording).recordingId

    @After fun quiet() = ShadowAudioRecord.clearSource()

    /**
     * Opens the speak screen with the microphone allowed, and speaks for a moment (a recording under
     * 0.6 s is dropped as too short); the microphone hears a tone as time passes (16 kHz).
     */
    private fun speak(): Activity {
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(size / 16L)
                for (i in 0 until size) data[offset + i] = (8000 * Math.sin(i * 2 * Math.PI * 440 / 16000)).toInt().toShort()
                return size
            }
        })
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(app.packageName + "://speak")).setComponent(ComponentName(app, SpeakActivity::class.java))
        val activity = Robolectric.buildActivity(SpeakActivity::class.java, intent).also { launched += it }.setup().get()
        shows(activity, "Recording", "Done", "Discard")
        Thread.sleep(1_500)
        return activity
    }

    @Test
    fun doneSavesTheRecordingAndTheOutboxSendsIt() {
        signedIn()
        val activity = speak()
        val id = recording
        tap(activity, "Done")
        shows(activity, "Saving")
        // The recording becomes an audio capture whose MP3 pieces the outbox holds.
        val end = System.nanoTime() + 20_000_000_000L
        while (outbox().isEmpty() && stub.requests().none { it.endsWith("/commit") } && System.nanoTime() < end) idle()
        // After 2.2 s the screen closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_300))
        assertTrue(activity.isFinishing)

        networkUp()
        runBlocking { worker(DrainWorker::class.java).doWork() }
        // Its MP3 piece went up and the capture was committed with it (the stand-in refuses a commit
        // whose files it lacks): the outbox let it go.
        assertTrue(stub.requests().toString(), stub.requests().containsAll(listOf("POST /api/uploads", "POST /api/captures/$id/commit")))
        assertEquals(emptyList<String>(), outbox())
    }

    @Test
    fun cancelDropsTheRecordingAndClosesAtOnce() {
        signedIn()
        val activity = speak()
        val files = File(app.filesDir, "sayit-recordings/$recording")
        assertTrue(files.isDirectory)
        val sent = stub.requests().size
        tap(activity, "Discard")
        // The screen closes with no "Saving" and no wait; nothing is kept or sent.
        assertTrue(activity.isFinishing)
        assertFalse(screen(activity).contains("Saving"))
        repeat(10) { idle() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_300))
        assertFalse(files.exists())
        assertEquals(emptyList<String>(), outbox())
        assertTrue(stub.requests().drop(sent).none { it.contains("/api/captures/") || it.contains("/api/uploads") })
    }

    @Test
    fun aFilePickedOnTheLineIsSavedAsTheNote() {
        signedIn()
        val activity = launch()
        tap(activity, "Skip")
        focusLine(activity)
        shows(activity, "Write something down", "Attach")
        tap(activity, "Attach")
        tap(activity, "Files")
        // The system's document picker, for any type; it hands back the file the user chose.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, asked.intent.action)
        val picked = File(app.cacheDir, "capture/minutes.txt").apply { parentFile!!.mkdirs(); writeText("Minutes of the meeting") }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(app, app.packageName + ".fileprovider", picked)))
        // Attached, the note can be saved without a word typed.
        shows(activity, "Save")
        val sent = stub.requests().size
        tap(activity, "Save")
        shows(activity, "Saved")
        val end = System.nanoTime() + 10_000_000_000L
        while (outbox().isEmpty() && stub.requests().drop(sent).none { it.endsWith("/commit") } && System.nanoTime() < end) idle()
        networkUp()
        runBlocking { worker(DrainWorker::class.java).doWork() }
        // Its copy went up and the note was committed with it and its text.
        val went = stub.requests().drop(sent)
        assertTrue(went.toString(), went.contains("POST /api/uploads") && went.any { it.startsWith("POST /api/captures/") && it.endsWith("/commit") })
        assertEquals(emptyList<String>(), outbox())
        // The document was read on the device (J21): the stand-in's note takes its title from the text it got.
        shows(activity, "Minutes of the meeting")
    }
}
