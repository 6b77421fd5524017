/*
 * Checks route decisions through Robolectric's shadowed AudioManager. The AudioManager reports a
 * built-in mic and a Bluetooth SCO input, and offers the SCO device for communication. Each
 * resolveAudioRoute call returns a decision and, for Bluetooth, the chosen input. The test moves
 * through the automatic setting off, a screen trigger, a headset trigger, then media playing, then
 * an added wired headset.
 */
package app.recording

import android.media.AudioDeviceInfo
import android.media.AudioManager
import app.launch.Trigger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder

/** J13's route choice: the setting, the trigger, the connected mics and playing media decide it. */
@RunWith(RobolectricTestRunner::class)
class AudioRouteSelectorTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(AudioManager::class.java)!!

    private fun device(type: Int) = AudioDeviceInfoBuilder.newBuilder().setType(type).build()

    /**
     * The auto flag is captured by the secondary lambda, so one selector keeps one setting for all
     * its calls.
     */
    private fun selector(auto: Boolean) = AudioRouteSelector().apply {
        primary = AudioRouter(app)
        secondary = { auto }
        tertiary = RouteChoice.Builtin
    }

    @Test
    fun theRouteFollowsSettingTriggerDevicesAndMedia() {
        val mic = device(AudioDeviceInfo.TYPE_BUILTIN_MIC)
        val sco = device(AudioDeviceInfo.TYPE_BLUETOOTH_SCO)
        shadowOf(manager).setInputDevices(listOf(mic, sco))
        shadowOf(manager).setAvailableCommunicationDevices(listOf(sco))
        // A do-nothing listener; nothing in the test reacts to it.
        val listener = { Unit }

        assertEquals(RouteDecision(RouteChoice.Builtin, RouteReason.AutoOff), selector(false).resolveAudioRoute(Trigger.Headset, listener).decision)
        val on = selector(true)
        // With the screen on, only the headset's own trigger leaves the built-in mic.
        assertEquals(RouteDecision(RouteChoice.Builtin, RouteReason.NotHeadsetTrigger), on.resolveAudioRoute(Trigger.Screen, listener).decision)
        val bluetooth = on.resolveAudioRoute(Trigger.Headset, listener)
        assertEquals(RouteDecision(RouteChoice.Bluetooth, RouteReason.Headset), bluetooth.decision)
        // Choosing Bluetooth returns the SCO device as the input and also makes it the manager's
        // communication device.
        assertSame(sco, bluetooth.input.handle)
        assertSame(sco, manager.communicationDevice)
        on.resetRoute()
        // resetRoute clears the communication device again, so the next resolve starts with no
        // device set.
        assertNull(manager.communicationDevice)

        // Media already playing keeps the built-in mic, so what one listens to is not silenced.
        shadowOf(manager).setIsMusicActive(true)
        assertEquals(RouteDecision(RouteChoice.Builtin, RouteReason.MediaPlaying), on.resolveAudioRoute(Trigger.Headset, listener).decision)
        // A wired headset comes before Bluetooth.
        val wired = device(AudioDeviceInfo.TYPE_WIRED_HEADSET)
        shadowOf(manager).setInputDevices(listOf(mic, sco, wired))
        // Music is still marked active here, yet the wired headset wins with reason Headset. The
        // media rule therefore keeps the built-in mic back from Bluetooth but not from a wired
        // headset.
        assertEquals(RouteDecision(RouteChoice.Wired, RouteReason.Headset), on.resolveAudioRoute(Trigger.Headset, listener).decision)
    }
}
