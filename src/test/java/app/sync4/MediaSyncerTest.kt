/*
 * Checks the media prefetch that MediaCleaner.syncMedia runs over the synced database. It commits
 * a note with a text part and an uploaded image part, then syncs it into Room. With no network
 * state the prefetch fetches nothing. With an internet, unmetered network it fetches the one image
 * into the media folder. The returned count is the number of files fetched.
 */
package app.sync4

import android.net.NetworkCapabilities
import androidx.room.Room
import app.capture.Created
import app.core2.TestBackend
import app.outbox.SessionRepository2
import app.sync2.MultiRoleHelper
import java.io.File
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import media.MediaCleaner
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.ApiStub
import xyz.obvinex.sayit.core.db.SayItDatabase

// The media prefetch as AppContainer joins it (MediaCleaner over the synced Room database, the
// media cache, the device state and the network state): a recent session's image part is fetched
// through the API stand-in while online, and nothing is fetched offline.
@RunWith(RobolectricTestRunner::class)
class MediaSyncerTest {
    private val server = ApiStub.start(0)
    private val backend = TestBackend(server)
    private val database = Room.inMemoryDatabaseBuilder(backend.context, SayItDatabase::class.java).build()
    private val store = SessionRepository2(database)
    /**
     * Folder that the media cache writes fetched files into.
     */
    private val dir = File(backend.context.filesDir, "sayit-media")
    private val cache = MultiRoleHelper(dir, backend.api, backend.scope)
    private val network = MultiRoleHelper(12)

    @After
    fun stop() {
        database.close()
        backend.scope.cancel()
        server.stop()
    }

    @Test
    fun aRecentSessionsImageIsPrefetchedOnlineAndNothingOffline() = runBlocking {
        backend.auth.initialize()
        val owner = MutableStateFlow(backend.auth.authState.value.username)
        // 300 bytes with arbitrary content; only the exact copy matters.
        val png = ByteArray(300) { it.toByte() }
        // The upload is stored under capture key "cap-1" and file name "photo", which the
        // committed image part refers to.
        backend.api.createUpload("cap-1", "photo", png.size.toLong(), null, png, null)
        val id = (backend.api.commitCapture("cap-1", """{"capturedAt":1700000000000,"parts":[{"kind":"text","text":"Receipt"},{"kind":"image","file":"photo","mimeType":"image/png"}]}""", null) as Created).summary.id
        // Syncs the new session into Room so that MediaCleaner finds its image part.
        SyncEngine(backend.api, store, owner).session()

        // A null capability set stands for no network.
        network.updateNetworkState(null)
        assertEquals(0, MediaCleaner(database, cache, MultiRoleHelper(store), owner, network).syncMedia())
        // Passes whether the folder was never created or exists but is empty.
        assertFalse(dir.exists() && dir.list()!!.isNotEmpty())

        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        // Reports a network that has internet and is not metered.
        network.updateNetworkState(caps)
        assertEquals(1, MediaCleaner(database, cache, MultiRoleHelper(store), owner, network).syncMedia())
        // The cached file is named after the session id and the part's file name, with the
        // extension of image/png.
        assertArrayEquals(png, File(dir, "${id}_photo.png").readBytes())
    }
}
