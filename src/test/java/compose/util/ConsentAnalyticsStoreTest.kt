/*
 * Drives the consent store against an in-process API stub, with an in-memory Room database and an
 * always-online provider. An event tracked before consent is not expected on the server, while
 * twenty tracked after consent must arrive as one batch of twenty. A second store over the same
 * database reads the stored consent back, and after consent is withdrawn its twenty events leave
 * the server count at twenty.
 */
package compose.util

import androidx.room.Room
import app.config2.ConsentState
import app.core2.EnabledProvider
import app.core2.TestBackend
import app.outbox.SessionRepository2
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.obvinex.sayit.core.db.SayItDatabase

/** The analytics job (J40): events reach the API server only with the user's consent, sent in a batch. */
@RunWith(RobolectricTestRunner::class)
class ConsentAnalyticsStoreTest {
    /**
     * Port 0 lets the stub bind any free port. It is stopped after each test.
     */
    private val server = stubserver.ApiStub.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun eventsAreSentOnlyWhileConsentIsGivenAndTheConsentSurvivesARestart() = runBlocking {
        val backend = TestBackend(server)
        val database = Room.inMemoryDatabaseBuilder(backend.context, SayItDatabase::class.java).build()
        assertTrue(backend.auth.startTrial().ok)
        val online = EnabledProvider { true }
        val store = ConsentAnalyticsStore(backend.api, SessionRepository2(database), online, backend.scope)
        // Tracked before consent is given, so it must not be among the twenty events the server
        // receives.
        store.trackEvent("open", "screen", "before")
        store.setConsent(true)
        // The 20th queued event sends the batch at once.
        repeat(20) { store.trackEvent("open", "screen", "home") }
        var waited = 0
        // Polls up to 100 times at 50 ms, about five seconds, because the batch is sent
        // asynchronously on the backend's scope.
        while (server.events().size < 20 && waited++ < 100) delay(50)
        val events = server.events()
        assertEquals(20, events.size)
        val first = events[0] as Map<*, *>
        assertEquals("open", first["event"])
        assertEquals(mapOf("screen" to "home"), first["props"])
        assertEquals("analytics", first["consent"])

        // A new store over the same database stands for a restart, and its consent is known only
        // after loadConsent.
        val restarted = ConsentAnalyticsStore(backend.api, SessionRepository2(database), online, backend.scope)
        restarted.loadConsent()
        assertEquals(true, (restarted.consent.value as ConsentState?)?.analytics)
        restarted.setConsent(false)
        repeat(20) { restarted.trackEvent("open", "screen", "after") }
        // Nothing is expected to arrive, so a fixed wait replaces polling before the count is
        // checked again.
        delay(300)
        assertEquals(20, server.events().size)
        database.close()
    }
}
