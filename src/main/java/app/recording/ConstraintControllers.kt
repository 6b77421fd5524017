/*
 * Keeps one untyped list, elements, and offers operations that each treat it as a different
 * collection: constraint controllers checked against work, merged alignment ranges, a bit list, a
 * stack of nested containers for parsing, silenced time spans, or name/value string pairs. The
 * chosen constructor fills the list, and afterwards callers must use only the methods that match
 * its contents. Each method casts entries to its own type, so a mismatched call throws
 * ClassCastException.
 */
package app.recording

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import io.sentry.c2_2
import io.sentry.d2_2
import io.sentry.e2_2
import io.sentry.f2_2
import io.sentry.g2_2
import io.sentry.h2

class ConstraintControllers {
    lateinit var elements : ArrayList<Any>

    // Leaves elements unset; mergeRanges creates the list on first use.
    constructor()

    /**
     * Builds the standard set of controllers from the trackers, in a fixed order. The network
     * state tracker feeds several of them.
     */
    constructor(constraintsTrackers: ConstraintTrackers) {
        val trackers = ArrayList<Any>()
        trackers += ConstraintTrackerController(constraintsTrackers.batteryChargingController, 0)
        trackers += ConstraintTrackerController(constraintsTrackers.batteryNotLowController)
        trackers += ConstraintTrackerController(constraintsTrackers.storageNotLowController, 4)
        trackers += ConstraintTrackerController(constraintsTrackers.networkStateController, 2)
        trackers += ConstraintTrackerController(constraintsTrackers.networkStateController, 3)
        trackers += NetworkController(constraintsTrackers.networkStateController)
        trackers += StorageController(constraintsTrackers.networkStateController)
        // The callback-based network controller is only added on API 28 and above.
        if (Build.VERSION.SDK_INT >= 28) {
            val context: Context = constraintsTrackers.context
            val manager = context.getSystemService("connectivity") as ConnectivityManager
            trackers += NetworkCallbackController(manager)
        }
        elements = trackers
    }

    /**
     * Copies the given list, so later changes to the caller's list are not seen. A null list gives
     * an empty one.
     */
    constructor(value: List<Any>?) {
        elements = ArrayList(value ?: ArrayList(0))
    }

    /**
     * Size 6 presizes capacity to 20. Every other size starts empty with the default capacity.
     */
    constructor(size: Int) {
        elements = when (size) {
            1, 3, 8, 9 -> ArrayList<Any>()
            6 -> ArrayList<Any>(20)
            else -> ArrayList(emptyList<Any>())
        }
    }

    fun add(element: Any) {
        elements.add(element)
    }

    /**
     * Appends ranges, joining the first new range onto the last stored one when they touch. For
     * example, a last range with start 10 and size 5 and a first new range at 15 with size 3
     * become one range of size 8, and the remaining new ranges are appended.
     */
    fun mergeRanges(ranges: List<Alignment>) {
        if (ranges.isEmpty()) return
        if (!::elements.isInitialized) {
            elements = ArrayList()
        }
        if (elements.isEmpty()) {
            elements.addAll(ranges)
            return
        }

        val lastIndex = elements.size - 1
        val last = elements[lastIndex] as Alignment
        val first = ranges[0]
        if (last.start + last.size == first.start) {
            elements[lastIndex] = Alignment(last.offset, last.extent, last.start, last.size + first.size)
            elements.addAll(ranges.subList(1, ranges.size))
        } else {
            elements.addAll(ranges)
        }
    }

    fun addAllRanges(layouts: List<Layout2>) {
        layouts.forEach { mergeRanges(it.ranges) }
    }

    /**
     * Adds bits from most to least significant. For example, value 5 with numBits 3 adds 1, 0, 1.
     */
    fun appendBits(value: Int, numBits: Int) {
        for (shift in numBits - 1 downTo 0) {
            elements.add((value ushr shift) and 1)
        }
    }

    /**
     * Returns true only when no controller reports the work as constrained. Otherwise it logs the
     * class names of the controllers that blocked it.
     */
    fun checkConstraints(workSpec : WorkSpec) : Boolean {
        val constrained = ArrayList<ConstraintController>()
        for (constraintController in elements) {
            if ((constraintController as ConstraintController).isConstrained(workSpec)) {
                constrained.add(constraintController)
            }
        }
        if (constrained.isNotEmpty()) Logger2.get().debug(
            CONSTRAINTS_TAG,
            "Work ${workSpec.id} constrained by ${constrained.joinToString{
            it::class.java.simpleName
        }}"
        )
        return constrained.isEmpty()
    }

    /**
     * Requires every element to be a String.
     */
    fun toStringArray() : q8.o_2 {
        return q8.o_2((elements as ArrayList<String>).toTypedArray())
    }

    fun joinValues() = buildString {
        elements.forEachIndexed { index, it ->
            if (index != 0) append('\n')
            append((it as CellSpec).value)
        }
    }

    /**
     * Returns the top of the stack, or null when the stack is empty.
     */
    fun peek(): d2_2? {
        return if (elements.isEmpty()) null else elements[elements.size - 1] as d2_2
    }

    fun getRanges(): ArrayList<Alignment> {
        val ranges = ArrayList<Alignment>()
        for (spec in elements) {
            (spec as CellSpec).range?.let(ranges::add)
        }
        return ranges
    }

    // Pops the finished value and attaches it to the enclosing map entry or list.
    fun finishCurrent(): Boolean {
        // A single remaining element is the root, which is finished and stays on the stack.
        if (elements.size == 1) return true

        val value = peek()
        pop()

        when {
            // A key on top means the popped value belongs to the map beneath that key.
            peek() is g2_2 -> {
                val key = peek() as g2_2?
                pop()
                val map = peek() as f2_2?
                if (key != null && value != null && map != null) {
                    map.a.put(key.a, value.value)
                }
            }
            peek() is e2_2 -> {
                val list = peek() as e2_2?
                if (value != null && list != null) {
                    list.a.add(value.value)
                }
            }
        }

        return false
    }

    /**
     * On an empty stack, a non-null value becomes the root and true is returned. Otherwise the
     * value is attached to the pending map key or list and false is returned.
     */
    fun addValue(reader: c2_2): Boolean {
        val value = reader.f()

        if (peek() == null && value != null) {
            elements.add(h2(value))
            return true
        }

        when {
            peek() is g2_2 -> {
                val key = peek() as g2_2
                pop()
                val map = peek() as f2_2
                map.a.put(key.a, value)
            }
            peek() is e2_2 -> {
                val list = peek() as e2_2
                list.a.add(value)
            }
        }

        return false
    }

    fun pop() {
        if (elements.isEmpty()) return
        elements.removeAt(elements.size - 1)
    }

    /**
     * Treats elements as name/value pairs. A name match, ignoring case, removes both entries, and
     * i stays put so the pair that shifts into place is checked next.
     */
    fun removeByName(name: String) {
        var i = 0
        while (i < elements.size) {
            if (name.equals(elements[i] as String, true)) {
                elements.removeAt(i)
                elements.removeAt(i)
                i -= 2
            }
            i += 2
        }
    }

    /**
     * Combines the tracking flows of only those controllers that apply to this work spec.
     */
    fun createFlow(spec: WorkSpec): kotlinx.coroutines.flow.Flow<Any> {
        val trackers = ArrayList<ConstraintController>()
        for (constraintController in elements) {
            if ((constraintController as ConstraintController).isConstrainedWith(spec)) {
                trackers.add(constraintController)
            }
        }
        val flows = trackers.map { it.track(spec.json) }.toList().toTypedArray()
        return y7.k0_2.i(CombineFlows(3, flows))
    }
}
