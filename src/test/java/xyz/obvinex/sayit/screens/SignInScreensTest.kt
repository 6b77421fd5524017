package xyz.obvinex.sayit.screens

import app.config2.SessionSummary
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import xyz.obvinex.sayit.clearTestSignIn
import xyz.obvinex.sayit.core.queue.DrainWorker
import xyz.obvinex.sayit.installTestBrowser
import xyz.obvinex.sayit.useTestSignIn

/**
 * J36 on the screen: signed out, the main screen shows the sign-in page; its button opens the sign-in
 * page in the browser (AppAuth), and "Try it first" (the remote config's guestTrial flag) starts a trial
 * that leads to the notes home. The trial's eleventh note is refused by the server (guest_quota) and waits
 * for a sign-in, with the trial's message; once an account signs in, it is sent.
 */
class SignInScreensTest : ScreenDriver() {
    companion object {
        @JvmStatic @BeforeClass
        fun signInSettings() {
            useTestSignIn(server!!)
            server!!.setConfig("""{"version":3,"flags":{"guestTrial":true}}""")
        }

        @JvmStatic @AfterClass
        fun clearSignInSettings() = clearTestSignIn()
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

    @Test
    fun theTrialsEleventhNoteIsHeldForASignInWithTheTrialsMessage() = runBlocking {
        signedIn()
        networkUp()
        (1..11).forEach { queueCapture("c$it", "Note $it") }
        worker(DrainWorker::class.java).doWork()
        assertEquals(10, core.api.fetchSessions(20, null).sessions.size)
        val held = core.database.outboxDao().findByClientId("c11")!!
        assertEquals("The trial allows up to 10 notes. Sign in (free) to keep going; what you've saved moves to your account.", held.lastError)
        assertTrue(held.awaitingLogin)

        // Signed in (the network's callbacks have run), the trial's notes are the account's, and the held one is sent.
        idle()
        accountSignedIn()
        val notes = await { runBlocking { core.api.fetchSessions(20, null) }.sessions.filterIsInstance<SessionSummary>().takeIf { s -> s.any { it.preview == "Note 11" } } }
        assertEquals(11, notes.size)
    }
}
