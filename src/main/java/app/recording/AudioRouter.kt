/*
 * Wraps the system AudioManager: routeToDevice and clearRoute act as pin and release of a
 * Bluetooth route, while registerCallback returns its own unregister closure, so the caller owns
 * the callback's lifetime.
 */
package app.recording

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper

/**
 * Routes audio to a chosen Bluetooth device by pinning it as the communication device (SCO before
 * API 31), and registers audio playback callbacks.
 */
internal class AudioRouter(app: Context) {
  internal val context = app.applicationContext
  internal val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
  /**
   * Main-looper handler, so playback callbacks are delivered on the main thread.
   */
  private val handler = Handler(Looper.getMainLooper())

  /** Pin [device] as the communication device; true on success. */
  @Suppress("SwallowedException") // an unavailable device just reports failure
  internal fun routeToDevice(device: AudioInput): Boolean {
    val target = device.handle
    return try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // Matches by address among devices the system currently offers for communication; a device
        // absent from that list returns false without touching the route.
        val match = audioManager.availableCommunicationDevices.firstOrNull {
          it.address == target.address && (it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && it.type == AudioDeviceInfo.TYPE_BLE_HEADSET))
        } ?: return false
        // The platform's boolean from setCommunicationDevice becomes the result.
        audioManager.setCommunicationDevice(match)
      } else {
        // startBluetoothSco is asynchronous: kick it, then poll (bounded) until the SCO link is on.
        audioManager.startBluetoothSco()
        var waited = 0
        // This loop blocks the calling thread for up to 1.5 seconds, at most 15 polls of 100 ms.
        while (!audioManager.isBluetoothScoOn && waited < 1500) {
          Thread.sleep(100)
          waited += 100
        }
        // The result reflects the link state after the wait, so a link still off at the timeout
        // yields false.
        val linked = audioManager.isBluetoothScoOn
        // A link that never came up is stopped here, as resetRoute releases only a Bluetooth route.
        if (!linked) audioManager.stopBluetoothSco()
        linked
      }
    } catch (e: Exception) {
      false
    }
  }

  /** Put audio back to the default route (releases a communication-device / SCO pin). */
  @Suppress("SwallowedException") // best-effort teardown; failures are ignored
  internal fun clearRoute() {
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        audioManager.clearCommunicationDevice()
      } else {
        audioManager.stopBluetoothSco()
        audioManager.isBluetoothScoOn = false
      }
    } catch (e: Throwable) {
    }
  }

  /** Registers a [PlaybackCallback] for [onChange] (API 26+); returns a function that unregisters it. */
  internal fun registerCallback(onChange: j7.c_2<Any?, Any?>): () -> Unit {
    // Below API 26 nothing is registered and the returned function does nothing.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return {}
    val callback = PlaybackCallback(onChange)
    audioManager.registerAudioPlaybackCallback(callback, handler)
    // runCatching catches everything unregister throws, so invoking the returned function never
    // throws.
    return { runCatching { audioManager.unregisterAudioPlaybackCallback(callback) } }
  }

  companion object {
    val SUPPORTED_TYPES = setOf(1, 14)
  }
}
