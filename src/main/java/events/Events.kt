/*
 * The calendar mirror's values (androidx.lifecycle.p_2 step 13 and calendar.EventMapper), written
 * from their callers: a dated open to-do as the mirror sees it, the three changes that EventMapper.diff
 * finds against the mirrored events, and what is kept per mirrored to-do (its event's id and the
 * fingerprint of what it was written from), stored as JSON by app.sync.SessionState.
 */
package events

import kotlinx.serialization.Serializable

/** A dated open to-do: its id, text, due time (epoch ms), whether it is for the whole day, and its note. */
data class EventData(val id: String, val title: String, val dueAt: Long, val allDay: Boolean, val notes: String?)

/** A to-do with no event yet. */
data class EventInsert(val id: String, val data: EventData)

/** A to-do whose event was written from other values. */
data class EventUpdate(val id: String, val eventId: Long, val data: EventData)

/** An event whose to-do is no longer dated and open. */
data class EventDelete(val id: String, val eventId: Long)

@Serializable
data class EventRef(val eventId: Long, val fingerprint: String)
