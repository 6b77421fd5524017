package xyz.obvinex.sayit.screens

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import xyz.obvinex.sayit.MainActivity
import xyz.obvinex.sayit.StartedAppTest
import xyz.obvinex.sayit.core.queue.DrainWorker
import xyz.obvinex.sayit.entry.SpeakActivity

/**
 * The screens from the app's start: MainActivity's content (the permission guide, then the notes home and a
 * note's page, a session link, the line: J02, J41, J17, J18, J03, J24) and SpeakActivity's (J06), as Compose draws
 * them under Robolectric.
 */
class ScreensTest : StartedAppTest() {
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /** Lets the app's coroutines and the main looper run until the screen shows what is asked, or 10 s pass. */
    private fun shows(a: Activity, vararg texts: String): List<String> {
        val end = System.nanoTime() + 10_000_000_000L
        while (!screen(a).containsAll(texts.toList()) && System.nanoTime() < end) idle()
        return screen(a).also { assertTrue(it.toString(), it.containsAll(texts.toList())) }
    }

    private fun nodes(v: View): List<SemanticsNode> = when (v) {
        is ViewRootForTest -> all(v.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        ?: n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() ?: ""

    private fun screen(a: Activity) = nodes(a.window.decorView).map { text(it) }.filter { it.isNotEmpty() }

    /** Taps the clickable node that holds the given text, as a finger would. */
    private fun tap(a: Activity, label: String) {
        val node = nodes(a.window.decorView).first { text(it) == label }
        val target = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): Activity {
        val a = Robolectric.buildActivity(MainActivity::class.java, intent.setComponent(ComponentName(app, MainActivity::class.java))).setup().get()
        idle()
        return a
    }

    @Test
    fun theLauncherShowsTheGuideThenTheNotesHomeAndANotesPage() {
        signedIn()
        networkUp()
        runBlocking {
            queueCapture("c1", "Buy milk on the way home")
            worker(DrainWorker::class.java).doWork()
            core.mediaSync.runSync()
        }
        val activity = launch()
        shows(activity, "Microphone", "Skip")

        tap(activity, "Skip")
        shows(activity, "Projects", "All notes", "Buy milk on the way home")

        // A tap on the note opens its page, with the top bar's Back (J18).
        tap(activity, "Buy milk on the way home")
        shows(activity, "Back")
    }

    @Test
    fun aSessionLinkOpensThatNotesPageAndASearchLinkTheSearchField() {
        signedIn()
        val activity = launch() as MainActivity
        tap(activity, "Skip")
        shows(activity, "Write something down")

        // A session link (J03) opens that note's page: here a note the app has not synced yet.
        val id = runBlocking { (core.api.commitCapture("linked", """{"parts":[]}""", null) as app.capture.Created).summary.id }
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(app.packageName + "://session/" + id)))
        shows(activity, "Back home")

        // A search link turns the line into the search field (J25's start).
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(app.packageName + "://search")))
        shows(activity, "Search")
    }

    @Test
    fun aNoteTypedOnTheLineIsSaved() {
        signedIn()
        val activity = launch()
        tap(activity, "Skip")
        shows(activity, "Write something down")
        val field = nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Call the plumber"))
        idle()
        tap(activity, "Save")
        // The line (J24) queues it: the note heads the list at once, with the page's Undo.
        shows(activity, "Call the plumber", "Saved", "Undo", "Write something down")
    }

    @Test
    fun theSpeakScreenAsksForTheMicrophone() {
        signedIn()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(app.packageName + "://speak")).setComponent(ComponentName(app, SpeakActivity::class.java))
        val activity = Robolectric.buildActivity(SpeakActivity::class.java, intent).setup().get()
        idle()
        shows(activity, "Getting ready")
        // The system's permission dialog, started through the screen's permission launcher.
        val asked = shadowOf(app).nextStartedActivity
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.action)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")?.toList())
    }
}
