/*
 * Checks NotificationChannels.createChannels against the app's NotificationManager under
 * Robolectric. Given an id, it creates that one channel with its name, description and importance.
 * Given no id, it creates every channel, and a channel that already exists keeps the importance
 * the user set.
 */
package app.reminder

import android.app.NotificationManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// J27/J43: the reminder and organized-note notifications post on channels the app creates.
@RunWith(RobolectricTestRunner::class)
class NotificationChannelsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(NotificationManager::class.java)!!

    @Test
    fun createsOnlyTheRequestedChannelFromItsStrings() {
        // Only the upcoming channel is asked for.
        NotificationChannels.createChannels(context, "sayit-upcoming")
        val upcoming = manager.getNotificationChannel("sayit-upcoming")
        assertEquals("Reminders", upcoming.name)
        assertEquals("Reminders of due to-dos", upcoming.description)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, upcoming.importance)
        // The organized channel was not asked for, so it does not exist.
        assertNull(manager.getNotificationChannel("sayit-organized"))
    }

    @Test
    fun allChannelsWithoutIdsAndUserChoicesKept() {
        NotificationChannels.createChannels(context, "sayit-recording-lock")
        val recording = manager.getNotificationChannel("sayit-recording-lock")
        assertNull(recording.sound)
        // Raising the importance and saving the channel again stands in for a change made in the
        // system settings.
        recording.importance = NotificationManager.IMPORTANCE_HIGH
        manager.createNotificationChannel(recording)
        // With no id, every channel is created.
        NotificationChannels.createChannels(context)
        for (id in listOf("sayit-work", "sayit-upcoming", "sayit-organized", "sayit-entry")) {
            assertNotNull(id, manager.getNotificationChannel(id))
        }
        // Creating all channels again leaves the raised importance in place.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("sayit-recording-lock").importance)
    }
}
