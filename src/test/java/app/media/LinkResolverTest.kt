/*
 * Runs LinkResolver.resolveLink against a local HttpServer that serves JSON pages and a WAV
 * generated by ffmpeg before each test. Planning goes through PlanDecoder and RuleEngine over an
 * in-memory pack whose script answers plan, normalize, followUp, pickItem, mediaPlan and
 * toExtract. Every request is logged with its path and X-Rule header. Each test then checks both
 * the extracted result and which URLs were fetched, in which order.
 */
package app.media

import app.audio.AudioSplitter
import app.gate.PlanDecoder
import app.gate.RawPack
import app.gate.RuleEngine
import app.gate.RuleScriptLoader
import app.gate.RulesStore
import app.sayit.tasks.TaskRunner
import com.sun.net.httpserver.HttpServer
import ffmpeg.FfprobeRunner
import app.image.ImageImporter
import functions.Callback
import java.io.File
import java.net.InetSocketAddress
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J20: a shared link is read through its rule pack's http attempts by LinkResolver.resolveLink, and
 * the audio its item names is downloaded and converted (ffmpeg's JNI stand-in loads in Robolectric).
 */
@RunWith(RobolectricTestRunner::class)
class LinkResolverTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * Created in start, since the base URL depends on the port the system assigns.
     */
    private lateinit var server: HttpServer
    /**
     * /v/page offers a follow-up path and audio, /p/page is marked partial, and /p/full is the
     * complete read the second attempt fetches.
     */
    private val pages = mapOf(
        "/v/page" to """{"text":"first part","more":"/more","audio":"/a.wav"}""",
        "/v/more" to """{"text":"and the rest"}""",
        "/p/page" to """{"text":"thin read","partial":true}""",
        "/p/full" to """{"text":"the full read"}""",
    )
    /**
     * Each entry is the request path, a space, and the X-Rule header; a missing header is written
     * as null.
     */
    private val hits = mutableListOf<String>()

    // Two http attempts; normalize reads the first response's JSON, a "more" path becomes a
    // follow-up request whose text followUp appends; pickItem keeps the second read.
    private val rules = """
        globalThis.SayItRules = { call(fn, p) { const a = JSON.parse(p);
          if (fn === 'plan') return JSON.stringify({ platform: 'web', url: a.url, attempts: [
            { url: a.url, env: ['http'], http: { requests: [{ id: 'r', url: a.url + '/page', headers: { 'X-Rule': 'on' } }] } },
            { url: a.url, env: ['http'], http: { requests: [{ id: 'r', url: a.url + '/full' }] } } ] });
          if (fn === 'normalize') { const r = a.snapshot.responses[0]; const b = JSON.parse(r.body);
            return JSON.stringify({ item: { kind: 'post', text: b.text, partial: !!b.partial, audio: b.audio && a.url + b.audio },
              followUps: b.more ? [{ url: a.url + b.more }] : [] }); }
          if (fn === 'followUp') { const b = JSON.parse(a.response.body);
            return JSON.stringify({ item: { ...a.item, text: a.item.text + ' ' + b.text } }); }
          if (fn === 'pickItem') return JSON.stringify({ item: a.candidate, picked: 'candidate' });
          if (fn === 'mediaPlan') return JSON.stringify(a.item.audio ? { audio: [{ url: a.item.audio, track: 'main' }] } : {});
          if (fn === 'toExtract') return JSON.stringify({ text: a.item.text, method: 'http', partial: !!a.item.partial });
          throw new Error(fn); } };
    """.trimIndent()

    private lateinit var wav: ByteArray

    @Before
    fun start() {
        val f = File(tmp.root, "a.wav")
        // Needs an ffmpeg binary on the path; it writes a 3 second 16 kHz sine WAV and must exit
        // with 0 before the server starts.
        val gen = ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=duration=3:sample_rate=16000", f.path).start()
        assertEquals(0, gen.waitFor())
        wav = f.readBytes()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler logs each request under the list's lock, since it runs on the server's
        // thread rather than the test's. It answers /v/a.wav with the WAV, a known path with its
        // page, and anything else with 404 and no body.
        server.createContext("/") { ex ->
            synchronized(hits) { hits.add(ex.requestURI.path + " " + ex.requestHeaders.getFirst("X-Rule")) }
            val body = if (ex.requestURI.path == "/v/a.wav") wav else pages[ex.requestURI.path]?.toByteArray()
            ex.sendResponseHeaders(if (body != null) 200 else 404, body?.size?.toLong() ?: -1)
            body?.let { ex.responseBody.write(it) }
            ex.close()
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun base() = "http://127.0.0.1:${server.address.port}"

    private fun resolver(): LinkResolver {
        val bytes = rules.toByteArray()
        val sha = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        val manifest = """{"schema":1,"version":1,"hostApi":2,"hostApiMin":1,"createdAt":1700000000000,""" +
            """"sha256":"$sha","size":${bytes.size},"platforms":{"web":{"env":["http"]}},"revoked":[],""" +
            """"selfTest":[{"id":"t1","fn":"plan","input":"x","expected":"y"}],"signature":null}"""
        val pack = RawPack(manifest, bytes)
        // The resolver's file store and the rules store use separate folders;
        // TemporaryFolder.newFolder fails on a name that already exists, so resolver can be built
        // only once per test.
        val store = RulesStore(tmp.newFolder("files"), 0)
        val planner = PlanDecoder(RuleEngine(RuleScriptLoader(), object : Callback<RawPack> {
            override fun invoke() = pack
        }, RulesStore(tmp.newFolder("rules"), 0)))
        return LinkResolver(
            t5.i_2(0), AudioSplitter(FfprobeRunner(tmp.newFolder("cache")), store), TaskRunner(6, lazyOf(Unit)),
            planner, null, null, null, null, ImageImporter(store),
        )
    }

    @Test
    fun readsALinkThroughItsHttpAttemptAndFollowUps() = runBlocking {
        // Trace: the first attempt fetches /v/page with X-Rule on, normalize reads first part and
        // queues /v/more, and followUp appends and the rest. mediaPlan then asks for /v/a.wav.
        val result = resolver().resolveLink("t1", "item", base() + "/v", null)
        assertEquals("first part and the rest", result.extracted.text)
        assertFalse(result.extracted.partial)
        // The item's audio is fetched once and becomes one 16 kHz MP3 slice; the download is gone.
        val slice = result.files.single() as app.extract.PreparedFile
        assertEquals("item-a-1.mp3", slice.name)
        assertTrue(File(slice.path).length() > 0 && result.frames.isEmpty())
        assertTrue(!File(tmp.root, "files/t1/item-audio0.bin").exists())
        // The rule's header goes with the request; the follow-up is sent after it, once.
        assertEquals(listOf("/v/page on", "/v/more null", "/v/a.wav null"), hits)
    }

    @Test
    fun aPartialFirstReadIsReadAgainWithTheSecondAttempt() = runBlocking {
        // Trace: /p/page returns a partial read, so the second attempt fetches /p/full. pickItem
        // keeps that candidate, and since there are no follow-ups or audio, only two requests are
        // made.
        val result = resolver().resolveLink("t2", "item", base() + "/p", null)
        assertEquals("the full read", result.extracted.text)
        assertEquals(listOf("/p/page on", "/p/full null"), hits)
    }
}
