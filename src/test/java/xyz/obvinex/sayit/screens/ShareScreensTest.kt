package xyz.obvinex.sayit.screens

import android.content.Intent
import android.os.Looper
import app.gate.RuleEngine
import app.gate.TrustedKey
import app.remote.RequestConfig
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import xyz.obvinex.sayit.entry.IntakeActivity

/**
 * J04/J19/J20: a share into MainActivity goes to the intake, is saved in the outbox and sent once the intake lets
 * it go, its link read through the bundled rule pack; the pack the server offers is not signed by the trusted key,
 * so the app refuses it and keeps the bundled one.
 */
class ShareScreensTest : ScreenDriver() {
    companion object {
        /** The server offers the bundled rules as version 2, under a signature that is not the trusted key's. */
        @JvmStatic @BeforeClass
        fun offerAPack() {
            val manifest = File("src/main/assets/melneno/manifest.json").readText().replace("\"version\": 1", "\"version\": 2")
                .replace("\"signature\": null", """"signature": {"alg": "ES256", "keyId": "${TrustedKey.keyId}", "value": "${Base64.getEncoder().encodeToString(ByteArray(64) { 1 })}"}""")
            server!!.setLinkRules(2, manifest, File("src/main/assets/melneno/rules.js").readBytes())
        }
    }

    /** Shares [intent] into MainActivity; the intake saves it and, once its countdown has run out, lets it go. */
    private fun share(intent: Intent): String {
        launch(intent)
        val intake = Robolectric.buildActivity(IntakeActivity::class.java, shadowOf(app).nextStartedActivity).also { launched += it }.setup().get()
        val id = await { intake.pendingText }
        val end = System.nanoTime() + 20_000_000_000L
        while (runBlocking { core.database.outboxDao().findByClientId(id) } != null && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        return id
    }

    @Test
    fun aSharedSentenceWithALinkIsSavedAndSentWithTheLinkRead() {
        val pages = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/bread") { ex ->
                val page = "<html><head><title>Bread</title></head><body><p>Knead the dough for ten minutes.</p></body></html>".toByteArray()
                ex.sendResponseHeaders(200, page.size.toLong())
                ex.responseBody.use { it.write(page) }
            }
            start()
        }
        try {
            signedIn()
            networkUp()
            val url = "http://127.0.0.1:${pages.address.port}/bread"
            val id = share(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Try this on Thursday $url"))
            val session = runBlocking { core.api.fetchSessions(10, null).sessions }.single() as app.config2.SessionSummary
            assertEquals(id, session.captureId)
            val detail = runBlocking { core.api.execute(RequestConfig("GET", "/api/sessions/${session.id}")).use { it.body.string() } }
            val parts = Json.parseToJsonElement(detail).jsonObject["artifact"]!!.jsonObject["parts"]!!.jsonArray.map { it.jsonObject }
            assertEquals(listOf("text", "link"), parts.map { it["kind"]!!.jsonPrimitive.content })
            assertEquals("Try this on Thursday", parts[0]["text"]!!.jsonPrimitive.content)
            assertEquals(url, parts[1]["url"]!!.jsonPrimitive.content)
            assertEquals(Json.parseToJsonElement("""{"title":"Bread","text":"Knead the dough for ten minutes.","method":"http","platform":"web"}"""),
                parts[1]["extracted"])
        } finally {
            pages.stop(0)
        }
    }

    @Test
    fun theServersPackIsRefusedAndTheBundledOneKept() = runBlocking {
        signedIn()
        // The start's rule-pack update (AppStartup kind 9): the server's version 2 is fetched and fails the check.
        app.syncIfSignedIn(true)
        assertTrue(stub.requests().containsAll(listOf("GET /api/config/link-rules/2", "GET /api/config/link-rules/2/rules.js")))
        assertEquals(1, (app.prep.melneNoLazy.value as RuleEngine).currentVersion)
        assertFalse(File(app.filesDir, "melneno/active/rules.js").exists())
    }
}
