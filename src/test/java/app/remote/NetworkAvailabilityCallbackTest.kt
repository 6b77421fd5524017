package app.remote

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import app.core2.EnabledProvider
import app.sync2.MultiRoleHelper
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowNetworkCapabilities

// J45: the container's network state follows the system, and the retry runs when a usable
// network returns, once per return.
@RunWith(RobolectricTestRunner::class)
class NetworkAvailabilityCallbackTest {
    private fun caps(vararg capabilities: Int): NetworkCapabilities {
        val caps = ShadowNetworkCapabilities.newInstance()
        capabilities.forEach { org.robolectric.Shadows.shadowOf(caps).addCapability(it) }
        return caps
    }

    @Test
    fun retriesWhenAUsableNetworkReturns() {
        val state = MultiRoleHelper(12)
        var retries = 0
        val callback = NetworkAvailabilityCallback(EnabledProvider { retries++ }, state)
        val cm = RuntimeEnvironment.getApplication()
            .getSystemService(ConnectivityManager::class.java)!!
        val network = cm.activeNetwork!!

        // Internet without validation is up but not usable: no retry yet.
        callback.onCapabilitiesChanged(network, caps(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        assertTrue((state.first as MutableStateFlow<*>).value as Boolean)
        assertFalse(state.isOnline.value)
        assertEquals(0, retries)

        val usable = caps(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        callback.onCapabilitiesChanged(network, usable)
        assertTrue(state.isOnline.value)
        assertEquals(1, retries)
        // Further changes while usable don't retry again.
        callback.onCapabilitiesChanged(network, usable)
        assertEquals(1, retries)

        callback.onLost(network)
        assertFalse(state.isOnline.value)
        assertFalse((state.first as MutableStateFlow<*>).value as Boolean)
        callback.onCapabilitiesChanged(network, usable)
        assertEquals(2, retries)
    }
}
