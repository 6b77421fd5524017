/*
 * The calendar mirror's mapping (androidx.lifecycle.p_2 step 13), written from its caller: which
 * events to insert, update or delete for the dated open to-dos against the mirrored ones, the
 * event values of a to-do, and the fingerprint that tells whether a mirrored event is current.
 */
package calendar

import app.calendar.EventData as EventValues
import events.EventData
import events.EventDelete
import events.EventInsert
import events.EventRef
import events.EventUpdate
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset

object EventMapper {
    /** How long a timed to-do's event lasts. */
    private const val TIMED_LENGTH = 30 * 60_000L

    /**
     * A to-do with no mirrored event is inserted, one whose event was written from other values is
     * updated, and a mirrored event whose to-do is not in [items] is deleted.
     */
    @JvmStatic
    fun diff(items: List<EventData>, mirrors: Map<String, EventRef>): List<Any> {
        val changes = ArrayList<Any>()
        for (item in items) {
            val ref = mirrors[item.id]
            if (ref == null) {
                changes.add(EventInsert(item.id, item))
            } else if (ref.fingerprint != fingerprint(item)) {
                changes.add(EventUpdate(item.id, ref.eventId, item))
            }
        }
        val ids = items.mapTo(HashSet()) { it.id }
        for ((id, ref) in mirrors) {
            if (id !in ids) changes.add(EventDelete(id, ref.eventId))
        }
        return changes
    }

    /**
     * A timed to-do is an event from its due time, in [zone], with a reminder at the start. A
     * whole-day one spans its day in [zone], written as the provider keeps all-day events: from
     * midnight UTC of that date to the next, in UTC, with no reminder.
     */
    @JvmStatic
    fun toEventValues(data: EventData, zone: ZoneId): EventValues {
        if (data.allDay) {
            val day = Instant.ofEpochMilli(data.dueAt).atZone(zone).toLocalDate()
            val start = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
            val end = day.plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
            return EventValues(data.title, data.notes, start, end, "UTC", true, null)
        }
        return EventValues(data.title, data.notes, data.dueAt, data.dueAt + TIMED_LENGTH, zone.id, false, 0)
    }

    /** The values an event is written from, each length-prefixed so that no two sets read alike. */
    @JvmStatic
    fun fingerprint(data: EventData): String =
        "${data.title.length}:${data.title}|${data.dueAt}|${data.allDay}|${data.notes?.let { "${it.length}:$it" }}"
}
