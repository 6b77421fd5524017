package app.reminder

import android.app.AlarmManager
import android.app.NotificationManager
import app.capture.Created
import app.sayit.ReminderMapper
import app.sayit.work.openItems
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import xyz.obvinex.sayit.StartedAppTest

/**
 * The reminder chain from the app's start: a due to-do synced from the server is planned, its alarm
 * set through ReminderAlarms fires ReminderReceiver, which looks the to-do up again
 * (ReminderNotifyJob -> ReminderSendJob) and posts the reminder.
 */
class ReminderChainJobTest : StartedAppTest() {
    @Test
    fun aFiredAlarmOfADueToDoPostsItsReminder() = runBlocking {
        val owner = signedIn()
        val session = (core.api.commitCapture("r1", """{"parts":[{"kind":"text","text":"- [ ] Call Bob"}]}""", null) as Created).summary
        core.api.patchSession(session.id, "i0", System.currentTimeMillis() + 3 * 3_600_000L, null, null, null)
        core.mediaSync.runSync()
        val item = core.dataSource.openItems(owner).single()
        val rows = arrayListOf(EntryRow(item.id, item.text, item.dueAt, item.allDay, item.doneAt, item.sessionId))
        val planned = ReminderMapper.INSTANCE.select(rows, System.currentTimeMillis()).first() as Entry

        ReminderAlarms(app).schedule(planned)
        shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!.operation!!.send()
        ShadowLooper.idleMainLooper()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        withTimeout(10_000) { while (notifications.allNotifications.isEmpty()) delay(50) }
        // The title is the reminder's time line followed by the to-do.
        val title = notifications.allNotifications.single().extras.getString("android.title")!!
        assertTrue(title, title.endsWith(" Call Bob"))
    }
}
