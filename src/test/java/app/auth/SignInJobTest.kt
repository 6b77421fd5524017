package app.auth

import android.net.Uri
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import xyz.obvinex.sayit.StartedAppTest
import xyz.obvinex.sayit.clearTestSignIn
import xyz.obvinex.sayit.installTestBrowser
import xyz.obvinex.sayit.useTestSignIn

/**
 * J36 from the app's start: the trial that the start opens is followed by a sign-in (AppAuth with
 * PKCE to the app's redirect, the stand-in's sign-in page as the browser answers it, the native
 * code exchange) that ends with the account signed in, the trial's notes claimed into it and the
 * account's calls answered. The account's DPoP key comes from the Android keystore, which
 * Robolectric lacks: TestKeyStore stands in for it.
 */
class SignInJobTest : StartedAppTest() {
    companion object {
        @JvmStatic @BeforeClass
        fun signInSettings() = useTestSignIn(server!!)

        @JvmStatic @AfterClass
        fun clearSignInSettings() = clearTestSignIn()
    }

    @Test
    fun aSignInFromTheTrialEndsWithTheAccountSignedInAndTheTrialsNotesInIt() = runBlocking {
        signedIn()
        core.api.commitCapture("c-trial", """{"capturedAt":1700000000000,"parts":[{"kind":"text","text":"Trial note"}]}""", null)
        assertTrue(core.auth.authState.value.profile!!.guest)

        installTestBrowser(app.packageManager)
        val start = core.auth.buildAuthIntent()
        val request = AuthorizationRequest.jsonDeserialize(start.intent!!.getStringExtra("authRequest")!!)
        assertEquals("xyz.obvinex.sayit://auth", request.redirectUri.toString())
        // The browser's part: the sign-in page (the stand-in's) answers with a redirect to the app.
        val page = stub.baseUrl() + "/oauth2/auth?" + request.toUri().encodedQuery
        val redirect = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(page).build()).execute()
            .use { Uri.parse(it.header("Location")) }
        assertTrue(core.auth.handleAuthResponse(AuthorizationResponse.Builder(request).fromUri(redirect).build().toIntent()).ok)

        val state = core.auth.authState.value
        assertEquals(AuthStatus.SIGNED_IN, state.status)
        assertFalse(state.profile!!.guest)
        assertEquals("user-test", state.profile!!.sub)
        // The account's calls carry its session, and the trial's note is the account's now.
        assertEquals(1, core.api.fetchSessions(20, null).sessions.size)
    }
}
