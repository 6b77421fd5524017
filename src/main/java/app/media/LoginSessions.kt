/*
 * Describes each supported platform's login page, browser identity and session cookies, and tells
 * whether the WebView cookie store holds a login for them. siteConfigs supplies the
 * PlatformAccount entries, and hasLoginCookie checks one entry synchronously against
 * CookieManager. The two suspend functions run that check on the main dispatcher: one polls a
 * single account until a cookie appears, the other sweeps every entry once. All state lives in
 * CookieManager, so results change as WebView pages set or clear cookies.
 */
package app.media

import android.webkit.CookieManager
import app.notes.reorganize.Localizer
import prilalio.Platform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Login settings for the supported platforms, plus checks for whether a
 * platform's login cookie is present in the WebView's [CookieManager].
 */
object LoginSessions {

    /**
     * User agent for the entries that present a desktop browser; each entry picks one of the two
     * constants.
     */
    private const val DESKTOP_CHROME_UA =
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/141.0.0.0 Safari/537.36"

    /**
     * Used by entries with mobileViewport both true and false, so the user agent and viewport are
     * set independently per entry.
     */
    private const val MOBILE_CHROME_UA =
        "Mozilla/5.0 (Linux; Android 14; Pixel 8) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/141.0.0.0 Mobile Safari/537.36"

    /**
     * A fresh list is built on each call, so Localizer.pick is evaluated at call time. An entry
     * counts as logged in when any of its cookie names is found on any of its session URLs. For
     * example, the Kuaishou entry matches on passToken at id.kuaishou.com alone.
     */
    @JvmStatic
    fun siteConfigs(): List<PlatformAccount> = listOf(
        PlatformAccount(
            platform = Platform.Xiaohongshu,
            displayName = Localizer.pick("小红书", "Xiaohongshu"),
            loginUrl = "https://www.xiaohongshu.com/explore",
            userAgent = DESKTOP_CHROME_UA,
            mobileViewport = false,
            sessionUrls = listOf("https://www.xiaohongshu.com/"),
            sessionCookies = listOf("web_session"),
        ),
        PlatformAccount(
            platform = Platform.Douyin,
            displayName = Localizer.pick("抖音", "Douyin"),
            loginUrl = "https://www.douyin.com/",
            userAgent = DESKTOP_CHROME_UA,
            mobileViewport = false,
            sessionUrls = listOf("https://www.douyin.com/"),
            sessionCookies = listOf("sessionid", "sessionid_ss"),
        ),
        PlatformAccount(
            platform = Platform.Bilibili,
            displayName = Localizer.pick("B站", "Bilibili"),
            loginUrl = "https://passport.bilibili.com/login",
            userAgent = MOBILE_CHROME_UA,
            mobileViewport = true,
            sessionUrls = listOf("https://www.bilibili.com/"),
            sessionCookies = listOf("SESSDATA"),
        ),
        PlatformAccount(
            platform = Platform.Weibo,
            displayName = Localizer.pick("微博", "Weibo"),
            loginUrl = "https://passport.weibo.com/sso/signin?entry=miniblog&source=miniblog",
            userAgent = MOBILE_CHROME_UA,
            mobileViewport = false,
            sessionUrls = listOf("https://weibo.com/", "https://m.weibo.cn/"),
            sessionCookies = listOf("SUB"),
        ),
        PlatformAccount(
            platform = Platform.Kuaishou,
            displayName = Localizer.pick("快手", "Kuaishou"),
            loginUrl = "https://www.kuaishou.com/",
            userAgent = DESKTOP_CHROME_UA,
            mobileViewport = false,
            sessionUrls = listOf("https://www.kuaishou.com/", "https://id.kuaishou.com/"),
            sessionCookies = listOf("passToken", "userId", "kuaishou.server.web_st"),
        ),
        PlatformAccount(
            platform = Platform.Youtube,
            displayName = "YouTube",
            // Sign in through Google's login page, then continue to YouTube.
            loginUrl = "https://accounts.google.com/ServiceLogin" +
                "?service=youtube&continue=https%3A%2F%2Fwww.youtube.com%2F",
            userAgent = MOBILE_CHROME_UA,
            mobileViewport = false,
            sessionUrls = listOf("https://www.youtube.com/"),
            sessionCookies = listOf("SID", "__Secure-3PSID", "SAPISID"),
        ),
        PlatformAccount(
            platform = Platform.X,
            displayName = "X",
            loginUrl = "https://x.com/i/flow/login",
            userAgent = MOBILE_CHROME_UA,
            mobileViewport = false,
            sessionUrls = listOf("https://x.com/"),
            sessionCookies = listOf("auth_token"),
        ),
        PlatformAccount(
            platform = Platform.Tiktok,
            displayName = "TikTok",
            loginUrl = "https://www.tiktok.com/login",
            userAgent = MOBILE_CHROME_UA,
            mobileViewport = false,
            sessionUrls = listOf("https://www.tiktok.com/"),
            sessionCookies = listOf("sessionid", "sid_tt", "multi_sids"),
        ),
    )

    /**
     * Returns true if the account has any cookie listed in [PlatformAccount.sessionCookies]
     * for any of [PlatformAccount.sessionUrls]. Calls [CookieManager.flush]
     * before reading the cookies.
     */
    @JvmStatic
    fun hasLoginCookie(account: PlatformAccount): Boolean {
        // Flushing first persists cookies the WebView has just written before they are read. A
        // failure is swallowed by runCatching, so the check still proceeds.
        runCatching { CookieManager.getInstance().flush() }
        // Names of the cookies the WebView holds for a URL.
        val cookieNamesFor: (String) -> List<String> = { url ->
            CookieManager.getInstance().getCookie(url)
                ?.split(';')
                ?.map { it.substringBefore('=').trim() }
                .orEmpty()
        }
        // The nested any stops at the first hit. Names are compared exactly, so "SID=" with an
        // empty value still yields SID and counts. A URL with no cookies gives a null string,
        // which becomes an empty list and no match.
        return account.sessionUrls.any { url ->
            account.sessionCookies.any { it in cookieNamesFor(url as String) }
        }
    }

    /**
     * Checks for a login cookie on the main thread up to [attempts] times,
     * waiting [delayMillis] between tries.
     */
    suspend fun waitForLogin(
        account: PlatformAccount,
        attempts: Int,
        delayMillis: Long,
    ): Boolean {
        // With attempts at 0 or below, the loop body never runs and false is returned without
        // checking. Each check switches to the main dispatcher, where the CookieManager reads
        // happen.
        repeat(attempts) { i ->
            if (withContext(Dispatchers.Main) { hasLoginCookie(account) }) return true
            // Waits only between tries. With attempts 3 and delayMillis 500, checks happen at
            // about 0, 500 and 1000 ms, and the function returns after the third check with no
            // trailing wait.
            if (i < attempts - 1) delay(delayMillis)
        }
        // Reached only when every attempt found no login cookie.
        return false
    }

    /**
     * The ids (platform codes) of the configured sites that hold a login cookie; the cookies are
     * read on the main thread, as in [waitForLogin].
     */
    suspend fun signedInSites(): Set<String> = withContext(Dispatchers.Main) {
        // A single main-thread switch covers all entries. The result has each code at most once,
        // and is empty when no site is logged in.
        siteConfigs().filter { hasLoginCookie(it) }.map { it.id.code }.toSet()
    }

}
