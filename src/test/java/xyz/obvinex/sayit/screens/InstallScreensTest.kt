package xyz.obvinex.sayit.screens

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import xyz.obvinex.sayit.core.update.InstallStatusReceiver

/**
 * J38's install step from the update prompt: Update now's verified APK goes into a PackageInstaller session that is
 * committed with the app's install-status receiver, and the installer's answers come back to the screen.
 */
class InstallScreensTest : ScreenDriver() {
    @Test
    fun updateNowCommitsTheApkToAnInstallSessionAndTheInstallersAnswersReachTheScreen() = runBlocking<Unit> {
        signedIn()
        val apk = ByteArray(100_000) { (it % 251).toByte() }
        offeringNewerRelease(apk) {
            // The system's view of install sessions: which ones were committed (finished).
            val installer = app.packageManager.packageInstaller
            val committed = mutableListOf<Int>()
            installer.registerSessionCallback(object : PackageInstaller.SessionCallback() {
                override fun onCreated(id: Int) {}
                override fun onBadgingChanged(id: Int) {}
                override fun onActiveChanged(id: Int, active: Boolean) {}
                override fun onProgressChanged(id: Int, progress: Float) {}
                override fun onFinished(id: Int, success: Boolean) { committed += id }
            }, Handler(Looper.getMainLooper()))

            val activity = launch()
            dialogShows("New version 0.7.0", "Update now")
            dialogTap("Update now")
            val id = await { committed.firstOrNull() }
            assertEquals(app.packageName, installer.getSessionInfo(id)!!.appPackageName)
            // The installer answers through the status PendingIntent the app gave the session's commit.
            val status = PendingIntent.getBroadcast(app, id, Intent("xyz.obvinex.sayit.core.INSTALL_STATUS")
                .setPackage(app.packageName).setClass(app, InstallStatusReceiver::class.java), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)
            assertNotNull(status)

            // It asks for the user's confirmation: the app opens the installer's confirmation screen.
            val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL").putExtra("sessionId", id)
            status.send(app, 0, Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm))
            assertEquals(id, await { shadowOf(activity).nextStartedActivity }.getIntExtra("sessionId", -1))

            // It refuses the APK (signed differently): the prompt says why.
            status.send(app, 0, Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_CONFLICT))
            dialogShows("The update is signed differently from the installed app and can't be installed. " +
                "Download it from the website and install it again.")
        }
    }
}
