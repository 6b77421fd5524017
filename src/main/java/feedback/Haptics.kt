/*
 * Written from its caller (DraftSaveCoroutine: a short pulse once a draft is saved): one vibration
 * of the given length and amplitude on the device's default vibrator.
 */
package feedback

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

object Haptics {
    @JvmStatic
    fun pulse(context: Context, durationMs: Long, amplitude: Int) {
        val vibrator = (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        vibrator.vibrate(VibrationEffect.createOneShot(durationMs, amplitude))
    }
}
