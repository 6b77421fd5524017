package xyz.obvinex.sayit.prep.record

import android.content.Intent
import android.os.Looper
import app.cache.RecordingCache
import app.launch.Trigger
import app.recording.AudioCapture
import app.recording.AudioRouteSelector
import app.recording.AudioRouter
import app.recording.Recording
import app.recording.RecordingController
import app.recording.RouteChoice
import app.recording.StorageSpaceChecker
import app.sync2.DatabaseHolder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import xyz.obvinex.sayit.SayItApp

/** J12: a start command puts the service in the foreground with its notification and starts a recording. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SayItApp::class)
class RecordingServiceTest {
    @Test
    fun startCommandRunsInTheForegroundAndRecords() {
        val app = RuntimeEnvironment.getApplication() as SayItApp
        val routing = AudioRouteSelector()
        routing.primary = AudioRouter(app)
        routing.secondary = { false }
        routing.tertiary = RouteChoice.Builtin
        app.recording = RecordingController(
            AudioCapture(routing), RecordingCache.factory.v(app.cacheDir), DatabaseHolder(0), null,
            StorageSpaceChecker(app), File(app.filesDir, "sayit-recordings"), CoroutineScope(SupervisorJob() + Dispatchers.IO), null,
        )
        val intent = Intent(app, RecordingService::class.java).setAction(RecordingService.ACTION_START)
            .putExtra(RecordingService.EXTRA_TRIGGER, Trigger.Headset.name)
        val service = Robolectric.buildService(RecordingService::class.java, intent).create().startCommand(0, 1).get()

        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification)
        assertEquals(RecordingService.CHANNEL, notification.channelId)
        assertEquals(RecordingService.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
        val deadline = System.currentTimeMillis() + 10_000
        while (app.recording.state.value !is Recording && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(app.recording.state.value is Recording)
        app.recording.capture.stop()
    }
}
