package xyz.obvinex.sayit.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import app.capture.Created
import app.chat.AppViewModel
import app.config2.SessionSummary
import app.remote.NewItem
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import xyz.obvinex.sayit.MainActivity

/**
 * The main screen's line (EntityInserter.NoteInputBar, J24, J25) from the app's start: in Find mode, with asking on,
 * its action asks the question typed on it and the search page shows the answer card; in Note mode a project whose
 * name the line holds is suggested, and the note typed in it is saved to that project and filed there on the stand-in;
 * a draft the line's Discard drops comes back with the notice's Undo; a note saved to a project whose filing the server
 * fails is filed on the next round.
 */
class LineScreensTest : ScreenDriver() {
    private fun note(text: String): String = runBlocking {
        (core.api.commitCapture("c-" + text.hashCode(), """{"parts":[{"kind":"text","text":"$text"}]}""", null) as Created).summary.id
    }

    /** The line's node that holds [label] (the page beside it may show the same words), tapped. */
    private fun tapOnLine(a: Activity, label: String) {
        val line = nodes(a.window.decorView).first { text(it) == "The line" }
        val node = all(line).first { text(it) == label }
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(a)
    }

    private fun type(a: Activity, text: String) {
        nodes(a.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle(a)
    }

    @Test
    fun aQuestionOnTheLineIsAskedAndAProjectItSuggestsTakesTheNote() {
        signedIn()
        networkUp()
        note("Paid the plumber 80 euros in March")
        runBlocking {
            core.api.fileAction(note("Plan the garden beds"), NewItem("Garden", null))
            core.mediaSync.runSync()
        }
        val a = launch() as MainActivity
        tap(a, "Skip")
        shows(a, "Garden", "Write something down")

        // The search link turns the line into the search line; a question typed there is asked, not only searched.
        a.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(app.packageName + "://search")))
        idle(a)
        type(a, "Did I pay the plumber in March?")
        tapOnLine(a, "Ask")
        val end = System.nanoTime() + 10_000_000_000L
        // The stand-in answers from the notes it holds, citing them: one paragraph of the card holds both passages.
        fun answer() = screen(a).any { it.contains("Paid the plumber 80 euros in March") && it.contains("Plan the garden beds") }
        while (!answer() && System.nanoTime() < end) idle(a)
        assertTrue(screen(a).toString() + stub.requests(), answer())
        assertTrue(stub.requests().contains("POST /api/ask"))

        // Emptied, the line's Cancel leaves the search for a note; typing a project's name suggests it, and its page
        // takes the note typed next.
        type(a, "")
        tapOnLine(a, "Cancel")
        type(a, "gar")
        tapOnLine(a, "Garden")
        shows(a, "Note in Garden")
        type(a, "Water the tomatoes")
        tapOnLine(a, "Save")
        shows(a, "Saved to Garden")
        // Sent, the note is filed on the stand-in under the project it was saved to.
        val garden = runBlocking { core.api.fetchProjects() }.single { it.label == "Garden" }.id
        await { runBlocking { core.api.fetchSessions(20, null) }.sessions.filterIsInstance<SessionSummary>().singleOrNull { it.preview == "Water the tomatoes" && garden in it.projectIds } }
    }

    /** Runs [block] while the stand-in answers every request with 503, as a server in trouble does. */
    private fun <T> whileServerFails(block: () -> T): T {
        val server = stubserver.ApiStub::class.java.getDeclaredField("server").apply { isAccessible = true }.get(stub) as HttpServer
        val handle = stubserver.ApiStub::class.java.getDeclaredMethod("handle", HttpExchange::class.java).apply { isAccessible = true }
        server.removeContext("/")
        server.createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
        try {
            return block()
        } finally {
            server.removeContext("/")
            server.createContext("/") { handle.invoke(stub, it) }
        }
    }

    @Test
    fun aNoteWhoseFilingTheServerFailsIsFiledOnTheNextRound() {
        signedIn()
        networkUp()
        runBlocking { core.api.fileAction(note("Plan the garden beds"), NewItem("Garden", null)) }
        val garden = runBlocking { core.api.fetchProjects() }.single { it.label == "Garden" }.id
        val seeds = note("Order the seeds")
        runBlocking { core.mediaSync.runSync() }
        val notes = runBlocking { core.aggregator.activeSession.first { list -> list.any { it.id == seeds } } }
        // Saved to Garden on the line; the round that files it meets a failing server, and the next round files it.
        app.scopeFiler.savePendingProjectAssignment("c-" + "Order the seeds".hashCode(), garden)
        whileServerFails { runBlocking { app.scopeFiler.assignPendingProjects(notes) } }
        runBlocking { app.scopeFiler.assignPendingProjects(notes) }
        await { runBlocking { core.api.fetchSessions(20, null) }.sessions.filterIsInstance<SessionSummary>().singleOrNull { it.id == seeds && garden in it.projectIds } }
    }

    @Test
    fun aDraftDiscardedOnTheLineComesBackWithUndo() {
        signedIn()
        val a = launch()
        tap(a, "Skip")
        focusLine(a)
        type(a, "Buy milk")
        val draft = ViewModelProvider(a as ComponentActivity)[AppViewModel::class.java]
        tapOnLine(a, "Discard")
        shows(a, "Discarded", "Write something down")
        assertEquals("", draft.entry.text)
        tap(a, "Undo")
        assertEquals("Buy milk", await { draft.entry.text.takeIf { it.isNotEmpty() } })
    }
}
