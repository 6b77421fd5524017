/*
 * Keeps the app's AudioManager, context and a main-thread handler, and can stop Bluetooth audio
 * routing.
 */
package app.recording

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import xyz.obvinex.sayit.SayItApp

class AudioRouteManager(app: SayItApp) {

    val audioManager =
        app.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val context: Context = app.applicationContext
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * On API 31 and up the communication device is cleared, and older versions stop SCO instead;
     * runCatching swallows any failure, so this never throws.
     */
    fun stopBluetoothAudio() {
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                audioManager.clearCommunicationDevice()
            } else {
                @Suppress("DEPRECATION")
                audioManager.stopBluetoothSco()
                @Suppress("DEPRECATION")
                audioManager.isBluetoothScoOn = false
            }
        }
    }

    companion object {
        @JvmField
        val excludedTypes: Set<Int> = setOf(1, 14)
    }
}
