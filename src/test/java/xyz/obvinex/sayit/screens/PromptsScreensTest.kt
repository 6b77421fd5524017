package xyz.obvinex.sayit.screens

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ProcessLifecycleOwner
import app.session2.AppLifecycleObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import xyz.obvinex.sayit.clearTestSignIn
import xyz.obvinex.sayit.useTestSignIn

/**
 * The main screen's prompts from the app's start: the help-improve dialog, which asks a signed-in account for its
 * analytics consent (J40), and the update prompt for a newer release (J38).
 */
class PromptsScreensTest : ScreenDriver() {
    companion object {
        @JvmStatic @BeforeClass
        fun signInSettings() = useTestSignIn(server!!)

        @JvmStatic @AfterClass
        fun clearSignInSettings() = clearTestSignIn()
    }

    @Test
    fun anAccountWhoseConsentIsOffIsAskedAndItsAnswerIsStoredAndHonoured() = runBlocking {
        accountSignedIn()
        networkUp()
        // Coming to the foreground, the app reads the account's consent from the server: not given yet.
        val observer = AppLifecycleObserver(app)
        observer.onStart(ProcessLifecycleOwner.get())
        withTimeout(10_000) { while (core.syncScheduler.consent.value == null) delay(50) }

        val activity = launch()
        tap(activity, "Skip")
        dialogShows("Help improve SayIt", "Help improve", "Done")
        dialogTap("Help improve")
        dialogTap("Done")
        withTimeout(10_000) { while (!core.api.getConsent().analytics) delay(50) }
        // Stored where ConsentAnalyticsStore reads it, and the dialog is gone.
        assertEquals(true, (core.syncScheduler.consent.value as app.config2.ConsentState).analytics)
        assertTrue(core.dataSource.getOwnerData("local:consent")!!.contains("true"))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // A note typed now is counted, and the count reaches the server when the app goes to the background.
        val field = nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Call the plumber"))
        idle()
        tap(activity, "Save")
        observer.onStop(ProcessLifecycleOwner.get())
        withTimeout(10_000) { while (stub.events().isEmpty()) delay(50) }
        assertTrue(stub.events().toString(), stub.events().any { (it as Map<*, *>)["props"] == mapOf("feature" to "note") })
    }

    @Test
    fun aNewerReleaseIsOfferedByThePromptAndItsUpdateNowDownloadsIt() = runBlocking {
        signedIn()
        val apk = ByteArray(100_000) { (it % 251).toByte() }
        offeringNewerRelease(apk) {
            launch()
            dialogShows("New version 0.7.0", "Faster sync", "Update now")
            dialogTap("Update now")
            withTimeout(10_000) { while (core.updater.installRequest.value == null) delay(50) }
            assertTrue(core.updater.installRequest.value!!.readBytes().contentEquals(apk))
        }
    }
}
