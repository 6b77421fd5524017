package app.session2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Test
import xyz.obvinex.sayit.StartedAppTest

/**
 * J37 from the app's start: with the app lock on, the observer that the start registers on the
 * process lifecycle locks the app again when it comes back after a minute or more in the
 * background, and not after a shorter stay.
 */
class AppLockJobTest : StartedAppTest() {
    @Test
    fun theAppLocksAgainOnlyAfterAMinuteInTheBackground() {
        signedIn()
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val locked = app.lock.cache as MutableState<*>
        app.settings.locked.value = true
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertEquals(false, locked.value)

        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertEquals(false, locked.value)

        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // The stop a minute earlier than the observer recorded it.
        app.lock.source = (app.lock.source as Long) - 60_000
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertEquals(true, locked.value)
    }
}
