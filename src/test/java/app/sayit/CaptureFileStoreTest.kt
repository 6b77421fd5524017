/*
 * Prepares shared parts through CaptureFileStore over a ShareResolver whose components are set by
 * hand. The rule engine loads a small JavaScript rule pack from an in-memory RawPack whose
 * manifest carries the script's SHA-256 and size. The build helper bridges the callback-style
 * buildPart into a suspend call through PartFrame and collects each progress text. The tests cover
 * audio turned into an MP3 in the capture's folder and removed again by checkCaptureId, a link
 * read from a local HTTP server, and a failing link whose outcome depends on the foreground flag.
 */
package app.sayit

import app.audio.AudioSplitter
import app.capture.HandoffException
import app.capture.PartBuilder
import app.capture.PartFrame
import app.capture.PreparedPart
import app.capture.SourcePart
import app.capture.StoredFile
import app.extract.ShareResolver
import app.gate.PlanDecoder
import app.gate.RawPack
import app.gate.RuleEngine
import app.gate.RuleScriptLoader
import app.gate.RulesStore
import app.image.ImageImporter
import app.media.LinkResolver
import app.notes.reorganize.Localizer
import app.sayit.helper.AudioPipeline
import app.sayit.helper.ResolverBridge
import app.sayit.tasks.TaskRunner
import app.sync.SessionState
import ffmpeg.FfprobeRunner
import com.sun.net.httpserver.HttpServer
import functions.Callback
import java.net.InetSocketAddress
import java.io.File
import java.security.MessageDigest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J: a shared part is prepared through the rule-pack container's part builder (case 4's
 * CaptureFileStore over case 3's ShareResolver, wired as MelneNoProvider wires them), as the
 * outbox calls it; the capture's files go away with checkCaptureId.
 */
@RunWith(RobolectricTestRunner::class)
class CaptureFileStoreTest {
    /**
     * The ResolverBridge lambda reads this flag on each build, so a test can switch it between
     * builds.
     */
    private var foreground = true

    // One http attempt reads url/page; its JSON text becomes the extract. Unknown urls fail.
    private val script = """
        globalThis.SayItRules = { call(fn, p) { const a = JSON.parse(p);
          if (fn === 'plan' && a.url.endsWith('/v')) return JSON.stringify({ platform: 'web', url: a.url, attempts: [
            { url: a.url, env: ['http'], http: { requests: [{ id: 'r', url: a.url + '/page' }] } } ] });
          if (fn === 'normalize') { const b = JSON.parse(a.snapshot.responses[0].body);
            return JSON.stringify({ item: { kind: 'post', text: b.text }, followUps: [] }); }
          if (fn === 'mediaPlan') return JSON.stringify({});
          if (fn === 'toExtract') return JSON.stringify({ text: a.item.text, method: 'http', partial: false });
          throw new Error(fn); } };
    """.trimIndent()

    /**
     * Builds a PlanDecoder over a rule pack whose manifest states the script's lowercase hex
     * SHA-256 and byte size. The platforms list allows only http for web, which is the one env the
     * script's plan uses.
     */
    private fun rules(): PlanDecoder {
        val bytes = script.toByteArray()
        val sha = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        val manifest = """{"schema":1,"version":1,"hostApi":2,"hostApiMin":1,"createdAt":1700000000000,""" +
            """"sha256":"$sha","size":${bytes.size},"platforms":{"web":{"env":["http"]}},"revoked":[],""" +
            """"selfTest":[{"id":"t1","fn":"plan","input":"x","expected":"y"}],"signature":null}"""
        val app = RuntimeEnvironment.getApplication()
        // Each invoke returns the same manifest and bytes; the store lives under
        // filesDir/melneno/active.
        return PlanDecoder(RuleEngine(RuleScriptLoader(), object : Callback<RawPack> {
            override fun invoke() = RawPack(manifest, bytes)
        }, RulesStore(File(app.filesDir, "melneno/active"), 1)))
    }

    /**
     * Joins the parts ShareResolver uses: the link resolver behind ResolverBridge, the splitter,
     * the audio pipeline and the image importer, all over one file store in filesDir.
     */
    private fun builder(): PartBuilder {
        val app = RuntimeEnvironment.getApplication()
        val rules = rules()
        val filesRoot = RulesStore(app.filesDir, 2)
        val cache = FfprobeRunner.cache.m(app.cacheDir)
        val splitter = AudioSplitter(cache, filesRoot)
        val links = LinkResolver(t5.i_2(0), splitter, TaskRunner(6, lazyOf(Unit)), rules, null, null, null, null, ImageImporter(filesRoot))
        val components = SessionState()
        components.primary = ResolverBridge({ foreground }, links)
        components.context = splitter
        components.prefs = AudioPipeline(cache, filesRoot, splitter, 20)
        components.extra = ImageImporter(filesRoot)
        // Any attempt to get the API client fails at once, so these tests pass only if preparation
        // never reaches the server.
        val noClient = object : j7.a_2<app.remote.ApiClient> { override fun invoke() = error("no client") }
        return CaptureFileStore(ShareResolver(components, filesRoot, DefinitionFetcher(noClient), rules))
    }

    /**
     * Calls buildPart with a PartFrame around the current continuation.
     * suspendCoroutineUninterceptedOrReturn gives back either the value returned at once or the
     * one resumed later, and it is cast to PreparedPart. Each progress text is appended to steps.
     */
    private suspend fun build(builder: PartBuilder, captureId: String, part: SourcePart, steps: MutableList<Any?>): PreparedPart {
        val progress = functions.Resolver<Any?, Any?> { text, _ -> steps.add(text) }
        return suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            builder.buildPart(captureId, 0, part, progress, PartFrame(cont))
        } as PreparedPart
    }

    @Test
    fun sharedAudioBecomesAnMp3SliceInTheCapturesFolder() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val wav = File(app.cacheDir, "shared.wav")
        // Needs ffmpeg on the PATH; it writes a 3-second 16 kHz sine WAV as the shared file.
        val gen = ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=duration=3:sample_rate=16000", wav.path).start()
        assertEquals(0, gen.waitFor())
        val builder = builder()
        val steps = mutableListOf<Any?>()
        val part = SourcePart("audio", "share", null, null, null, StoredFile(wav.path, "shared.wav", "audio/wav"), null, null)
        val out = build(builder, "cap1", part, steps)
        assertEquals("audio", out.kind)
        assertEquals("shared.wav", out.fileName)
        val slice = out.files.single() as StoredFile
        // The whole clip becomes p0-full.mp3 under sayit-prep/cap1, and p0 is the part index
        // passed as 0.
        assertEquals(File(app.filesDir, "sayit-prep/cap1/p0-full.mp3").path, slice.path)
        // A 3000 ms clip, allowing 300 ms either way for the encoder.
        assertEquals(3000.0, out.durationMs!!.toDouble(), 300.0)
        assertTrue(steps.isNotEmpty())
        builder.checkCaptureId("cap1")
        // checkCaptureId removes the capture's whole prep folder.
        assertFalse(File(app.filesDir, "sayit-prep/cap1").exists())
    }

    @Test
    fun sharedLinkIsReadIntoItsExtract() = runBlocking {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path gets the same JSON, so the /v/page request from the rule script reads this
        // body's text.
        server.createContext("/") { ex ->
            val body = """{"text":"read from the page"}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.write(body)
            ex.close()
        }
        server.start()
        try {
            // Ending in /v makes the script's plan return one http attempt for the URL.
            val url = "http://127.0.0.1:${server.address.port}/v"
            val out = build(builder(), "cap4", SourcePart("link", "share", null, url, null, null, null, null), mutableListOf())
            assertEquals("link", out.kind)
            assertEquals(url, out.url)
            assertEquals("read from the page", out.extracted!!.text)
            // A link read this way yields only text: no files and no frames.
            assertTrue(out.files.isEmpty() && out.frames.isEmpty())
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun aLinkThatFailsInTheBackgroundAsksToComeBackToTheApp() = runBlocking {
        val builder = builder()
        // The test expects this address to fail, so the link can never be read.
        val part = SourcePart("link", "share", null, "http://127.0.0.1:9/x", null, null, null, null)
        foreground = false
        try {
            // In the background the failure throws HandoffException instead of returning a part.
            build(builder, "cap2", part, mutableListOf())
            fail()
        } catch (e: HandoffException) {
        }
        // In the foreground the link goes with its error, which the outbox shows.
        foreground = true
        val out = build(builder, "cap3", part, mutableListOf())
        // In the foreground the part is returned with its URL and the localized error text from
        // Localizer.pick.
        assertEquals("http://127.0.0.1:9/x" to Localizer.pick("没能打开这个链接或文件。", "Couldn't open this link or file."), out.url to out.error)
    }
}
