package notify

import android.Manifest
import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J43: an organized note is announced on the sayit-organized channel and opens that note. */
@RunWith(RobolectricTestRunner::class)
class PermissionChecksTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)!!

    @Test
    fun postsOneNotificationPerSessionThatOpensTheNote() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        PermissionChecks.postNotification(app, "s 1", "Groceries · 3 to-dos", "Organized")
        PermissionChecks.postNotification(app, "s 1", "Groceries · 4 to-dos", "Organized")

        val posted = shadowOf(manager).allNotifications
        assertEquals(1, posted.size)
        val n = posted[0]
        assertEquals("sayit-organized", n.channelId)
        assertEquals("Organized", shadowOf(n).contentTitle)
        assertEquals("Groceries · 4 to-dos", shadowOf(n).contentText)
        val open = shadowOf(n.contentIntent).savedIntent
        assertEquals(app.packageName + "://session/s%201", open.dataString)
        assertEquals("xyz.obvinex.sayit.MainActivity", open.component!!.className)
    }

    @Test
    fun nothingIsPostedWithoutTheNotificationPermission() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        PermissionChecks.postNotification(app, "s1", "text", "Organized")
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
