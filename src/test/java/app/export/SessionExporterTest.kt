/*
 * Commits notes to the ApiStub server and exports them with the app's exportArchive. The tests
 * check the progress callback and the ZIP's entries. They also check that no temporary ZIP stays
 * in the cache folder, even when the export is cancelled.
 */
package app.export

import app.capture.Created
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import xyz.obvinex.sayit.StartedAppTest

/** J31 from the app's start: every note of the API server's stand-in goes into one ZIP on the caller's stream. */
class SessionExporterTest : StartedAppTest() {
    @Test
    fun everyNoteIsWrittenToTheZipAndTheTemporaryFileIsRemoved() = runBlocking {
        signedIn()
        for (text in listOf("Buy oat milk", "Call the bank")) {
            core.api.commitCapture("c-$text", """{"capturedAt":1700000000000,"parts":[{"kind":"text","text":"$text"}]}""", null) as Created
        }
        val out = ByteArrayOutputStream()
        val progress = ArrayList<Int?>()
        // Only the callback's first argument is collected, and for two notes the callback runs
        // three times.
        val count = core.exportArchive.exportTo(out, null) { current, _ -> progress.add(current) }

        assertEquals(2, count)
        assertEquals(listOf(0, 1, 2), progress)
        val entries = HashMap<String, String>()
        ZipInputStream(out.toByteArray().inputStream()).use { zip ->
            while (true) entries[(zip.nextEntry ?: break).name] = zip.readBytes().decodeToString()
        }
        // Each note is its own entry under a records folder.
        assertEquals(2, entries.keys.count { "/records/" in it })
        assertTrue(entries.values.any { "Call the bank" in it })
        assertTrue(entries.keys.single { it.endsWith("/sayit.json") }.startsWith("sayit-export-"))
        assertFalse(File(app.cacheDir, "sayit-export").listFiles().orEmpty().any { it.name.endsWith(".zip") })
    }

    @Test
    fun aCancelledExportStillRemovesTheTemporaryFile() = runBlocking {
        signedIn()
        lateinit var export: Job
        // export is lateinit so that the callback can cancel its own job on the first progress
        // report.
        export = launch { core.exportArchive.exportTo(ByteArrayOutputStream(), null) { _, _ -> export.cancel() } }
        export.join()

        assertTrue(export.isCancelled)
        assertFalse(File(app.cacheDir, "sayit-export").listFiles().orEmpty().any { it.name.endsWith(".zip") })
    }
}
