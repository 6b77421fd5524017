package t5

import app.capture.Created
import app.core2.TestBackend
import app.sync2.MediaRef
import app.sync2.MultiRoleHelper
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.ApiStub

// The media file cache as AppContainer builds it (MultiRoleHelper over "sayit-media", the real
// ApiClient against the API stand-in): a part's blob is fetched once into its cache file, a missing
// original is never fetched, and the trim drops the oldest files down to the cap.
@RunWith(RobolectricTestRunner::class)
class MediaCacheTest {
    private val server = ApiStub.start(0)
    private val backend = TestBackend(server)
    private val dir = File(backend.context.filesDir, "sayit-media")
    private val cache = MultiRoleHelper(dir, backend.api, backend.scope)

    @After
    fun stop() {
        backend.scope.cancel()
        runCatching { server.stop() }
    }

    @Test
    fun aPartsBlobIsDownloadedOnceIntoTheCacheAndTheTrimDropsTheOldestFiles() = runBlocking {
        backend.auth.initialize()
        val png = ByteArray(300) { it.toByte() }
        backend.api.createUpload("cap-1", "photo", png.size.toLong(), null, png, null)
        val id = (backend.api.commitCapture("cap-1", """{"capturedAt":1700000000000,"parts":[{"kind":"image","file":"photo","fileName":"a b.png"}]}""", null) as Created).summary.id
        val ref = MediaRef(id, "photo", false, null, false, "image/png", "a b.png")

        val file = cache.getOrDownloadFile(ref) as File
        assertEquals(File(dir, "${id}_photo.png"), file)
        assertArrayEquals(png, file.readBytes())
        assertFalse(File(file.path + ".part").exists())
        // A second call is served from the file, with the server gone.
        server.stop()
        assertEquals(file, cache.getOrDownloadFile(ref))
        try {
            cache.getOrDownloadFile(MediaRef(id, "photo", false, null, true, "image/png", "a b.png"))
            fail("an original is never downloaded")
        } catch (_: FileNotFoundException) {
        }

        val older = File(dir, "old.jpg").apply { writeBytes(ByteArray(200)); setLastModified(1_000_000L) }
        file.setLastModified(2_000_000L)
        cache.deleteFiles(400)
        assertFalse(older.exists())
        assertTrue(file.exists())
    }
}
