/*
 * The roles of app.sync2.MixedHelper whose classes are not yet in the build: reading a link behind
 * its feature flag (MelneNoContainer, ConfigCache, LinkService). Each joins MixedHelper.kt again
 * once the classes it names compile; until then this file stays out of the build (README).
 */
package app.sync2

import app.dispatch.MultiTypeCallback
import app.net.LinkService
import app.notes.reorganize.LinkHosts
import parts.DisabledResult
import melneno.MelneNoContainer

class MixedHelperAppRoles {
    /** Reads the link only when the feature for the URL's host family is enabled. */
    suspend fun resolveSourceType(
        idCounters: String,
        nodeName: String,
        url: String,
        destinationMulti: MultiTypeCallback,
    ): Any? {
        // Extracts the lowercased host after the scheme and any user info, stopping at a slash,
        // question mark, hash or colon; input without a scheme or with an empty host gives null,
        // which falls through to web.
        fun source(raw: String): String? {
            val m = java.util.regex.Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://(?:[^/?#@]*@)?([^/?#:]*)")
                .matcher(raw.trim())
            return if (m.find()) m.group(1)?.lowercase()?.takeIf { it.isNotEmpty() } else null
        }
        val domain = source(url)
        // Families are tried in order and the first match wins.
        val key = when {
            domain != null && LinkHosts.matchesAny(domain, "bilibili.com", "b23.tv", "bili2233.cn") -> "bilibili"
            domain != null && LinkHosts.matchesAny(domain, "youtube.com", "youtu.be") -> "youtube"
            domain != null && LinkHosts.matchesAny(domain, "xiaohongshu.com", "xhslink.com") -> "xiaohongshu"
            domain != null && LinkHosts.matchesAny(domain, "douyin.com", "iesdouyin.com") -> "douyin"
            else -> "web"
        }
        val cached  =
            (owner as MelneNoContainer).prefsStore.value() as app.config.ConfigCache
        // The flag is linkRead plus a dot and the family, for instance linkRead.web; when it is
        // off, a DisabledResult is returned and the service is never called.
        return if (cached.configValues.state.value!!.isEnabled("linkRead.$key")) {
            (worker as LinkService).readLink(idCounters, nodeName, url, destinationMulti)
        } else {
            DisabledResult()
        }
    }



}
