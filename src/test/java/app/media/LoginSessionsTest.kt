package app.media

import android.webkit.CookieManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J35: a platform counts as signed in once the WebView holds one of its session cookies, by name,
 * on any of its session URLs (LoginSessions, which the platform sign-in page and the settings'
 * connections read).
 */
@RunWith(RobolectricTestRunner::class)
class LoginSessionsTest {
    private val cookies = CookieManager.getInstance()

    @After
    fun clear() = cookies.removeAllCookies(null)

    @Test
    fun aSessionCookieOnAnyListedUrlSignsTheSiteIn() {
        val weibo = LoginSessions.siteConfigs().first { it.id.code == "weibo" }
        cookies.setCookie("https://weibo.com/", "other=SUB")
        assertFalse(LoginSessions.hasLoginCookie(weibo))
        cookies.setCookie("https://m.weibo.cn/", "SUB=abc")
        assertTrue(LoginSessions.hasLoginCookie(weibo))
        // The cookie of one site signs no other site in.
        assertFalse(LoginSessions.hasLoginCookie(LoginSessions.siteConfigs().first { it.id.code == "xiaohongshu" }))
    }
}
