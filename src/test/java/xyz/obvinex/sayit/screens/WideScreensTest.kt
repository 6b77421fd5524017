package xyz.obvinex.sayit.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.capture.Created
import app.remote.Move
import app.remote.NewItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import xyz.obvinex.sayit.MainActivity

/**
 * The wide layouts (a tablet's landscape window) of the notes home, a note's page (J17, J18), settings
 * (J42), the search ('/find', J25) and a project ('/p/{id}', J17, J26), from the app's start: the window's width reaches the app's root threshold (SizeThreshold), and the
 * main screen lays the list and the chosen page side by side (RecordingPage).
 */
@Config(qualifiers = "w1280dp-h800dp-land")
class WideScreensTest : ScreenDriver() {
    /** The server's config as it stands when the class starts (asking on). */
    @After fun askingOn() = stub.setConfig("""{"version":0,"flags":{}}""")

    /** The home past the guide, with two notes sent and synced. */
    private fun home(): Activity {
        val a = homeWith("Buy milk on the way home", "Call the plumber")
        shows(a, "All notes", "Buy milk on the way home", "Call the plumber")
        return a
    }

    /** How often the screen shows [text]: once in the list, more where its page is open beside it. */
    private fun count(a: Activity, text: String) = screen(a).count { it == text }

    private fun until(a: Activity, what: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000L
        while (!what() && System.nanoTime() < end) idle(a)
        assertTrue(screen(a).toString(), what())
    }

    @Test
    fun theHomeShowsTheListAndANotesPageSideBySide() {
        val a = home()
        // Beside the list a note's page opens at once, with no Back: the list stays.
        shows(a, "Recent", "Which version", "Which project", "Write something down")
        assertFalse("Back" in screen(a))
        val other = if (count(a, "Call the plumber") > 1) "Buy milk on the way home" else "Call the plumber"
        assertEquals(1, count(a, other))

        // A tap on the other note opens its page in the same place, its body fetched from the server.
        tap(a, other)
        until(a) { count(a, other) > 1 }
        shows(a, "All notes", "Recent", "Which project")
        val id = runBlocking { core.api.fetchSessions(10, null) }.sessions.map { it as app.config2.SessionSummary }.single { other in (it.preview ?: "") }.id
        assertTrue(stub.requests().contains("GET /api/sessions/$id"))
    }

    @Test
    fun settingsShowTheCategoriesWithTheChosenOnesPageBeside() {
        signedIn()
        val a = launch()
        tap(a, "Skip")
        shows(a, "Write something down")
        tap(a, screen(a).first { it.startsWith("Settings") })
        // No category asked for: Reminders opens beside the list, and Shortcuts is listed on a wide window.
        shows(a, "How to capture", "My data", "Shortcuts", "Account", "Reminders are off.")

        tap(a, "My data")
        shows(a, "App lock", "Send crash summaries", "How to capture", "Account")
        until(a) { "Reminders are off." !in screen(a) }
    }

    /**
     * Between the wide width (720dp) and the two panes' (900dp) a page shows alone: the note's page keeps its
     * Back and a settings category opens under its row (the screens read wide under the two panes' threshold).
     */
    @Test @Config(qualifiers = "w800dp-h1280dp-port")
    fun aWindowTooNarrowForTwoPanesShowsEachPageAloneWithItsWayBack() {
        val a = home()
        assertFalse("Which project" in screen(a))
        tap(a, "Call the plumber")
        shows(a, "Back", "Which project")
        tap(a, "Back")
        shows(a, "All notes")

        tap(a, screen(a).first { it.startsWith("Settings") })
        shows(a, "How to capture", "My data")
        tap(a, "My data")
        shows(a, "App lock", "Send crash summaries")
    }

    /** A typed note on the server, as another device sends it. */
    private fun note(text: String): String = runBlocking {
        (core.api.commitCapture("c-" + text.hashCode(), """{"parts":[{"kind":"text","text":"$text"}]}""", null) as Created).summary.id
    }

    @Test
    fun aSearchShowsItsHitsWithTheFirstHitsPageBeside() {
        val a = home() as MainActivity
        val id = runBlocking { core.api.fetchSessions(10, null) }.sessions.map { it as app.config2.SessionSummary }.single { "milk" in (it.preview ?: "") }.id
        askingOff()
        a.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(app.packageName + "://search")))
        idle(a)
        shows(a, "Search")
        val sent = stub.requests().size
        nodes(a.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("milk"))
        idle(a)
        tap(a, "Search")
        // The results (their Notes section and save row) and beside them the first hit's page, in place of the home's.
        until(a) { count(a, "Buy milk on the way home") > 1 && "Call the plumber" !in screen(a) }
        shows(a, "Notes", "Note \u201cmilk\u201d", "Which project")
        assertTrue(stub.requests().drop(sent).containsAll(listOf("GET /api/search", "GET /api/sessions/$id")))
    }

    /**
     * A project's page lists its notes with one of their pages beside, which lists the project's other note as related;
     * that row opens the other note beside the same list.
     */
    @Test
    fun aProjectShowsItsNotesWithOneOfTheirPagesBeside() {
        signedIn()
        networkUp()
        val garden = runBlocking {
            val plan = note("Plan the garden beds")
            val seeds = note("Buy seeds for spring")
            core.api.fileAction(plan, NewItem("Garden", null))
            core.api.fileAction(seeds, Move(core.api.fetchProjects().single().id))
            note("Call the plumber")
            core.mediaSync.runSync()
            listOf(plan, seeds)
        }
        val a = launch()
        tap(a, "Skip")
        shows(a, "Garden", "Call the plumber")
        val sent = stub.requests().size
        tap(a, "Garden")
        until(a) { stub.requests().drop(sent).any { r -> garden.any { r == "GET /api/sessions/$it" } } }
        shows(a, "Garden: more", "Which project", "Related")
        assertFalse("Call the plumber" in screen(a))

        val other = garden.single { "GET /api/sessions/$it" !in stub.requests().drop(sent) }
        val title = if (other == garden[0]) "Plan the garden beds" else "Buy seeds for spring"
        val row = nodes(a.window.decorView).last { text(it) == title && it.size.width > 0 }
        generateSequence(row) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        until(a) { "GET /api/sessions/$other" in stub.requests() }
        shows(a, "Garden: more", "Related")
        assertFalse("Call the plumber" in screen(a))
    }
}
