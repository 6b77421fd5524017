package app.chat

import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.access.PickedFile
import app.sayit.LineFile
import app.ui.MixedActionLambda
import app.ui3.MessageState
import java.io.File
import share.parts.PartSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import xyz.obvinex.sayit.StartedAppTest

/**
 * The main screen's note from the app's start: text typed into the draft is saved as a capture
 * in the outbox (the server can't be reached, so it waits there), the draft and its stored copy are
 * cleared, and the notice's Undo takes the capture back out and puts the text back into the draft.
 */
class NoteDraftJobTest : StartedAppTest() {
    private fun queued() = runBlocking { core.captures.captures.first() }

    @Test
    fun aTypedNoteIsQueuedAndUndoPutsItBackIntoTheDraft() {
        signedIn()
        stub.stop()
        val viewModel = AppViewModel(app, SavedStateHandle())
        viewModel.updateEntry("buy milk", ResultKind.Note)
        val prefs = viewModel.lineDrafts.secondary as SharedPreferences
        assertEquals("buy milk", prefs.getString("text", null))

        viewModel.submitText(null, false)
        waitFor("the saved capture") { queued().isNotEmpty() }
        assertEquals("buy milk", queued().single().preview)
        waitFor("the cleared draft") { viewModel.entry.text.isEmpty() }
        assertNull(prefs.getString("text", null))

        val notice = viewModel.snackbarHost.messages.last() as MessageState
        (notice.source.second as j7.a_2<*>).b()
        waitFor("the undone capture") { queued().isEmpty() }
        assertEquals("buy milk", viewModel.entry.text)
    }
}

/** Runs the main looper (the view model's scope) until [done] holds. */
internal fun waitFor(what: String, done: () -> Boolean) {
    val until = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < until) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/**
 * Files picked for the main screen's draft join it as attachments: each is copied into the line
 * store's folder and kept with the stored draft.
 */
class DraftAttachmentJobTest : StartedAppTest() {
    @Test
    fun aPickedFileJoinsTheDraftAsACopy() {
        signedIn()
        val viewModel = AppViewModel(app, SavedStateHandle())
        val picked = File(app.cacheDir, "list.txt").apply { writeText("milk, eggs") }
        MixedActionLambda(viewModel, 3).j(listOf(PickedFile(picked.toURI().toString(), "list.txt", "text/plain", PartSource.File)))
        waitFor("the attachment") { viewModel.records.isNotEmpty() }

        val attachment = viewModel.records.single() as LineFile
        assertEquals("milk, eggs", File(attachment.path).readText())
        assertEquals(File(app.filesDir, "line"), File(attachment.path).parentFile)
        val prefs = viewModel.lineDrafts.secondary as SharedPreferences
        assertEquals(true, prefs.getString("files", null)!!.contains(attachment.id))
    }
}
