/*
 * Where the rule updater learns of the server's newest rule pack: app.wrapper.Holder (kind 9) reads
 * "linkRules" from what fetch() gives. MelneNoProvider creates it with kind 2 over the rule-pack
 * container, whose prefsStore supplies the app's remote config cache; fetch() refreshes that config
 * (at most once per its ttl) and gives the config's raw JSON object, or null while none was fetched.
 */
package app.sync

import app.config.ConfigCache
import kotlin.coroutines.Continuation
import melneno.MelneNoContainer

class Fetcher(
    private val owner: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    suspend fun fetch(): Any? {
        val container = owner as MelneNoContainer
        val config = container.prefsStore.invoke() as ConfigCache
        return config.refreshConfig(false).raw
    }
}
