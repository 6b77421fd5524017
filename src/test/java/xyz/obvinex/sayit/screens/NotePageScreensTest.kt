package xyz.obvinex.sayit.screens

import android.app.Activity
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.config2.SessionSummary
import app.model.DocSection
import app.outbox.OutboxCaptureRow
import app.outbox.OutboxPartRow
import app.remote.NewItem
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowMediaPlayer
import xyz.obvinex.sayit.core.queue.DrainWorker

/**
 * A note's page (J18) beyond NoteScreensTest: a failed note tried again (POST /retry), merged into another
 * (POST /merge), its last section split off (POST /split), a section edited in place (PATCH /sections/{sid}) and
 * a recording played (GET /parts/{ref}/blob), from the app's start, with the notes sent and synced first.
 */
class NotePageScreensTest : ScreenDriver() {
    @Test
    fun aFailedNoteTriedAgainIsOrganized() {
        val a = home(listOf("Groceries\n- [ ] Buy milk"))
        val id = notes().single().id
        stub.failSession(id, "write", "model_unavailable", "upstream answered 503")
        runBlocking { core.mediaSync.runSync() }
        tap(a, "Groceries")
        shows(a, "The organizing service did not respond.", "Try again")
        tap(a, "Try again")
        gone(a, "The organizing service did not respond.")
        assertTrue(stub.requests().contains("POST /api/sessions/$id/retry"))
        assertEquals("done", notes().single().status)
    }

    @Test
    fun aNoteMergedIntoAnotherJoinsItsPage() {
        val a = home(listOf("Groceries\n- [ ] Buy milk"), listOf("Plumber\n- [ ] Call the plumber"))
        val (groceries, plumber) = notes().sortedBy { it.title }
        tap(a, "Groceries")
        shows(a, "Which project")
        tap(a, "More")
        tap(a, "Merge into another")
        dialogShows("Merge “Groceries” into…", "Plumber")
        dialogTap("Plumber")
        shows(a, "Merged in time order, nothing rewritten")
        assertTrue(stub.requests().contains("POST /api/sessions/${plumber.id}/merge"))
        assertEquals(listOf(plumber.id), notes().map { it.id })
        assertEquals(2, runBlocking { core.api.getSession(plumber.id) }.items.size)
    }

    @Test
    fun theLastSectionSplitOffBecomesANoteOfItsOwn() {
        val a = home(listOf("Groceries\n- [ ] Buy milk", "Plumber\n- [ ] Call the plumber"))
        val id = notes().single().id
        tap(a, "Groceries")
        shows(a, "Plumber")
        tap(a, "More")
        tap(a, "Split off the last section")
        shows(a, "Split: the last section is a new note")
        gone(a, "Plumber")
        assertTrue(stub.requests().contains("POST /api/sessions/$id/split"))
        val created = notes().single { it.id != id }.id
        assertEquals(listOf("Groceries\n- [ ] Buy milk"), sections(id))
        assertEquals(listOf("Plumber\n- [ ] Call the plumber"), sections(created))
    }

    @Test
    fun aSectionEditedInPlaceReachesTheServer() {
        val a = home(listOf("Groceries\n- [ ] Buy milk", "Plumber\n- [ ] Call the plumber"))
        val id = notes().single().id
        tap(a, "Groceries")
        tap(a, "Plumber")
        // The section's editor (its label names the section's title, which a typed part has none of).
        val field = nodes(a.window.decorView).single { text(it) == "Edit section “”" && it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Plumber on Friday"))
        idle(a)
        tap(a, "Save")
        shows(a, "Plumber on Friday")
        assertTrue(stub.requests().contains("PATCH /api/sessions/$id/sections/sec1"))
        assertEquals(listOf("Groceries\n- [ ] Buy milk", "Plumber on Friday"), sections(id))
    }

    /**
     * A recording on a note's page plays its file from the server (GET /parts/{ref}/blob). The page of a note with a
     * recording crashed as it drew the part's player (its effect cast to another type).
     */
    @Test
    fun aNotesRecordingPlaysFromTheServer() {
        // The play button's pulse is an endless animation, which Robolectric's looper would run frame after frame:
        // animations are off, as a device's setting turns them off.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        val file = File(app.filesDir, "sayit-captures/voice.wav").apply { parentFile!!.mkdirs(); writeBytes(wav()) }
        val a = home(listOf("Groceries\n- [ ] Buy milk", file))
        val id = notes().single().id
        tap(a, "Groceries")
        shows(a, "Which project", "[ ] Buy milk")
        tap(a, "Original")
        shows(a, "Spoken", "Play", "0:01")
        tap(a, "Play")
        shows(a, "Stop")
        assertTrue(stub.requests().toString(), stub.requests().any { it.startsWith("GET /api/sessions/$id/parts/") && it.endsWith("/blob") })
    }

    /** A note's page with two projects (its move menu sorts them, the latest first: that sort's kind was out of the build). */
    @Test
    fun aNotesPageListsTheProjectsToMoveTo() {
        val a = home(listOf("Groceries\n- [ ] Buy milk"), listOf("Plumber\n- [ ] Call the plumber"), listOf("Garden\n- [ ] Sow beans"))
        val (_, groceries, plumber) = notes().sortedBy { it.title }
        runBlocking {
            core.api.fileAction(groceries.id, NewItem("Kitchen", null))
            core.api.fileAction(plumber.id, NewItem("House", null))
            core.mediaSync.runSync()
        }
        tap(a, "Garden")
        shows(a, "Which project", "[ ] Sow beans")
        tap(a, "Which project")
        val menu = shows(a, "House", "Kitchen", "Not in a project")
        assertTrue(menu.toString(), menu.indexOf("House") < menu.indexOf("Kitchen"))
    }

    /**
     * A filing suggestion's Yes files a note in no project under the project suggested (the row's kind was out of
     * the build; its Yes rejected the suggestion, and the move menu's "Not in a project" accepted it).
     */
    @Test
    fun aFilingSuggestionsYesFilesTheNoteUnderItsProject() {
        val a = home(listOf("Groceries\n- [ ] Buy milk"), listOf("Plumber\n- [ ] Call the plumber"))
        val (groceries, plumber) = notes().sortedBy { it.title }
        runBlocking { core.api.fileAction(plumber.id, NewItem("House", null)) }
        val house = runBlocking { core.api.fetchProjects() }.single().id
        stub.suggestProject(groceries.id, house, "Errands at home")
        runBlocking { core.mediaSync.runSync() }
        tap(a, "Groceries")
        shows(a, "Part of “House”?", "Yes", "No")
        tap(a, "Yes")
        gone(a, "Part of “House”?")
        shows(a, "Which project", "House")
        runBlocking { core.mediaSync.runSync() }
        assertTrue(stub.requests().contains("POST /api/sessions/${groceries.id}/filing"))
        assertEquals(listOf(house), notes().single { it.id == groceries.id }.projectIds)
    }

    /** One second of a 440 Hz tone, 8 kHz mono 16-bit PCM in a WAV file. */
    private fun wav(): ByteArray {
        val samples = 8000
        val b = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(samples * 2)
        repeat(samples) { b.putShort((8000 * Math.sin(2 * Math.PI * 440 * it / 8000)).toInt().toShort()) }
        return b.array()
    }

    /**
     * The notes home after the guide, with a note a list of parts (a text, typed, is a section of its own; a file,
     * a recording of it), sent and synced.
     */
    private fun home(vararg notes: List<Any>): Activity {
        signedIn()
        networkUp()
        runBlocking {
            notes.forEachIndexed { n, parts ->
                val row = OutboxCaptureRow(0L, "c$n", "text", "app", 1_000L + n, "UTC", parts[0] as String, "waiting", 0, 0L, null, null, false, 0,
                    null, false, null, null, 0L, 1_000L, core.auth.authState.value.username, core.auth.getUserId(), 0L, null)
                core.captures.insertCapture(row, parts.mapIndexed { i, part ->
                    if (part is String) OutboxPartRow(0L, i, "text", "typed", part, null, null, null, null, null, null, null, null)
                    else OutboxPartRow(0L, i, "audio", "app", null, null, (part as File).path, part.name, "audio/wav", null, null, 1_000L, null)
                })
            }
            worker(DrainWorker::class.java).doWork()
            core.mediaSync.runSync()
        }
        val a = launch()
        tap(a, "Skip")
        shows(a, "Projects", "All notes", "Groceries")
        return a
    }

    private fun notes() = runBlocking { core.api.fetchSessions(10, null) }.sessions.map { it as SessionSummary }

    private fun sections(id: String) = runBlocking { core.api.getSession(id) }.doc!!.sections.map { (it as DocSection).markdown }

    private fun gone(a: Activity, text: String) {
        val end = System.nanoTime() + 10_000_000_000L
        while (text in screen(a) && System.nanoTime() < end) idle(a)
        assertTrue(screen(a).toString(), text !in screen(a))
    }
}
