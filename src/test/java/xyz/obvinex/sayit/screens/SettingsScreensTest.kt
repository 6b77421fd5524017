package xyz.obvinex.sayit.screens

import android.app.Activity
import android.net.Uri
import app.auth.TestKeyStore
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import xyz.obvinex.sayit.installTestBrowser

/** The settings screen from the main screen's top bar (J42) and the jobs of its rows. */
class SettingsScreensTest : ScreenDriver() {
    companion object {
        private const val ISSUER = "https://id.sayit.test"

        @JvmStatic @BeforeClass
        fun signInSettings() {
            java.security.Security.addProvider(TestKeyStore())
            System.setProperty("sayit.issuer", ISSUER)
            System.setProperty("sayit.clientId", "sayit-android")
            server!!.setIssuer(ISSUER)
            server!!.setClients("sayit-android")
        }

        @JvmStatic @AfterClass
        fun clearSignInSettings() {
            java.security.Security.removeProvider("AndroidKeyStore")
            System.clearProperty("sayit.issuer")
            System.clearProperty("sayit.clientId")
        }
    }

    /** The trial the start opens, then a sign-in to an account (as SignInJobTest walks it). */
    private fun account() = runBlocking {
        signedIn()
        installTestBrowser(app.packageManager)
        val request = AuthorizationRequest.jsonDeserialize(core.auth.buildAuthIntent().intent!!.getStringExtra("authRequest")!!)
        val page = stub.baseUrl() + "/oauth2/auth?" + request.toUri().encodedQuery
        val redirect = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(page).build()).execute()
            .use { Uri.parse(it.header("Location")) }
        assertTrue(core.auth.handleAuthResponse(AuthorizationResponse.Builder(request).fromUri(redirect).build().toIntent()).ok)
    }

    /** The main screen, past the guide, then its Settings button. */
    private fun settings(): Activity {
        val activity = launch()
        tap(activity, "Skip")
        shows(activity, "Write something down")
        tap(activity, screen(activity).first { it.startsWith("Settings") })
        shows(activity, "My data")
        return activity
    }

    @Test
    fun explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        account()
        networkUp()
        val activity = settings()
        val prev = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> e.printStackTrace(System.out); prev?.uncaughtException(t, e) }
        for (c in listOf("My data", "Connections", "Remind me by", "Account", "How to capture")) {
            try {
                tap(activity, c)
                idle(); idle()
                repeat(5) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) }
                println("CAT $c: " + screen(activity))
            } catch (e: Throwable) { println("FAIL $c: $e") }
        }
    }
}
