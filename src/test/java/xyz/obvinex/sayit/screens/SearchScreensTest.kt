package xyz.obvinex.sayit.screens

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.model.SearchHit
import app.remote.ListFilter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import xyz.obvinex.sayit.MainActivity

/** Search from a search link (J03) and the main screen's line, online and offline, ask (J25), and the main screen's keyboard shortcuts (J46). */
class SearchScreensTest : ScreenDriver() {
    /** The server's config as it stands when the class starts (asking on). */
    @After fun askingOn() = stub.setConfig("""{"version":0,"flags":{}}""")

    @Test
    fun aSearchShowsTheServersHitsOnlineAndTheNotesAtHandOffline() {
        val activity = homeWith("Buy milk on the way home", "Paid the plumber 80 euros in March") as MainActivity
        sees(activity, "Buy milk on the way home")
        askingOff()
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(app.packageName + "://search")))
        idle(activity)
        sees(activity, "Search")

        // Online the server's search gives the hits (the search page's own texts: its Notes section and its save row).
        fun searched() = stub.requests().count { it == "GET /api/search" }
        val before = searched()
        search(activity, "milk")
        sees(activity, "Notes", "Buy milk on the way home", "Note “milk”")
        assertEquals(before + 1, searched())
        assertTrue(!visible(activity).contains("Paid the plumber 80 euros in March"))

        // Offline the notes at hand are searched, and the page says so.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        search(activity, "plumber")
        sees(activity, "Offline: searched this device only", "Paid the plumber 80 euros in March", "Note “plumber”")
        assertEquals(before + 1, searched())

        // The page's save row keeps the query as a note (in no notebook: the search has none); the outbox sends it.
        tap(activity, "Note “plumber”")
        val end = System.nanoTime() + 10_000_000_000L
        while (saved().isEmpty() && System.nanoTime() < end) idle(activity)
        assertTrue(saved().single().projectIds.isNullOrEmpty())
    }

    /** A note renamed elsewhere: the server's hit carries the new title, which the Notes section shows beside the note, each word of the query marked. */
    @Test
    fun aHitsOwnTitleShowsWithTheQueryInIt() {
        val activity = homeWith("Buy milk on the way home") as MainActivity
        sees(activity, "Buy milk on the way home")
        runBlocking {
            val id = (core.api.search("milk", ListFilter(null), 20) as List<SearchHit>).single().sessionId
            core.api.updateTitle(id, "Milk run", null)
        }
        askingOff()
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(app.packageName + "://search")))
        idle(activity)
        sees(activity, "Search")
        search(activity, "milk run")
        sees(activity, "Notes", "Milk run")
    }

    /** The stand-in's notes titled "plumber". */
    private fun saved() = runBlocking { (core.api.search("plumber", ListFilter(null), 20) as List<SearchHit>).filter { it.title == "plumber" } }

    @Test
    fun slashOnTheMainScreenTurnsTheLineIntoTheSearchField() {
        signedIn()
        val activity = launch() as MainActivity
        tap(activity, "Skip")
        sees(activity, "All notes", "Write something down")
        // A keyboard user's focus on the home's "All notes" row, then "/" pressed.
        val row = nodes(activity.window.decorView).first { text(it) == "All notes" }
        generateSequence(row) { it.parent }.first { it.config.getOrNull(SemanticsActions.RequestFocus) != null }
            .config[SemanticsActions.RequestFocus].action!!.invoke()
        idle(activity)
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SLASH))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SLASH))
        // The empty line, now focused, is the search field: the key was a shortcut, not typed.
        fun line() = nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        val end = System.nanoTime() + 10_000_000_000L
        while (line().config.getOrNull(SemanticsProperties.Focused) != true && System.nanoTime() < end) idle(activity)
        while ("Write something down" in visible(activity) && System.nanoTime() < end) idle(activity)
        val line = line()
        assertEquals(true, line.config.getOrNull(SemanticsProperties.Focused))
        assertTrue(visible(activity).toString(), !visible(activity).contains("Write something down"))
        sees(activity, "Search")
        assertEquals("", line.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    @Test
    fun aQuestionOnANotesPageIsAskedAndAnsweredFromTheNotes() {
        val activity = homeWith("Plans for the weekend\nDid I pay the plumber in March?", "Paid the plumber 80 euros in March")
        sees(activity, "Plans for the weekend")
        tap(activity, "Plans for the weekend")
        // The page's question row asks it (ActionRunner 28): the search page opens and shows the answer card.
        sees(activity, "Did I pay the plumber in March?")
        tap(activity, "Did I pay the plumber in March?")
        // The stand-in answers from the notes it holds, citing both: one paragraph of the card holds both passages.
        val end = System.nanoTime() + 10_000_000_000L
        fun answer() = visible(activity).any { it.contains("Did I pay the plumber in March?") && it.contains("Paid the plumber 80 euros in March") }
        while (!answer() && System.nanoTime() < end) idle(activity)
        assertTrue(screen(activity).toString() + stub.requests(), answer())
        assertTrue(stub.requests().contains("POST /api/ask"))
    }

    /** A search that names a settings category offers its row, which opens the category (its kind was out of the build). */
    @Test
    fun aSearchForASettingOpensItsCategory() {
        val activity = homeWith("Buy milk on the way home") as MainActivity
        askingOff()
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(app.packageName + "://search")))
        idle(activity)
        sees(activity, "Search")
        search(activity, "remind")
        sees(activity, "Remind me by")
        tap(activity, "Remind me by")
        sees(activity, "Reminders are off.", "How to remind me")
    }

    /** Types the query on the line and taps its Search. */
    private fun search(a: Activity, query: String) {
        val field = nodes(a.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
        idle(a)
        tap(a, "Search")
    }

    /** The texts drawn at a size (the previous screen's nodes may stay at zero size). */
    private fun visible(a: Activity) = nodes(a.window.decorView).filter { it.size.width > 0 }.map { text(it) }

    /** As ScreenDriver.shows, among the texts drawn at a size. */
    private fun sees(a: Activity, vararg texts: String): List<String> {
        val end = System.nanoTime() + 10_000_000_000L
        while (!visible(a).containsAll(texts.toList()) && System.nanoTime() < end) idle(a)
        return visible(a).also { assertTrue(it.toString(), it.containsAll(texts.toList())) }
    }
}
