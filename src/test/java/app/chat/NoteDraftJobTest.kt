package app.chat

import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.ui3.MessageState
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
    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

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
