/*
 * The branches of app.sayit.tasks.ActionDispatcher that R8 merged in from Compose foundation: the
 * slider's filtered velocity (0), the decay fling (1) and the throttled animated value (5), with
 * the two constructors that build kinds 0 and 5. The real library does this work and the app
 * creates none of these kinds, so this file stays out of the build (README); ActionDispatcher.kt
 * keeps the app's kinds.
 */
package app.sayit.tasks

import w.AnimatedItem
import w.SliderState
import w.ThrottleState
import w.frameValue
            /**
             * Measures how far position moved since the last call, then moves previous to the
             * current position. Velocity comes from the converter applied to offset. When the raw
             * step and the filtered step differ by more than 0.5, animation stops and onSettled
             * runs. For example, from 10 to 12 the step is 2, and if the filter returns 1.2 the
             * gap of 0.8 settles it.
             */
            0 -> {
                val previous = first as Ref.FloatRef
                val filter = third as ExponentialFilter
                val velocity = second as Ref.FloatRef
                val state = arg as SliderState
                val delta = (state.position.value as Number).toFloat() - previous.element
                val filtered = filter.filter(delta)
                previous.element = (state.position.value as Number).toFloat()
                velocity.element = (state.config.converter.invoke(state.offset) as Number).toFloat()
                if (abs(delta - filtered) > 0.5f) {
                    state.animating.value = false
                    state.onSettled.invoke()
                }
                return Unit
            }
            1 -> {
                val previous = first as Ref.FloatRef
                val logic = second as DecayLogic
                val target = third as DecayTarget
                val shouldStop = fourth as (Float) -> Boolean
                val state = arg as SliderState
                val position = state.position
                val settled = state.onSettled
                val animating = state.animating
                val value = position.value as Number
                val delta = value.toFloat() - previous.element
                // A step over the threshold skips the decay check and leaves previous where it
                // was, so the next call measures a larger step from the same point.
                if (!isOverThreshold(delta)) {
                    val remaining = delta - logic.decay(target, delta)
                    // Stop when the target did not take up the whole step
                    if (!isOverThreshold(remaining)) {
                        animating.value = false
                        settled.invoke()
                        return Unit
                    }
                    // previous plus delta equals the current position, so the next call measures
                    // only the newer movement.
                    previous.element = previous.element + delta
                }
                // shouldStop is still consulted after a step that the decay did not end.
                if (shouldStop.invoke(previous.element)) {
                    animating.value = false
                    settled.invoke()
                }
                return Unit
            }
            5 -> {
                val f = first as Ref.FloatRef
                val h: ValueHolder = second as MutableValue
                val g = third as ThrottleState
                val i = fourth as CoroutineScope
                val frameTime = arg as Long
                val preferred = h.value as ValueHolder?
                val effectiveFrameTime = if (preferred != null) (preferred.value as Number).toLong() else frameTime
                val items = g.items
                // Resyncs on the first frame, when lastTime still holds Long.MIN_VALUE, or when
                // the frame scale has changed. lastTime takes the raw frameTime, not the preferred
                // one, and every item is marked pending so that it restarts its timing.
                val needsSync = g.lastTime == Long.MIN_VALUE || f.value != frameValue(i.frameTime())
                if (needsSync) {
                    g.lastTime = frameTime
                    val content = items.content
                    var idx = 0
                    val total = items.size
                    while (idx < total) {
                        (content[idx] as AnimatedItem).pending = true
                        idx++
                    }
                    f.value = frameValue(i.frameTime())
                }
                val frameScale = f.value
                // A scale of 0 resets each item to its spec's initial value instead of dividing by
                // zero.
                if (frameScale == 0f) {
                    val content = items.content
                    var idx = 0
                    val total = items.size
                    while (idx < total) {
                        val item = content[idx] as AnimatedItem
                        val init = item.spec.initial
                        item.value.value = init
                        item.pending = true
                        idx++
                    }
                } else {
                    // For example, lastTime 1000, effective time 1500 and scale 2 give 250.0,
                    // which toLong truncates to 250.
                    val animationTime = ((effectiveFrameTime - g.lastTime) / frameScale).toLong()
                    val all = items.content
                    var all_active = true
                    var idx = 0
                    val total = items.size
                    while (idx < total) {
                        val item = all[idx] as AnimatedItem
                        if (!item.finished) {
                            item.owner.flag.value = false
                            // A pending item takes the current animation time as its offset, so
                            // its own relative time starts at 0.
                            if (item.pending) {
                                item.pending = false
                                item.offset = animationTime
                            }
                            val relativeTime = animationTime - item.offset
                            val newValue = item.spec.valueAt(relativeTime)
                            item.value.value = newValue
                            item.finished = item.spec.isFinishedAt(relativeTime)
                        }
                        if (!item.finished) {
                            all_active = false
                        }
                        idx++
                    }
                    // all_active stays true only while every item is finished, so active is true
                    // while any item is still running.
                    g.active.value = !all_active
                }
                return Unit
            }

    /**
     * The parameters arrive in the order first, third, second, fourth and are put back in slot
     * order for kind 0.
     */
    constructor(first: Ref.FloatRef, third: ExponentialFilter, second: Ref.FloatRef, fourth: c_2) :
        this(first, second, third, fourth, 0)

    /**
     * The parameters arrive in the order second, third, first, fourth; this builds kind 5.
     */
    constructor(second: MutableValue, third: ThrottleState, first: Ref.FloatRef, fourth: CoroutineScope) :
        this(first, second, third, fourth, 5)
