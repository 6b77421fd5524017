package app.export

import app.capture.Created
import app.core2.TestBackend
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipInputStream
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.ApiStub

/** The export job: every note of the API server's stand-in goes into one ZIP on the caller's stream. */
@RunWith(RobolectricTestRunner::class)
class SessionExporterTest {
    private val server = ApiStub.start(0)
    private val backend = TestBackend(server)

    @After
    fun stop() {
        backend.scope.cancel()
        server.stop()
    }

    @Test
    fun everyNoteIsWrittenToTheZipAndTheTemporaryFileIsRemoved() = runBlocking {
        assertTrue(backend.auth.startTrial().ok)
        for (text in listOf("Buy oat milk", "Call the bank")) {
            backend.api.commitCapture("c-$text", """{"capturedAt":1700000000000,"parts":[{"kind":"text","text":"$text"}]}""", null) as Created
        }
        val dir = File(backend.context.cacheDir, "sayit-export")
        val out = ByteArrayOutputStream()
        val progress = ArrayList<Int?>()
        val count = SessionExporter(backend.api, dir).exportTo(out, null) { current, _ -> progress.add(current) }

        assertEquals(2, count)
        assertEquals(listOf(0, 1, 2), progress)
        val entries = HashMap<String, String>()
        ZipInputStream(out.toByteArray().inputStream()).use { zip ->
            while (true) entries[(zip.nextEntry ?: break).name] = zip.readBytes().decodeToString()
        }
        assertEquals(2, entries.keys.count { "/records/" in it })
        assertTrue(entries.values.any { "Call the bank" in it })
        assertTrue(entries.keys.single { it.endsWith("/sayit.json") }.startsWith("sayit-export-"))
        assertFalse(dir.listFiles().orEmpty().any { it.name.endsWith(".zip") })
    }
}
