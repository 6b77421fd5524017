/*
 * Chooses a suspending action by kind. Kind 0 forwards timeMs to the target's dispatcher. Kind 1
 * animates toward a PackedValue built from timeMs. Any other kind waits timeMs in total and then
 * fails any pending continuation with a timeout.
 */
package app.playback

import input.SampleScope
import input.SampleTimeoutException
import kotlinx.coroutines.delay
import motion.AnimatedValue
import motion.RecordingStopper
import packed.PackedValue
import specs.MotionSpecs
import kotlin.coroutines.resumeWithException

// Runs the suspending action picked by kind on target.
suspend fun actionCoroutine(kind: Int, target: Any, timeMs: Long) {
    // The target must be the type its branch casts to, otherwise a ClassCastException is thrown.
    when (kind) {
        0 -> (target as FormatEntry).dispatcher.dispatchSingle(timeMs)
        1 -> { val value = PackedValue(timeMs); val stopper: RecordingStopper = MotionSpecs.stopper; AnimatedValue.animateTo(target as AnimatedValue, value, stopper) }
        else -> { delay(timeMs - 8L); delay(8L); val continuation = (target as SampleScope).continuation; continuation?.resumeWithException(SampleTimeoutException(timeMs))
        }
    }
}
