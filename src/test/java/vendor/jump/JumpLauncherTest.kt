/*
 * Sets the manufacturer through ShadowBuild, resolves it with Vendor.defaultHints.current(), and
 * checks which activity JumpLauncher.launchPermissionPage starts for the autostart page. For vivo,
 * the registered iqoo component is started and the call returns true. For another maker the call
 * returns false and the app's details screen opens instead.
 */
package vendor.jump

import android.content.ComponentName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** J41: the vendor autostart page is chosen from the device's manufacturer. */
@RunWith(RobolectricTestRunner::class)
class JumpLauncherTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun vivoAutostartFallsThroughToTheFirstPageThatExists() {
        ShadowBuild.setManufacturer("vivo")
        // With activity checks on, Robolectric throws for any start whose intent resolves to no
        // activity. Vivo pages that are not registered therefore fail, and the launcher has to go
        // on to the next one.
        shadowOf(app).checkActivities(true)
        val iqoo = ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager")
        shadowOf(app.packageManager).addActivityIfNotPresent(iqoo)

        val vendor = Vendor.defaultHints.current()
        assertEquals(Vendor.Vivo, vendor)
        assertTrue(JumpLauncher.launchPermissionPage(app, PermissionPage.AutoStart, vendor))
        assertEquals(iqoo, shadowOf(app).nextStartedActivity.component)
    }

    @Test
    fun otherVendorsGetTheAppDetailsScreen() {
        ShadowBuild.setManufacturer("Google")
        val vendor = Vendor.defaultHints.current()
        // The call returns false even though an activity still starts, because the details screen
        // is the fallback.
        assertFalse(JumpLauncher.launchPermissionPage(app, PermissionPage.AutoStart, vendor))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.action)
        assertEquals("package:" + app.packageName, intent.dataString)
    }
}
