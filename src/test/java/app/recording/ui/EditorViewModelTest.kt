/*
 * Two tests on the started app, signed in. In the first, a typed draft is mirrored into
 * SharedPreferences, and submitting it becomes an outbox capture with a text part and a link part,
 * clearing the draft. The message's action then removes the capture and restores the draft. The
 * second commits a capture holding a to-do line through the API client and refreshes the
 * aggregator. It marks the resulting item done from the view model and reopens it through the
 * message's action. The helpers poll while idling the main looper, since the view model finishes
 * its work asynchronously.
 */
package app.recording.ui

import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.sqlite.db.SimpleSQLiteQuery
import app.capture.Created
import app.chat.MarkDoneAction
import app.model.UpcomingItem
import app.outbox.OutboxCaptureRow
import app.ui3.MessageState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import xyz.obvinex.sayit.StartedAppTest

/** The editor's line: a typed note is saved as a capture in the outbox, and the message's undo takes it back. */
class EditorViewModelTest : StartedAppTest() {
    /**
     * Takes the first list the outbox DAO emits; the cast is unchecked.
     */
    private fun captures() = runBlocking { core.database.outboxDao().observeCaptures().first() as List<OutboxCaptureRow> }

    /**
     * Each part of one capture, in ord order, as its kind, origin, text and url, with null where
     * the column is empty.
     */
    private fun parts(seq: Long) = core.database.openHelper.readableDatabase.query(SimpleSQLiteQuery("SELECT kind, origin, text, url FROM outbox_part WHERE captureSeq = ? ORDER BY ord", arrayOf(seq))).use { c ->
        buildList { while (c.moveToNext()) add(listOf(c.getString(0), c.getString(1), c.getString(2), c.getString(3))) }
    }

    /**
     * Tries up to 250 times, idling the main looper and sleeping 20 ms between tries, which is
     * about 5 s in all. It returns the first non-null value, and the return inside let leaves
     * await itself.
     */
    private fun <T : Any> await(what: () -> T?): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun submittedNoteIsSavedAndUndoRestoresTheDraft() {
        signedIn()
        val prefs = app.lineDrafts.secondary as SharedPreferences
        val vm = EditorViewModel(app, SavedStateHandle())
        vm.updateDraft("buy milk https://example.org/list", ActionKind.Note)
        // Each draft update is written through to the preferences at once.
        assertEquals("buy milk https://example.org/list", prefs.getString("text", null))

        vm.submitSearch(null)
        val saved = await { vm.toasts.messages.firstOrNull() as MessageState? }
        val capture = captures().single()
        // The typed text and the link in it are the capture's two parts.
        assertEquals(listOf(listOf("text", "typed", "buy milk", null), listOf("link", "typed", null, "https://example.org/list")), parts(capture.seq))
        // Submitting empties the draft and drops the saved text.
        assertEquals("", vm.getDraft().text)
        assertNull(prefs.getString("text", null))

        // The undo removes the capture and puts the text back in the draft.
        (saved.source!!.f as j7.a_2<*>).b()
        // Waits until no capture with that client id remains.
        await { if (captures().none { it.clientCaptureId == capture.clientCaptureId }) Unit else null }
        assertEquals("buy milk https://example.org/list", vm.getDraft().text)
        assertTrue(prefs.getString("text", null) == "buy milk https://example.org/list")
    }

    @Test
    fun aToDoMarkedDoneFromTheNoteLeavesTheListAndPutBackReopensIt() {
        signedIn()
        val id = runBlocking {
            (core.apiClient.commitCapture("cap-todo", """{"capturedAt":1700000000000,"parts":[{"kind":"text","text":"Plans\n- [ ] Call Bob"}]}""", null) as Created).summary.id
        }
        runBlocking { core.aggregator.refresh() }
        // Each call reads the aggregator's first emission, failing after 5 s.
        val list = { runBlocking { withTimeout(5000) { core.aggregator.list.first() } } }
        val todo = runBlocking { withTimeout(5000) { core.aggregator.list.first { it.isNotEmpty() } } }.single()
        // The item id is the capture's summary id followed by ":i0" for the first item.
        assertEquals("$id:i0", todo.id)
        val vm = EditorViewModel(app, SavedStateHandle())

        MarkDoneAction(false, vm, todo).b()
        // Marking done records the item in itemsById under its id; putting it back removes that
        // entry.
        assertEquals(todo.id, (vm.itemsById[todo.id] as UpcomingItem).id)
        // Waits until the done item has left the aggregated list.
        await { if (list().isEmpty()) Unit else null }
        val done = await { vm.toasts.messages.firstOrNull() as MessageState? }

        // The message's "Put back" opens the to-do again (the item key without the note's prefix).
        (done.source!!.f as j7.a_2<*>).b()
        await { list().singleOrNull() }
        assertNull(vm.itemsById[todo.id])
    }
}
