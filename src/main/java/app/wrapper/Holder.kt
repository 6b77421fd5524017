package app.wrapper

import app.remote.ApiClient
import app.remote.RequestConfig
import app.gate.DigestResult
import app.gate.RawPack
import app.sync.Fetcher
import remote.RuleRepository
import kotlinx.serialization.json.JsonPrimitive as e0_2
import kotlinx.serialization.json.JsonElement as m_2
import kotlinx.serialization.json.JsonObject as z_2
import kotlinx.coroutines.withContext


/**
 * Holds two values whose meaning depends on [kind]. As kind 9 it is the rule repository that
 * melneno.MelneNoProvider builds for RuleUpdater over the container's API-client supplier (x) and
 * app.sync.Fetcher (y, its fetch() giving the remote config's JSON object).
 */
class Holder(val kind: Int) : RuleRepository {

    var x: Any? = null
    var y: Any? = null

    constructor(kind: Int, first: Any?, second: Any?) : this(kind) {
        this.x = first
        this.y = second
    }

    override suspend fun fetchRules(digest: DigestResult): RawPack {
        val cdnPath = this.x as Function0<*>
        // Trailing slashes are removed, so "packs/12/" and "packs/12" both give the rules path
        // "packs/12/rules.js".
        val packPath = digest.url.trimEnd('/')
        val manifestClient = cdnPath.invoke() as ApiClient
        // The manifest is fetched before the rules. Each read runs on that client's own
        // dispatcher.
        val manifestBytes = withContext(manifestClient.dispatcher) {
            manifestClient.readBytes(packPath)
        }
        val manifestJs = String(manifestBytes, Charsets.UTF_8)
        val rulesClient = cdnPath.invoke() as ApiClient
        val rulesJs = withContext(rulesClient.dispatcher) {
            rulesClient.readBytes("$packPath/rules.js")
        }
        return RawPack(manifestJs, rulesJs)
    }

    override suspend fun parseLinkRules(): DigestResult? {
        val loader = this.y as Fetcher
        val compatibility = loader.fetch() as z_2?
        val rulesEl = compatibility?.get("linkRules") as? z_2 ?: return null
        // Returns null when the fetched object has no "linkRules" object, or when its version is
        // missing or not an integer. A missing minEngine only leaves that field null.
        val version = parseVersion(rulesEl.get("version") as m_2?) ?: return null
        val minEngine = parseVersion(rulesEl.get("minEngine") as m_2?)
        // The given url is used only when b() holds for it. Otherwise the path is built from the
        // version, e.g. version 7 gives "/api/config/link-rules/7".
        val url = (rulesEl.get("url") as? e0_2)?.takeIf { it.isString }?.content
            ?: "/api/config/link-rules/$version"
        return DigestResult(version, minEngine, url)
    }

    /** GETs a path of the API server and gives the body's bytes (a rule pack's manifest or rules.js). */
    private suspend fun ApiClient.readBytes(path: String): ByteArray =
        execute(RequestConfig("GET", path)).use { it.body!!.bytes() }

    companion object {
        /** Parses a non-string JSON primitive into an int, or returns null. */
        @JvmStatic
        fun parseVersion(el: m_2?): Int? {
            val primitive = el as? e0_2 ?: return null
            // A primitive for which b() holds yields null here. That is the same test that makes a
            // url acceptable above.
            val raw = if (primitive.isString) null else primitive.content
            // toIntOrNull() makes "12" give 12, while "1.5", "abc" or values outside the Int range
            // give null instead of throwing.
            return raw?.toIntOrNull()
        }
    }
}
