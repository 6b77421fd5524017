// Forwarder: w.w_2 (build A) is androidx.compose.animation.core.InfiniteRepeatableSpec; its constructor takes a StartOffset (a value
// class) that Java can't name, so `of` takes the offset's packed value as the code computes it (negative: a delay) and hands on to it.
package w

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.infiniteRepeatable

object w_2 {
    @JvmStatic
    fun <T> of(animation: DurationBasedAnimationSpec<T>, startOffset: Long): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, RepeatMode.Restart,
            if (startOffset <= 0) StartOffset(-startOffset.toInt(), StartOffsetType.Delay)
            else StartOffset(startOffset.toInt(), StartOffsetType.FastForward))

    /** infiniteRepeatable(animation, repeatMode, offset) with the offset packed as in [of] (0: none). */
    @JvmStatic
    fun <T> of(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode, startOffset: Long): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, repeatMode,
            if (startOffset <= 0) StartOffset(-startOffset.toInt(), StartOffsetType.Delay)
            else StartOffset(startOffset.toInt(), StartOffsetType.FastForward))
}
