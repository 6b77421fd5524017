package xyz.obvinex.sayit.screens

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.webkit.CookieManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.chat.AppViewModel
import app.chat.PlatformRoute
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import platform.PlatformState
import platform.PlatformViewModel
import platform.QrWaiting

/**
 * Platform connect (J35): the settings' Connections list, its Bilibili row to the route '/now/connect', and
 * Bilibili's QR login through the view model that route's page uses (platform.PlatformViewModel, its scanner
 * http.HttpRequest) against the stand-in's passport endpoints (the sayit.passport setting). The page itself
 * (AppUtilsAppRoles.platformLoginScreen) is not joined yet: the test builds its view model as the page would.
 */
class ConnectScreensTest : ScreenDriver() {
    companion object {
        @JvmStatic @BeforeClass
        fun passportAtStandIn() { System.setProperty("sayit.passport", server!!.baseUrl()) }

        @JvmStatic @AfterClass
        fun clearPassport() { System.clearProperty("sayit.passport") }
    }

    /** Lets the app run (its main-thread delays too) until [done] holds, or 15 s pass. */
    private fun until(a: Activity, what: () -> Any?, done: () -> Boolean) {
        val end = System.nanoTime() + 15_000_000_000L
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            idle(a)
        }
        assertTrue(what().toString(), done())
    }

    @Test
    fun bilibiliConnectsByQrCode() {
        signedIn()
        val activity = launch()
        tap(activity, "Skip")
        shows(activity, "Write something down")
        tap(activity, screen(activity).first { it.startsWith("Settings") })
        shows(activity, "Connections")
        tap(activity, "Connections")
        shows(activity, "Not signed in to any platform.", "Xiaohongshu", "Douyin", "Bilibili", "Weibo", "Kuaishou", "YouTube", "X", "TikTok")
        // Bilibili's row is the third; its Sign in button opens the platform's page.
        val signIn = nodes(activity.window.decorView).filter { text(it) == "Sign in" }[2]
        generateSequence(signIn) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(activity)
        val main = ViewModelProvider(activity as ComponentActivity)[AppViewModel::class.java]
        val route = main.navStack.top() as PlatformRoute
        assertEquals("/now/connect", route.path())
        assertEquals("bilibili", route.id)

        // The page's view model, keyed by the route's id: Bilibili opens on its QR code.
        val login = PlatformViewModel(app, SavedStateHandle(mapOf("id" to route.id)))
        var state = login.state.value as PlatformState
        assertEquals("Bilibili", state.name)
        until(activity, { login.state.value }) { login.state.value.let { it is PlatformState && it.qr is QrWaiting } }
        val code = (login.state.value as PlatformState).qr as QrWaiting
        assertTrue(code.url, code.url.startsWith(stub.baseUrl()))
        // Robolectric's cookie store keeps a cookie under the host that set it, whatever its Domain: the
        // stand-in's Domain=.bilibili.com cookie is handed on to the site as soon as it lands, as a device's store would.
        val cookies = CookieManager.getInstance()
        val key = Uri.parse(code.url).getQueryParameter("qrcode_key")!!
        var session = ""
        val domain = thread(isDaemon = true) {
            while (session.isEmpty() || cookies.getCookie(stub.baseUrl())?.contains("SESSDATA=$session") != true) Thread.sleep(2)
            cookies.setCookie("https://www.bilibili.com/", "SESSDATA=$session")
        }
        // The platform's app confirms the scanned code; the next poll stores its session cookie, and the check finds it.
        session = stub.confirmQr(key)
        until(activity, { login.state.value }) { login.checking.value == true }
        domain.join()
        state = login.state.value as PlatformState
        assertEquals(null, state.failedId)
        assertTrue(stub.requests().containsAll(listOf("GET /x/passport-login/web/qrcode/generate", "GET /x/passport-login/web/qrcode/poll")))

        // Back on the settings, the account shows as signed in.
        activity.onBackPressedDispatcher.onBackPressed()
        shows(activity, "Signed in to 1 platform.", "Sign in again")
    }
}
