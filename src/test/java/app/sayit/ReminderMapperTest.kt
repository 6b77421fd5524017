/*
 * Checks the reminder times that ReminderMapper.select plans from to-do sources at a fixed
 * instant. A timed to-do gets one reminder two hours ahead. An all-day to-do gets two: one at
 * 20:00 the evening before and one at 09:00 on its day. A to-do already past gets none. The
 * default time zone is pinned to UTC so that those hours are exact offsets from midnight.
 */
package app.sayit

import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import reminders.PlannedReminder
import reminders.ReminderSource

/** J27: the reminders planned for due to-dos, as the fired alarm's lookup plans them again. */
class ReminderMapperTest {
    private val zone = TimeZone.getDefault()
    private val hour = 3_600_000L
    private val day = 24 * hour

    @Before fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    @After fun restore() = TimeZone.setDefault(zone)

    @Test
    fun timedToDosRemindAheadAllDayOnesTheEveningBeforeAndOnTheMorning() {
        // 100 whole days is a UTC midnight, so each hour offset below falls on that wall-clock
        // hour.
        val now = 100 * day
        val sources = arrayListOf(
            ReminderSource("a", "Call Bob", now + 3 * hour, false, null, "s2"),
            ReminderSource("b", "Rent", now + 2 * day, true, null, "s1"),
            ReminderSource("c", "Past", now - hour, false, null, "s1"),
        )
        // "c" is due an hour before now, so it plans nothing and only three reminders remain.
        val planned = ReminderMapper.INSTANCE.select(sources, now).map { it as PlannedReminder }

        // "b" is due at now + 2 days, so the evening before is now + 1 day + 20 h.
        val eve = now + day + 20 * hour
        val morning = now + 2 * day + 9 * hour
        // "a" is due at now + 3 h; two hours ahead gives now + 1 h.
        val twoHoursAhead = now + hour
        // Ordered by session, then by key.
        assertEquals(listOf("b@day@$morning", "b@eve@$eve", "a@2h@$twoHoursAhead"), planned.map { it.id })
        // "b" (s1) comes before "a" (s2), and within "b" the key "day" sorts before "eve".
        assertEquals(listOf(morning, eve, twoHoursAhead), planned.map { it.at })
        assertEquals("Call Bob", planned[2].title)
        assertEquals("a", planned[2].itemId)
        assertEquals("s2", planned[2].sessionId)
    }
}
