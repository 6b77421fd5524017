package xyz.obvinex.sayit.screens

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import xyz.obvinex.sayit.MainActivity
import xyz.obvinex.sayit.core.queue.DrainWorker
import xyz.obvinex.sayit.entry.SpeakActivity

/**
 * The screens from the app's start: MainActivity's content (the permission guide, then the notes home and a
 * note's page, a session link, the line, the offline label: J02, J41, J17, J18, J03, J24, J45) and SpeakActivity's (J06), as Compose draws
 * them under Robolectric.
 */
class ScreensTest : ScreenDriver() {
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
    fun aSessionLinkOpensThatNotesPageAndASpeakLinkTheSpeakScreen() {
        signedIn()
        val activity = launch() as MainActivity
        tap(activity, "Skip")
        shows(activity, "Write something down")

        // A session link (J03) opens that note's page: here a note the app has not synced yet.
        val id = runBlocking { (core.api.commitCapture("linked", """{"parts":[]}""", null) as app.capture.Created).summary.id }
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(app.packageName + "://session/" + id)))
        shows(activity, "Back home")

        // A speak link opens the speak screen.
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(app.packageName + "://speak")))
        assertEquals(SpeakActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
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
    fun theHomeSaysOfflineUntilTheNetworkComesUp() {
        signedIn()
        val activity = launch()
        tap(activity, "Skip")
        // Robolectric's network has no internet capability: the header says so (J45).
        shows(activity, "Write something down", "Offline")
        networkUp()
        val end = System.nanoTime() + 10_000_000_000L
        while ("Offline" in screen(activity) && System.nanoTime() < end) idle()
        assertTrue(screen(activity).toString(), "Offline" !in screen(activity))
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
