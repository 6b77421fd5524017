package xyz.obvinex.sayit.screens

import app.auth.TestKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import xyz.obvinex.sayit.installTestBrowser

/**
 * J36 on the screen: signed out, the main screen shows the sign-in page; its button opens the sign-in
 * page in the browser (AppAuth), and "Try it first" (the remote config's guestTrial flag) starts a trial
 * that leads to the notes home.
 */
class SignInScreensTest : ScreenDriver() {
    companion object {
        private const val ISSUER = "https://id.sayit.test"

        @JvmStatic @BeforeClass
        fun signInSettings() {
            java.security.Security.addProvider(TestKeyStore())
            System.setProperty("sayit.issuer", ISSUER)
            System.setProperty("sayit.clientId", "sayit-android")
            server!!.setIssuer(ISSUER)
            server!!.setClients("sayit-android")
            server!!.setConfig("""{"version":3,"flags":{"guestTrial":true}}""")
        }

        @JvmStatic @AfterClass
        fun clearSignInSettings() {
            java.security.Security.removeProvider("AndroidKeyStore")
            System.clearProperty("sayit.issuer")
            System.clearProperty("sayit.clientId")
        }
    }

    @Test
    fun signedOutTheScreenOffersASignInAndATrial() {
        signedIn()
        runBlocking { core.auth.signOut() }
        installTestBrowser(app.packageManager)
        val activity = launch()
        tap(activity, "Skip")
        shows(activity, "Sign in with Brightpath", "Try it first")

        tap(activity, "Sign in with Brightpath")
        val end = System.nanoTime() + 10_000_000_000L
        var opened = shadowOf(activity).nextStartedActivityForResult
        while (opened == null && System.nanoTime() < end) { idle(); opened = shadowOf(activity).nextStartedActivityForResult }
        assertEquals("net.openid.appauth.AuthorizationManagementActivity", opened!!.intent.component?.className)

        tap(activity, "Try it first")
        shows(activity, "Write something down")
    }
}
