/*
 * Runs one of four scroll actions on the owner's scroller, chosen by kind. Kinds 0 and 2 settle
 * using delayMillis, with false and true respectively. Kind 1 scrolls at user-input priority. Any
 * other kind passes on a value unpacked from the argument of each call.
 */
package app.sayit.jobs

import androidx.compose.foundation.MutatePriority

class DelayedTask(
    val kind: Int,
    val owner: ScrollOwner,
    var delayMillis: Long,
) : suspend (Any?) -> Any? {

    /**
     * Builds kind 3, which reaches the last branch, where delayMillis is never read.
     */
    constructor(owner: ScrollOwner) : this(3, owner, 0L)

    override suspend fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val scroller = owner.scroller
                scroller.settle(delayMillis, false)
                return Unit
            }
            1 -> {
                val scroller = owner.scroller
                val block = ScrollBlock(delayMillis, null)
                scroller.scroll(MutatePriority.UserInput, block)
                return Unit
            }
            2 -> {
                val scroller = owner.scroller
                scroller.settle(delayMillis, true)
                return Unit
            }
            else -> {
                // This kind takes its packed value from the argument of each call
                val packed = (value as m1.b_2).a
                val scroller = owner.scroller
                return androidx.compose.foundation.gestures.a_2.a(scroller, packed)
            }
        }
    }
}
