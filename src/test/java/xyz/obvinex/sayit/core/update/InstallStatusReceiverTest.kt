package xyz.obvinex.sayit.core.update

import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.update.Failed
import app.update.InstallMessages
import app.update.StopEvent
import app.update.UserActionRequired
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// J38: the installer's status broadcast reaches InstallStatusReceiver (as the install session's
// PendingIntent sends it) and becomes the event the update manager reads from InstallMessages.
@RunWith(RobolectricTestRunner::class)
class InstallStatusReceiverTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun deliver(status: Int, extras: Intent.() -> Unit = {}): Any? {
        val intent = Intent("xyz.obvinex.sayit.core.INSTALL_STATUS")
            .setClass(context, InstallStatusReceiver::class.java)
            .putExtra(PackageInstaller.EXTRA_STATUS, status)
            .apply(extras)
        context.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
        return InstallMessages.installEvents.replayCache.last()
    }

    @Test
    fun statusBroadcastBecomesInstallEvent() {
        assertSame(StopEvent, deliver(PackageInstaller.STATUS_SUCCESS))
        val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
        val asked = deliver(PackageInstaller.STATUS_PENDING_USER_ACTION) { putExtra(Intent.EXTRA_INTENT, confirm) }
        assertEquals(confirm, (asked as UserActionRequired).intent)
    }

    @Test
    fun failuresCarryStatusMessageAndConflict() {
        val conflict = deliver(PackageInstaller.STATUS_FAILURE_CONFLICT) as Failed
        assertEquals(Failed(5, InstallMessages.messageFor(5, null), true), conflict)
        // Without its confirmation intent, a pending user action can't be shown and is a failure.
        val noIntent = deliver(PackageInstaller.STATUS_PENDING_USER_ACTION) as Failed
        assertEquals(false, noIntent.conflict)
        // Any other code shows the installer's own message as detail.
        val other = deliver(PackageInstaller.STATUS_FAILURE) { putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "disk") } as Failed
        assertEquals(InstallMessages.messageFor(1, "disk"), other.message)
        assertEquals(false, other.conflict)
    }
}
