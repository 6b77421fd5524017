package app.net

import android.webkit.CookieManager
import java.net.HttpURLConnection
import java.net.URL

/**
 * The plain GET of the platform QR login (FrameExtractor's no-argument form): it sends the
 * WebView's cookies for the url, keeps the cookies the answer sets in the WebView's store, and
 * returns the body as text.
 */
class ValueLookup {
    fun get(url: String): String {
        val cookies = CookieManager.getInstance()
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            cookies.getCookie(url)?.let { conn.setRequestProperty("Cookie", it) }
            val body = conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            // Header names are matched ignoring case, as Android's connection does (a server may send Set-cookie).
            conn.headerFields.filterKeys { it.equals("Set-Cookie", true) }.values.flatten().forEach { cookies.setCookie(url, it) }
            return body
        } finally {
            conn.disconnect()
        }
    }
}
