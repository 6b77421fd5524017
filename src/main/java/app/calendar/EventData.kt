/*
 * The values of one calendar event (what calendar.EventMapper.toEventValues makes of a to-do, and
 * what app.sync.SessionState.updateCalendar writes into the provider's row), written from its
 * callers: times in epoch ms, the event's time zone, and the reminder's minutes before the start
 * (null for none).
 */
package app.calendar

data class EventData(
    val title: String,
    val description: String?,
    val start: Long,
    val end: Long,
    val timezone: String,
    val allDay: Boolean,
    val reminder: Int?,
)
