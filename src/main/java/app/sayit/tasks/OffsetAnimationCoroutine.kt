/*
 * Runs a two-step coroutine that animates a scroll offset. On the first pass, q reads the start
 * value from completion.e and takes the horizontal or vertical part of context, chosen by
 * scrollLogic.d. It passes that part through logic.d and awaits v7.y_2.H with this object as the
 * continuation. On resume it restores the spilled fields and maps the returned number through d
 * again. It then writes into completion.e a value built from the start value and that delta on one
 * axis. h builds a fresh instance through n before running q.
 */
package app.sayit.tasks

import app.sayit.tasks.g2_2
import app.sayit.tasks.i2
import app.sayit.tasks.k1_2
import app.sayit.tasks.k2_2
import app.sayit.tasks.q1_2
import app.sayit.tasks.q_2

/**
 * Animates [scrollLogic] from the [context] value along its orientation and writes the
 * result back into [completion].
 */
class OffsetAnimationCoroutine(
    @JvmField val scrollLogic: k2_2,
    @JvmField val completion: k7.s_2,
    @JvmField val context: Long,
    continuation: kotlin.coroutines.Continuation<Any?>?
) : a7.j_2(2, continuation), j7.e_2 {
    lateinit var spilledLogic: k2_2
    lateinit var spilledRef: k7.s_2

    /**
     * The start value, along with spilledLogic and spilledRef, is kept across the suspension
     * because q's locals are lost when it returns.
     */
    @JvmField
    var spilledValue: Long = 0L

    /**
     * A label of 0 runs the first pass and 1 runs the resume pass; any other value throws.
     */
    @JvmField
    var label = 0

    @JvmField
    var `$this$animate`: Any? = null

    override fun h(scope: Any?, continuation: Any?): Any? =
        (n(scope as i2, continuation as kotlin.coroutines.Continuation<Any?>) as OffsetAnimationCoroutine).q(u6.b0_2.a)

    override fun n(value: Any?, continuation: kotlin.coroutines.Continuation<Any?>?): kotlin.coroutines.Continuation<Any?> {
        val animationCoroutine =
            OffsetAnimationCoroutine(
                scrollLogic,
                completion,
                context,
                continuation
            )
        animationCoroutine.`$this$animate` = value
        return animationCoroutine
    }

    override fun q(result: Any?): Any? {
        var value = result
        val horizontal = k1_2.Horizontal
        val startValue: Long
        val ref: k7.s_2
        val logic: k2_2
        val receiver: k2_2
        if (label != 0) {
            if (label != 1) throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            startValue = spilledValue
            ref = spilledRef
            logic = spilledLogic
            receiver = `$this$animate` as k2_2
            u6.a_2.e(value)
        } else {
            u6.a_2.e(value)
            val scope = `$this$animate` as i2
            logic = scrollLogic
            val converter = g2_2(logic, scope)
            val animationHolder = logic.c
            ref = completion
            startValue = ref.e
            val orientation = logic.d
            val resolvedOffset: Float =
                if (orientation == horizontal) {
                    c3.q_2.b(context)
                } else c3.q_2.c(context)
            val converted = logic.d(resolvedOffset)
            // The receiver slot is reused to hold logic, so on resume it is cast to k2_2 rather
            // than i2.
            `$this$animate` = logic
            spilledLogic = logic
            spilledRef = ref
            spilledValue = startValue
            label = 1
            value = v7.y_2.H(
                animationHolder.g as q1_2,
                q_2(converted, animationHolder, converter, null),
                this
            )
            // When H finishes without suspending, its result falls through and is used at once,
            // just as on resume.
            if (value === z6.a_2.COROUTINE_SUSPENDED) {
                return z6.a_2.COROUTINE_SUSPENDED
            }
            receiver = logic
        }
        val delta = receiver.d((value as Number).toFloat())
        // Only the axis picked by logic.d gets the delta; the other axis gets 0.0f.
        ref.e = if (logic.d == horizontal) {
            c3.q_2.a(startValue, delta, 0.0f, 2)
        } else c3.q_2.a(startValue, 0.0f, delta, 1)
        return u6.b0_2.a
    }
}
