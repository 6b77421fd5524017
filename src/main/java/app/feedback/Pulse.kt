/*
 * The short haptic tap the app gives when a draft is saved: one vibration of the given length and
 * amplitude (1 to 255), on a device that has a vibrator.
 */
package app.feedback

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

fun pulse(context: Context, millis: Long, amplitude: Int) {
    val vibrator = context.getSystemService(Vibrator::class.java) ?: return
    if (vibrator.hasVibrator()) vibrator.vibrate(VibrationEffect.createOneShot(millis, amplitude))
}
