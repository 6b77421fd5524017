package app.reminder

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import app.capture.Created
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import xyz.obvinex.sayit.StartedAppTest

/**
 * The reminder chain from the app's start: a due to-do synced from the server is planned by the start
 * itself, its alarm set through ReminderAlarms fires ReminderReceiver, which looks the to-do up again
 * (ReminderNotifyJob -> ReminderSendJob) and posts the reminder.
 */
class ReminderChainJobTest : StartedAppTest() {
    @Test
    fun aFiredAlarmOfADueToDoPostsItsReminder() = runBlocking {
        signedIn()
        val session = (core.api.commitCapture("r1", """{"parts":[{"kind":"text","text":"- [ ] Call Bob"}]}""", null) as Created).summary
        core.api.patchSession(session.id, "i0", System.currentTimeMillis() + 3 * 3_600_000L, null, null, null)
        core.mediaSync.runSync()
        // The start's own reminder job (MelneNoLoader) plans the synced to-do and sets its alarm.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        var alarm: PendingIntent? = null
        withTimeout(10_000) { while (alarm == null) { alarm = alarms.scheduledAlarms.firstNotNullOfOrNull { it.operation }; delay(50) } }
        alarm!!.send()
        ShadowLooper.idleMainLooper()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        withTimeout(10_000) { while (notifications.allNotifications.isEmpty()) delay(50) }
        // The title is the reminder's time line followed by the to-do.
        val title = notifications.allNotifications.single().extras.getString("android.title")!!
        assertTrue(title, title.endsWith(" Call Bob"))
    }
}
