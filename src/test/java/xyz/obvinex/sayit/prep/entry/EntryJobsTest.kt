/*
 * Checks four entries to the speak screen with the app started: the speak tile, the widget, the
 * volume-down key service and the persistent notification. The tile and the widget are checked by
 * looking up the PendingIntent they registered and reading its trigger extra. The key service and
 * the notification are checked through Robolectric shadows. The notification test polls the main
 * looper, because the entry follows a preference change rather than a direct call.
 */
package xyz.obvinex.sayit.prep.entry

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.service.quicksettings.Tile
import android.view.KeyEvent
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import xyz.obvinex.sayit.R
import xyz.obvinex.sayit.StartedAppTest

/** The ways into the speak screen from outside the app (J07, J09, J10, J11), with the app started. */
class EntryJobsTest : StartedAppTest() {
    /**
     * Extra the tests read to learn which entry opened the screen, such as "Tile", "Widget" or
     * "Notification".
     */
    private val trigger = "xyz.obvinex.sayit.extra.TRIGGER"

    /** The speak screen's PendingIntent of the given request code, if one was made. */
    private fun speakLaunch(requestCode: Int): Intent? {
        // The lookup matches only an intent with equal action, data URI and component. Extras are
        // not part of PendingIntent matching, so the trigger is read afterwards from the saved
        // intent.
        val speak = Intent(Intent.ACTION_VIEW, Uri.parse(app.packageName + "://speak"))
            .setComponent(ComponentName(app, "xyz.obvinex.sayit.entry.SpeakActivity"))
        val found = PendingIntent.getActivity(app, requestCode, speak, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
        return found?.let { shadowOf(it).savedIntent }
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        // 60 seconds in nanoseconds. Once it passes, check fails with the given message.
        val end = System.nanoTime() + 60_000_000_000L
        while (!done()) {
            check(System.nanoTime() < end) { what }
            // Main-looper work runs on each turn, and the sleep gives other threads time to post
            // more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theSpeakTileOpensTheSpeakScreenAsTheTile() {
        val tile = Robolectric.setupService(SpeakTileService::class.java)
        tile.onStartListening()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        // Before the click, no PendingIntent with request code 7311 exists.
        assertNull(speakLaunch(7311))
        tile.onClick()
        assertEquals("Tile", speakLaunch(7311)!!.getStringExtra(trigger))
    }

    @Test
    fun theWidgetShowsItsButtonsByWidthAndSpeaksAsTheWidget() {
        val widgets = AppWidgetManager.getInstance(app)
        val id = shadowOf(widgets).createWidget(SpeakWidgetProvider::class.java, R.layout.sayit_widget_speak)
        // Right after createWidget, the widget's PendingIntent with code 7310 must already exist
        // and carry "Widget".
        assertEquals("Widget", speakLaunch(7310)!!.getStringExtra(trigger))
        // getViewFor is called again on every use, so each check sees the widget's latest views.
        val visible = { view: Int -> shadowOf(widgets).getViewFor(id)!!.findViewById<View>(view)!!.visibility }
        // No width reported: only the speak button.
        assertEquals(View.GONE, visible(R.id.sayit_widget_text))
        assertEquals(View.GONE, visible(R.id.sayit_widget_clip))
        // A resize to 120dp shows the label, to 160dp the clipboard button too.
        val provider = SpeakWidgetProvider()
        // The provider is called directly with a minimum width of 120 dp, as a resize would report
        // it.
        provider.onAppWidgetOptionsChanged(app, widgets, id, Bundle().apply { putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 120) })
        assertEquals(View.VISIBLE, visible(R.id.sayit_widget_text))
        assertEquals(View.GONE, visible(R.id.sayit_widget_clip))
        provider.onAppWidgetOptionsChanged(app, widgets, id, Bundle().apply { putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 160) })
        assertEquals(View.VISIBLE, visible(R.id.sayit_widget_clip))
    }

    @Test
    fun aDoublePressOfVolumeDownOpensTheSpeakScreenButATripleDoesNot() {
        val service = Robolectric.setupService(VolumeKeyService::class.java)
        // Each event uses the given time as both its down time and its event time, so the gaps
        // between presses are exact.
        val press = { at: Long -> service.onKeyEvent(KeyEvent(at, at, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN, 0)) }
        val looper = shadowOf(Looper.getMainLooper())
        // A third press within the window cancels the action.
        press(1_000)
        // Gaps of 350 ms and then 250 ms make three presses in quick succession.
        press(1_350)
        press(1_600)
        // One second of idling lets any delayed action run. No activity may have been started.
        looper.idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(service).nextStartedActivity)
        // Two presses, then a quiet window: the speak screen opens.
        press(5_000)
        // A single 300 ms gap, and then only the idle second follows.
        press(5_300)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("xyz.obvinex.sayit.entry.SpeakActivity", shadowOf(service).nextStartedActivity.component!!.className)
    }

    @Test
    fun theAlwaysOnEntryFollowsThePersistSetting() {
        // Without this permission the entry notification could not be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        app.entrySettings.prefs.edit().putBoolean("persist", true).apply()
        // The entry appears in response to the preference change, so the test polls for
        // notification 7305.
        waitFor("the entry is posted") { notifications.getNotification(7305) != null }
        val entry = notifications.getNotification(7305)
        assertEquals("sayit-entry", entry.channelId)
        // Its Speak action starts the recording service as the notification.
        val speak = shadowOf(entry.actions[0].actionIntent)
        // The Speak action must be a foreground-service PendingIntent, not an activity launch.
        assertTrue(speak.isForegroundService)
        assertEquals("xyz.obvinex.sayit.RECORDING_START", speak.savedIntent.action)
        assertEquals("Notification", speak.savedIntent.getStringExtra(trigger))
        app.entrySettings.prefs.edit().putBoolean("persist", false).apply()
        // Setting persist back to false must cancel the same notification id.
        waitFor("the entry is removed") { notifications.getNotification(7305) == null }
    }
}
