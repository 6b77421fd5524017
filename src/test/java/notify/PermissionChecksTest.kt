package notify

import android.Manifest
import android.os.Looper
import android.app.NotificationManager
import app.capture.Created
import app.config2.SessionSummary
import app.sync2.DeviceState
import app.sync2.Prefs
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import xyz.obvinex.sayit.StartedAppTest

/**
 * J43 from the app's start: a note the server finishes organizing while the app is in the
 * background is announced on the sayit-organized channel and opens that note.
 */
class PermissionChecksTest : StartedAppTest() {
    private val manager get() = app.getSystemService(NotificationManager::class.java)!!

    @Test
    fun aNoteThatIsOrganizedInTheBackgroundIsAnnouncedAndOpensTheNote() = runBlocking {
        signedIn()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        core.entryCache.updateDeviceState { DeviceState(Prefs(false, false, false, true, 50, 500), it.calendarAdded, it.scheduled) }
        val done = (core.api.commitCapture("o1", """{"parts":[{"kind":"text","text":"Groceries\n- [ ] milk"}]}""", null) as Created).summary
        // An earlier sync stored the note while the server was still organizing it.
        val pending = with(done) {
            SessionSummary(id, channel, source, capturedAt, sliceId, stage, "pending", error, errorCode, errorId, preview,
                projectIds, parts, title, summary, kind, filing, captureId, splitIndex, splitCount, openItems, legacy, phase)
        }
        core.dataSource.upsertSessions(core.stateFlow.value, listOf(pending))
        // The test runs on the main looper's thread: the waits let its queued work run too.
        withTimeout(60_000) { while (core.aggregator.activeSession.value.none { it.status == "pending" }) { shadowOf(Looper.getMainLooper()).idle(); delay(50) } }
        delay(500)
        core.mediaSync.runSync()

        withTimeout(60_000) { while (shadowOf(manager).allNotifications.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); delay(50) } }
        val n = shadowOf(manager).allNotifications.single()
        assertEquals("sayit-organized", n.channelId)
        assertEquals("Organized", shadowOf(n).contentTitle)
        assertEquals("Groceries · 1 to-do", shadowOf(n).contentText)
        val open = shadowOf(n.contentIntent).savedIntent
        assertEquals(app.packageName + "://session/" + done.id, open.dataString)
        assertEquals("xyz.obvinex.sayit.MainActivity", open.component!!.className)
    }

    @Test
    fun nothingIsPostedWithoutTheNotificationPermission() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        PermissionChecks.postNotification(app, "s1", "text", "Organized")
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
