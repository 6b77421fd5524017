/*
 * Animates a one-dimensional value toward zero one Compose frame at a time. Each frame goes to a
 * step object that holds this instance and onFrame, and afterFrame runs after each frame before
 * velocity is checked again.
 */
package app.sayit.jobs

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimation(spec: AnimationSpec<Float>) {
    val valueState: VectorizedAnimationSpec<AnimationVector1D> = spec.vectorize(Float.VectorConverter)
    var startTime: Long = Long.MIN_VALUE
    var target: AnimationVector1D = zeroValue
    var running: Boolean = false
    var velocity: Float = 0f

    suspend fun animateToZero(onFrame: (Float) -> Unit, afterFrame: () -> Unit) {
        // Only one run at a time; an overlapping call throws IllegalStateException.
        check(!running) { "animateToZero called while previous animation is running" }
        val durationScale: Float = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        running = true
        try {
            while (abs(velocity) >= 0.01f) {
                val step = AnimationStep(this, durationScale, onFrame)
                withFrameNanos(step)
                afterFrame()
                // A duration scale of 0 means animations are off, so just one frame runs.
                if (durationScale == 0f) break
            }
            // Leftover velocity gets one final frame; for example, 0.005 skips the loop and lands
            // here.
            if (abs(velocity) != 0f) {
                val b = PendingAuth(2, this, onFrame)
                withFrameNanos(b)
                afterFrame()
            }
        } finally {
            // Also runs on cancellation, so the next call passes the running check.
            startTime = Long.MIN_VALUE
            target = zeroValue
            running = false
        }
    }

    companion object {
        val zeroValue: AnimationVector1D = AnimationVector1D(0f)
    }
}
