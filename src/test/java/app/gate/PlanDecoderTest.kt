/*
 * Checks PlanDecoder against a RuleEngine whose only pack is built in memory from the script
 * below, so planning reads no file or network source. The first test decodes the script's
 * two-attempt plan and checks the values the decoder fills in where the script is silent. The
 * second runs a local HttpServer that answers with a chain of 302 redirects and lets
 * FrameExtractor.resolve walk that chain through the script's expand rule, one request per hop.
 */
package app.gate

import app.net.FrameExtractor
import com.sun.net.httpserver.HttpServer
import functions.Callback
import java.net.InetSocketAddress
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** J19: a shared link is expanded and its fetch plan comes from the rule pack's plan function through RuleEngine and PlanDecoder. */
class PlanDecoderTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * On its first call the expand branch asks for the bare URL with a 3000 ms timeout. It follows
     * any status of 300 or more that has a location, counting hops, and otherwise reports done.
     * The plan branch returns two attempts: an http attempt with a User-Agent header and a numeric
     * header B, and a page attempt whose pollMs is a quoted string.
     */
    private val rules = """
        globalThis.SayItRules = { call(fn, p) { const a = JSON.parse(p);
          if (fn === 'expand') { const r = a.response, h = a.hops || 0;
            if (!r) return JSON.stringify({ done: false, url: a.url, request: { url: a.url, timeoutMs: 3000 } });
            if (r.status >= 300 && r.location) return JSON.stringify({ done: false, url: r.location, hops: h + 1, request: { url: r.location } });
            return JSON.stringify({ done: true, url: a.url, hops: h }); }
          if (fn !== 'plan') throw new Error(fn);
          return JSON.stringify({ platform: 'bilibili', url: a.expanded, attempts: [
            { url: a.expanded, env: ['http'], headers: { 'User-Agent': 'UA/1' },
              http: { requests: [{ id: 'view', url: a.expanded + '/api', headers: { A: 'x', B: 1 } }] } },
            { url: a.url, env: ['page'], followUpRounds: 2, page: { waitReady: true, timing: { pollMs: '300' } } },
          ] }); } };
    """.trimIndent()

    private fun decoder(): PlanDecoder {
        val bytes = rules.toByteArray()
        // Each of the 32 digest bytes becomes two lowercase hex digits, giving a 64-character
        // SHA-256 that, together with the size, describes exactly these script bytes.
        val sha = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        val manifest = """{"schema":1,"version":1,"hostApi":2,"hostApiMin":1,"createdAt":1700000000000,""" +
            """"sha256":"$sha","size":${bytes.size},"platforms":{"web":{"env":["http"]}},"revoked":[],""" +
            """"selfTest":[{"id":"t1","fn":"plan","input":"x","expected":"y"}],"signature":null}"""
        val pack = RawPack(manifest, bytes)
        return PlanDecoder(RuleEngine(RuleScriptLoader(), object : Callback<RawPack> {
            override fun invoke() = pack
        }, RulesStore(tmp.root, 0)))
    }

    @Test
    fun decodesTheRulesPlanWithItsDefaults() = runBlocking {
        val plan = decoder().plan("https://b23.tv/x", "https://www.bilibili.com/video/BV1")
        assertEquals("bilibili", plan.platform)
        assertEquals("https://www.bilibili.com/video/BV1", plan.canonical)
        val http = plan.attempts[0]
        assertEquals("https://www.bilibili.com/video/BV1", http.id)
        assertEquals(listOf("http"), http.aliases)
        // No userAgent field: the User-Agent header stands in; no followUpRounds: 6 rounds.
        assertEquals("UA/1", http.canonical)
        assertEquals(6, http.floor)
        assertNull(http.signer)
        val request = http.self.requests.single()
        assertEquals("GET", request.method)
        // A header whose value is no string is dropped.
        assertEquals(mapOf("A" to "x"), request.headers)
        // The script's 3000 ms timeout belongs only to the expand request, so the 12000 here is
        // the decoder's own value for an http attempt that names none.
        assertEquals(12000L, http.self.timeoutMs)
        val page = plan.attempts[1]
        assertEquals(2, page.floor)
        assertNull(page.self)
        assertTrue(page.signer.waitReady)
        // A quoted number is read; a missing timing value takes its default.
        assertEquals(300L, page.signer.timing.pollMs)
        assertEquals(25000L, page.signer.timing.loadTimeoutMs)
    }

    @Test
    fun expandsAShortLinkHopByHopThroughTheRules() = runBlocking {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val hops = mapOf("/s" to "/m", "/m" to "/final")
        // Paths in hops answer 302 with an absolute Location built from the live port; every other
        // path answers 200, and -1 sends no body.
        server.createContext("/") { ex ->
            hops[ex.requestURI.path]?.let { ex.responseHeaders.add("Location", base(server) + it) }
            ex.sendResponseHeaders(if (ex.requestURI.path in hops) 302 else 200, -1)
            ex.close()
        }
        server.start()
        try {
            // Trace: /s answers 302 to /m, /m answers 302 to /final, and /final answers 200 with
            // no location, so the expand rule reports done with the /final URL.
            assertEquals(base(server) + "/final", FrameExtractor(decoder()).resolve(base(server) + "/s"))
        } finally {
            server.stop(0)
        }
    }

    private fun base(server: HttpServer) = "http://127.0.0.1:${server.address.port}"
}
