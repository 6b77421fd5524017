/*
 * Wraps one untyped list whose meaning depends on the methods used. As constraints, it decides
 * whether work may run, logs the blockers and merges their flows. As a stack, addValue and
 * finishEntry build nested maps and lists. Other methods read it as bits, adjacent source ranges,
 * text slices, silenced spans or key/value strings, each casting elements to its own type, so one
 * list must be used one way only.
 */
package app.recording

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import app.flow.ConnectivityConstraint
import app.flow.FlowFormat
import app.flow.LogTags
import app.markup.SourceSlice
import app.sayit.helper.WorkSpec
import app.sayit.tasks.StringBuilders
import app.sync.Producer
import app.sync.TrackerSet
import app.util.Logger
import conditions.Constraint
import conditions.NetworkNotRoamingConstraint
import conditions.NetworkUnmeteredConstraint
import conditions.TrackerConstraint
import io.sentry.c2_2
import io.sentry.d2_2
import io.sentry.e2_2
import io.sentry.f2_2
import io.sentry.g2_2
import io.sentry.h2
import kotlinx.coroutines.flow.Flow
import permissions.PermissionList
import ranges.RangeGroup
import ranges.SourceRange
import text.StringArgs
import tracking.StateTracker
import tracking.Tracker
import y7.k0_2

class ConstraintController {
    /**
     * Unset after the no-argument constructor; only appendRanges creates it when missing.
     */
    lateinit var items: ArrayList<Any?>

    constructor(items: List<Any?>?) {
        // Copies the given list; null gives an empty one.
        this.items = ArrayList(items ?: emptyList())
    }

    constructor(trackers: TrackerSet) {
        // List order below is the order areConstraintsMet checks and logs in.
        val baseConstraint = TrackerConstraint(trackers.baseTracker as Tracker, 0)
        val stateConstraint = TrackerConstraint(trackers.stateTracker as StateTracker)
        val extraConstraint = TrackerConstraint(trackers.extraTracker as Tracker, 4)
        val networkTracker = trackers.networkTracker as Tracker
        val networkConstraint = TrackerConstraint(networkTracker, 2)
        val networkConstraint2 = TrackerConstraint(networkTracker, 3)
        val notRoaming = NetworkNotRoamingConstraint(networkTracker)
        val unmetered = NetworkUnmeteredConstraint(networkTracker)
        val connectivity = if (Build.VERSION.SDK_INT >= 28) {
            val context = trackers.context as Context
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            ConnectivityConstraint(manager)
        } else {
            null
        }
        // The connectivity constraint only exists on API 28+, so nulls are dropped.
        items = arrayOf<Constraint?>(
            baseConstraint, stateConstraint, extraConstraint, networkConstraint,
            networkConstraint2, notRoaming, unmetered, connectivity
        ).filterNotNull() as ArrayList<Any?>
    }

    constructor(kind: Int) {
        // Every kind starts empty; kind 7 only reserves room for 20.
        items = when (kind) {
            1, 3, 5, 9 -> ArrayList()
            7 -> ArrayList(20)
            else -> emptyList<Any?>().toMutableList() as ArrayList<Any?>
        }
    }

    constructor()

    /**
     * Appends the low bitCount bits of i, most significant first: i = 5, bitCount = 3 adds 1, 0,
     * 1.
     */
    fun appendBits(i: Int, bitCount: Int) {
        for (k in bitCount - 1 downTo 0) {
            val bit = (i ushr k) and 1
            items.add(bit)
        }
    }

    /**
     * Empty input returns before items is touched.
     */
    fun appendRanges(ranges: List<Any?>) {
        if (ranges.isEmpty()) return
        if (!::items.isInitialized) {
            items = ArrayList()
        }
        if (items.isEmpty()) {
            items.addAll(ranges)
            return
        }
        val lastIdx = items.size - 1
        val last = items[lastIdx] as SourceRange
        val first = ranges[0] as SourceRange
        // Adjacent ranges are merged into one.
        if (last.offset + last.length == first.offset) {
            // Only the first new range can merge: last at offset 10 length 5 plus first at offset
            // 15 length 3 gives offset 10 length 8.
            val merged = SourceRange(last.first, last.second, last.offset, last.length + first.length)
            items[lastIdx] = merged
            items.addAll(ranges.subList(1, ranges.size))
        } else {
            items.addAll(ranges)
        }
    }

    /**
     * Every constraint is asked so the log names all blockers; true only when none is constrained,
     * including for an empty list.
     */
    fun areConstraintsMet(work: WorkSpec?): Boolean {
        val notMet = ArrayList<Any>()
        for (t in items) {
            val constraint = t as Constraint
            if (constraint.isConstrained(work)) {
                notMet.add(constraint)
            }
        }
        if (notMet.isNotEmpty()) {
            Logger.get().log(
                LogTags.TAG, "Work " + work!!.id + " constrained by " +
                    notMet.joinToString(transform = FlowFormat.describe)
            )
        }
        return notMet.isEmpty()
    }

    fun toArray2(): StringArgs {
        return StringArgs(*items.toArray(arrayOf<String>()))
    }

    /**
     * Newlines go between slices, none after the last.
     */
    fun joinLines(): String {
        val sb = StringBuilder()
        for (i in items.indices) {
            if (i != 0) sb.append('\n')
            val span = items[i] as SourceSlice
            sb.append(span.content)
        }
        return sb.toString()
    }

    fun getLastSpan(): d2_2? {
        if (items.isEmpty()) return null
        return StringBuilders.lastItem(1, items) as d2_2?
    }

    /**
     * Slices without a sourceRange are skipped.
     */
    fun collectRanges(): ArrayList<SourceRange> {
        val result = ArrayList<SourceRange>()
        for (t in items) {
            val span = (t as SourceSlice).sourceRange
            if (span != null) result.add(span)
        }
        return result
    }

    /**
     * A single element is the finished root, giving true. Otherwise the top value is popped and
     * attached: under a g2_2 that is popped too and the value goes into the f2_2 below, keyed by
     * the g2_2's a; else it joins an e2_2's a.
     */
    fun finishEntry(): Boolean {
        if (items.size == 1) return true
        val valueRoot = getLastSpan()
        removeLast()
        val activeSpan = getLastSpan()
        if (activeSpan is g2_2) {
            val entrySpan = activeSpan as g2_2
            removeLast()
            val mapSpan = getLastSpan() as f2_2?
            if (entrySpan != null && valueRoot != null && mapSpan != null) {
                mapSpan.a.put(entrySpan.a, valueRoot.getValue())
            }
        } else {
            val listSpan = activeSpan as? e2_2
            if (valueRoot != null && listSpan != null) {
                listSpan.a.add(valueRoot.getValue())
            }
        }
        return false
    }

    /**
     * A non-null value on an empty stack is pushed in h2 as the root, giving true; otherwise it is
     * attached to the top as in finishEntry.
     */
    fun addValue(child: c2_2): Boolean {
        val childValue = child.i()
        if (getLastSpan() != null || childValue == null) {
            val active = getLastSpan()
            if (active is g2_2) {
                val entrySpan = active as g2_2
                removeLast()
                val mapSpan = getLastSpan() as f2_2
                mapSpan.a.put(entrySpan.a, childValue)
            } else {
                val listSpan = active as? e2_2
                listSpan?.a?.add(childValue)
            }
            return false
        }
        val h2 = h2(childValue)
        items.add(h2)
        return true
    }

    /**
     * Only applicable constraints contribute flows, passed to Producer in list order.
     */
    fun combineFlows(spec: WorkSpec): Flow<*> {
        val arr = items
        val applicable = arr.filter {
            (it as Constraint).appliesTo(spec)
        }
        val flows = applicable.map { constraint ->
            (constraint as Constraint).observe(spec.constraints)
        }
        val listCopy = flows.toList()
        val flowArray = listCopy.toTypedArray()
        return k0_2.i(Producer(3, flowArray))
    }

    /**
     * No-op on an empty list.
     */
    fun removeLast() {
        if (items.isEmpty()) return
        items.removeAt(items.size - 1)
    }

    @Synchronized
    fun updateTimeRange(start: Long, end: Long, active: Boolean): Boolean {
        val lastSegment = items.lastOrNull() as SilencedSpan?
        val openSegment = if (lastSegment != null && lastSegment.toMs == null) lastSegment else null
        if (active == (openSegment != null)) return false
        if (active) {
            val segment1 = SilencedSpan(start, null, end, null)
            items.add(segment1)
        } else {
            val idx = PermissionList.lastIndex(items)
            openSegment!!
            // Ends never precede starts: open (100, null, 5, null) closed with 80 and 9 becomes
            // (100, 100, 5, 9).
            val maxFrom = Math.max(openSegment.fromMs, start)
            val maxTo = Math.max(openSegment.fromAt, end)
            val closed = SilencedSpan(openSegment.fromMs, maxFrom, openSegment.fromAt, maxTo)
            items[idx] = closed
        }
        return true
    }

    /**
     * Ranges may merge across group boundaries.
     */
    fun addFromItems(src: List<Any?>) {
        for (g in src) {
            val rangeGroup = g as RangeGroup
            appendRanges(rangeGroup.ranges())
        }
    }

    /**
     * Expects alternating key and value strings; keys match ignoring case.
     */
    fun removeKey(name: String) {
        var i = 0
        while (i < items.size) {
            val entry = items[i] as String?
            if (name.equals(entry, ignoreCase = true)) {
                items.removeAt(i)   // key
                items.removeAt(i)   // value
                // Net step zero, so the pair shifted into i is checked next.
                i -= 2
            }
            i += 2
        }
    }
}
