/*
 * Drives NetworkAvailabilityCallback directly with Robolectric network capabilities and reads the
 * two state flows it sets on a MultiRoleHelper. The EnabledProvider passed in counts retries. The
 * test checks three things: lost clears both flags, internet alone sets only the first, and
 * internet plus not-metered sets both. The retry runs only when the second flag turns true, not
 * when the same capabilities repeat.
 */
package app.remote

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.core2.EnabledProvider
import app.sync2.MultiRoleHelper
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

// J45: the container's network state (MultiRoleHelper(12), as AppContainer builds it) follows the
// system's capabilities, and the retry runs once each time the network in third comes back.
@RunWith(RobolectricTestRunner::class)
class NetworkAvailabilityCallbackTest {
    /**
     * Builds empty capabilities and adds each requested capability through the shadow.
     */
    private fun caps(vararg capabilities: Int): NetworkCapabilities =
        ShadowNetworkCapabilities.newInstance().also { c -> capabilities.forEach { shadowOf(c).addCapability(it) } }

    /**
     * Reads the current values of first and third, which are cast to MutableStateFlow to get at
     * value.
     */
    private fun flags(state: MultiRoleHelper) =
        listOf((state.first as MutableStateFlow<*>).value, (state.third as MutableStateFlow<*>).value)

    @Test
    fun followsCapabilitiesAndRetriesWhenTheNetworkReturns() {
        val state = MultiRoleHelper(12)
        var retries = 0
        val callback = NetworkAvailabilityCallback(EnabledProvider { retries++ }, state)
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!.activeNetwork!!

        callback.onLost(network)
        assertEquals(listOf(false, false), flags(state))
        // Internet alone sets first but not third, so no retry runs.
        callback.onCapabilitiesChanged(network, caps(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        assertEquals(listOf(true, false), flags(state))
        assertEquals(0, retries)

        val full = caps(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        callback.onCapabilitiesChanged(network, full)
        // A repeated identical change leaves retries at 1, so the retry runs only when third turns
        // true.
        callback.onCapabilitiesChanged(network, full)
        assertEquals(listOf(true, true), flags(state))
        assertEquals(1, retries)

        callback.onLost(network)
        // Losing the network and getting it back counts as a new return, so retries goes to 2.
        callback.onCapabilitiesChanged(network, full)
        assertEquals(2, retries)
    }
}
