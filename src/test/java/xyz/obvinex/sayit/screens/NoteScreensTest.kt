package xyz.obvinex.sayit.screens

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.model.RecordItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * A note's page (J18: its body from GET /api/sessions/{id}, rename, tidy again, filing, delete) and the
 * home's to-dos (J17: done, rescheduled), from the app's start, with the note sent and synced first.
 */
class NoteScreensTest : ScreenDriver() {
    @Test
    fun aNotesPageShowsItsBodyAndItsRenameTidyingAndFilingReachTheServer() {
        val a = home()
        tap(a, "Groceries")
        shows(a, "Which project", "No project", "[ ] Buy milk", "[ ] Call the plumber")
        val id = note().id
        assertTrue(stub.requests().contains("GET /api/sessions/$id"))

        // The title is tapped to rename it (PATCH /title).
        tap(a, "Groceries")
        type(a, "Title", "Weekly shop", ime = true)
        shows(a, "Weekly shop")
        send()
        assertEquals("Weekly shop", onServer(id).title)

        // More, Tidy again as, a kind: the note is organized again as it (POST /reorganize).
        tap(a, "More")
        tap(a, "Tidy again as")
        val kinds = sees(a, "My own words")
        press(a, "My own words")
        send()
        assertTrue(kinds.toString(), stub.requests().contains("POST /api/sessions/$id/reorganize"))
        assertEquals("own", onServer(id).kind)

        // Filed into a new project (POST /filing): the page names it once synced.
        tap(a, "No project")
        tap(a, "New project…")
        type(a, "Name of the new project", "Home")
        tap(a, "Create")
        shows(a, "Created “Home”")
        send()
        assertEquals(1, onServer(id).projectIds.size)
        runBlocking { core.mediaSync.runSync() }
        shows(a, "Home")
    }

    @Test
    fun deletingANoteTakesItsPageHomeAndTheNoteIsGone() {
        val a = home()
        val id = note().id
        tap(a, "Groceries")
        shows(a, "Which project")
        tap(a, "More")
        tap(a, "Delete")
        sees(a, "Delete this note?")
        press(a, "Delete")
        // The page leaves for the home, where the note is gone; the server deletes it.
        val end = System.nanoTime() + 10_000_000_000L
        while ("Which project" in screen(a) && System.nanoTime() < end) idle()
        assertFalse(screen(a).toString(), screen(a).any { it == "Which project" || it == "Groceries" })
        send()
        assertTrue(stub.requests().contains("DELETE /api/sessions/$id"))
        assertTrue(runBlocking { core.api.fetchSessions(10, null) }.sessions.isEmpty())
    }

    @Test
    fun aToDoMarkedDoneOnTheHomeReachesItsNote() {
        val a = home()
        tap(a, "Done: Buy milk")
        shows(a, "Put back")
        send()
        assertEquals(1, note().openItems)
    }

    @Test
    fun aToDoRescheduledOnTheHomeReachesItsNote() {
        val a = home()
        tap(a, "No date, tap to reschedule")
        sees(a, "Next Monday")
        press(a, "Tomorrow")
        send()
        val item = onServer(note().id).items.map { it as RecordItem }.first { it.key == "i0" }
        assertNotNull(item.dueAt)
    }

    /** The notes home after the guide, with a typed note and its two to-dos sent and synced. */
    private fun home(): Activity {
        val a = homeWith("Groceries\n- [ ] Buy milk\n- [ ] Call the plumber")
        shows(a, "Projects", "All notes", "Groceries", "Done: Buy milk")
        return a
    }

    private fun note() = runBlocking { core.api.fetchSessions(10, null) }.sessions.single() as app.config2.SessionSummary
    private fun onServer(id: String) = runBlocking { core.api.getSession(id) }

    /** The queued edits go out, as the write queue's worker sends them. */
    private fun send() = runBlocking { core.importer.processWriteQueue() }

    private fun type(a: Activity, label: String, value: String, ime: Boolean = false) {
        val field = nodes(a.window.decorView).last { text(it) == label && it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
        if (ime) field.config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
    }

    // Dialogs draw in windows of their own: these read and tap them too.
    private fun windows(a: Activity) = listOf(a.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun seen(a: Activity) = windows(a).flatMap { nodes(it) }.map { text(it) }.filter { it.isNotEmpty() }

    private fun sees(a: Activity, text: String): List<String> {
        val end = System.nanoTime() + 10_000_000_000L
        while (text !in seen(a) && System.nanoTime() < end) idle()
        return seen(a).also { assertTrue(it.toString(), text in it) }
    }

    private fun press(a: Activity, label: String) {
        val node = windows(a).flatMap { nodes(it) }.last { text(it) == label }
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
