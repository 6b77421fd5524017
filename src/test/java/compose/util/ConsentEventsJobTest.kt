package compose.util

import androidx.lifecycle.ProcessLifecycleOwner
import app.config2.ConsentState
import app.session2.AppLifecycleObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import xyz.obvinex.sayit.StartedAppTest

/**
 * J40 from the app's start: coming to the foreground, the app reads the consent stored on the
 * server (the network being up); going to the background, it sends the events tracked meanwhile.
 */
class ConsentEventsJobTest : StartedAppTest() {
    @Test
    fun consentGivenElsewhereIsReadOnForegroundAndEventsAreSentOnBackground() = runBlocking {
        signedIn()
        core.api.setConsent(true)
        networkUp()
        // The process comes to the foreground (the process lifecycle is one per JVM under
        // Robolectric, so its start is handed to the app's observer as it would deliver it).
        val observer = AppLifecycleObserver(app)
        observer.onStart(ProcessLifecycleOwner.get())
        withTimeout(10_000) { while ((core.syncScheduler.consent.value as ConsentState?)?.analytics != true) delay(50) }

        core.syncScheduler.trackEvent("open", "screen", "home")
        observer.onStop(ProcessLifecycleOwner.get())
        withTimeout(10_000) { while (stub.events().isEmpty()) delay(50) }
        assertEquals(listOf("open" to mapOf("screen" to "home")), stub.events().map { (it as Map<*, *>)["event"] to it["props"] })
    }
}
