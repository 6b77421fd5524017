package app.remote

import android.net.NetworkCapabilities
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import xyz.obvinex.sayit.StartedAppTest

/**
 * J45 from the app's start: the app reads the network state and watches it; when a usable network
 * comes back, the captures waiting in the outbox are sent.
 */
class NetworkWatchJobTest : StartedAppTest() {
    @Test
    fun whenTheNetworkComesBackAWaitingCaptureIsSent() = runBlocking {
        signedIn()
        val online = core.limit.first as StateFlow<*>
        // Robolectric's network has no internet capability: the start reads it as offline.
        assertEquals(false, online.value)
        queueCapture("c1", "buy milk")

        networkUp(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        assertEquals(true, online.value)
        withTimeout(10_000) { while (core.database.outboxDao().findByClientId("c1") != null) delay(50) }
    }
}
