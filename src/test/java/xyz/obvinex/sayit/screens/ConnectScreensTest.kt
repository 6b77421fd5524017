package xyz.obvinex.sayit.screens

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.webkit.CookieManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import platform.PlatformState
import platform.PlatformViewModel
import platform.QrWaiting

/**
 * Platform connect (J35): the settings' Connections list, a platform's Sign in to its page (route
 * '/now/connect', io.sentry.config.AppScreens.platformLoginScreen), Bilibili's QR login on that page against
 * the stand-in's passport endpoints (the sayit.passport setting), and a web-page login's Done.
 */
class ConnectScreensTest : ScreenDriver() {
    companion object {
        @JvmStatic @BeforeClass
        fun passportAtStandIn() { System.setProperty("sayit.passport", server!!.baseUrl()) }

        @JvmStatic @AfterClass
        fun clearPassport() { System.clearProperty("sayit.passport") }
    }

    /** Lets the app run (its main-thread delays too) until [text] shows, or 15 s pass. */
    private fun until(a: Activity, text: String) {
        val end = System.nanoTime() + 15_000_000_000L
        while (text !in screen(a) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            idle(a)
        }
        assertTrue(screen(a).toString(), text in screen(a))
    }

    /** From the app's start to the settings' Connections, then the Sign in of one platform's row. */
    private fun signInOn(row: Int): Activity {
        signedIn()
        val activity = launch()
        tap(activity, "Skip")
        shows(activity, "Write something down")
        tap(activity, screen(activity).first { it.startsWith("Settings") })
        shows(activity, "Connections")
        tap(activity, "Connections")
        shows(activity, "Not signed in to any platform.", "Xiaohongshu", "Douyin", "Bilibili", "Weibo", "Kuaishou", "YouTube", "X", "TikTok")
        val signIn = nodes(activity.window.decorView).filter { text(it) == "Sign in" }[row]
        generateSequence(signIn) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(activity)
        return activity
    }

    @Test
    fun bilibiliConnectsByQrCodeOnItsPage() {
        val activity = signInOn(2)
        shows(activity, "Sign in to Bilibili", "Scan this with the Bilibili app.", "Use the web page")
        until(activity, "Waiting for a scan")
        // The code the page draws is the stand-in's: the key it waits on is in its url.
        val page = ViewModelProvider(activity as ComponentActivity)["platform-bilibili", PlatformViewModel::class.java]
        val code = (page.state.value as PlatformState).qr as QrWaiting
        assertTrue(code.url, code.url.startsWith(stub.baseUrl()))
        // Robolectric's cookie store keeps a cookie under the host that set it, whatever its Domain: the
        // stand-in's Domain=.bilibili.com cookie is handed on to the site as soon as it lands, as a device's store would.
        val cookies = CookieManager.getInstance()
        var session = ""
        val domain = thread(isDaemon = true) {
            while (session.isEmpty() || cookies.getCookie(stub.baseUrl())?.contains("SESSDATA=$session") != true) Thread.sleep(2)
            cookies.setCookie("https://www.bilibili.com/", "SESSDATA=$session")
        }
        // The platform's app confirms the scanned code; the next poll stores its session cookie, the check
        // finds it and the page closes on the settings, which count the account.
        session = stub.confirmQr(Uri.parse(code.url).getQueryParameter("qrcode_key")!!)
        until(activity, "Signed in to 1 platform.")
        domain.join()
        shows(activity, "Sign in again")
        assertTrue(stub.requests().containsAll(listOf("GET /x/passport-login/web/qrcode/generate", "GET /x/passport-login/web/qrcode/poll")))
    }

    @Test
    fun aWebPageSignInIsCheckedByDone() {
        val activity = signInOn(0)
        shows(activity, "Sign in to Xiaohongshu", "Done")
        // Robolectric's WebView loads nothing: the session cookie lands as the site's page would set it.
        CookieManager.getInstance().setCookie("https://www.xiaohongshu.com/", "web_session=s1")
        tap(activity, "Done")
        until(activity, "Signed in to 1 platform.")
    }
}
