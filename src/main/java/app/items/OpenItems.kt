/*
 * The open-item counts kept with each session document: which items count (the action types),
 * how many of them are open, and their due times, stored as text in session_doc.openDues so the
 * count can be redone at read time. An item stays open until its key is in the done list.
 */
package app.items

import app.model.RecordItem

object OpenItems {
    /** The action item types (MediaKinds holds the same list as ACTION_TYPES). */
    val trackedKinds = setOf("todo", "deadline", "event", "requirement")

    class Stats(val itemCount: Int, val openCount: Int, val openDues: List<Long>)

    /** itemCount counts the action items; openCount the open ones without a due time; openDues the due times of the others. */
    fun summarize(items: List<RecordItem>?, done: List<String>): Stats {
        val tracked = items.orEmpty().filter { it.type in trackedKinds && it.mine }
        val open = tracked.filter { it.key !in done }
        return Stats(tracked.size, open.count { it.dueAt == null }, open.mapNotNull { it.dueAt }.sorted())
    }

    /** Undated open items plus dated ones that are not more than a day overdue at [now]. */
    fun countOpen(undated: Int, dues: List<Long>, now: Long): Int = undated + dues.count { it >= now - 86400000L }

    fun encodeDues(dues: List<Long>): String = dues.joinToString(",")

    fun decodeDues(text: String?): List<Long> = text.orEmpty().split(',').mapNotNull { it.toLongOrNull() }
}
