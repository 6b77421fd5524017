/*
 * Runs ConfigCache against the ApiStub server with an in-memory database. A forced refresh fetches
 * and stores the config, a second cache on the same database loads it back, and unforced refreshes
 * within the TTL keep the cached copy.
 */
package app.config

import androidx.room.Room
import app.core2.TestBackend
import app.outbox.SessionRepository2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.obvinex.sayit.core.db.SayItDatabase

/** The remote config job: fetched from the API server, kept in the database, refreshed per its TTL. */
@RunWith(RobolectricTestRunner::class)
class ConfigCacheTest {
    private val server = stubserver.ApiStub.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun theConfigIsFetchedRestoredAfterARestartAndRefetchedOnlyWhenForcedWithinItsTtl() = runBlocking {
        server.setConfig("""{"version":7,"ttlSeconds":10,"flags":{"ask":true,"x":"no"},"params":{"limit":"5"},"notices":[{"id":"n1","text":{"en":"Hi"}}]}""")
        val backend = TestBackend(server)
        val database = Room.inMemoryDatabaseBuilder(backend.context, SayItDatabase::class.java).build()
        assertEquals(true, backend.auth.startTrial().ok)
        val config = ConfigCache(backend.api, SessionRepository2(database), 1).refreshConfig(true)
        assertEquals(7L, config.version)
        // The served ttl of 10 comes back as 60. The flag x, which has a string value, is dropped,
        // and the string param is read as a number.
        assertEquals(60, config.ttlSeconds)
        assertEquals(mapOf("ask" to true), config.flags)
        assertEquals(mapOf("limit" to 5.0), config.params)
        assertEquals("Hi", config.notices.single().enText)

        // A new cache over the same database acts as the restarted app.
        val restarted = ConfigCache(backend.api, SessionRepository2(database), 1)
        restarted.loadCachedConfig()
        assertEquals(7L, restarted.configValues.value.version)
        server.setConfig("""{"version":8}""")
        // The refresh is unforced and inside the TTL, so the cache keeps version 7 although the
        // server now serves 8.
        assertEquals(7L, restarted.refreshConfig(false).version)
        assertEquals(8L, restarted.refreshConfig(true).version)
        database.close()
    }
}
