package app.notes.reorganize

import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

// J17/J18: the note list's and detail's time labels split epoch millis into local date and time.
class FormatsTest {
    private val zone = TimeZone.getDefault()

    @After
    fun reset() {
        Localizer.language = Language.ZH
        TimeZone.setDefault(zone)
    }

    @Test
    fun clockAndDateAreLocalAndOneBasedMonth() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"))
        // 2024-03-04 23:05 UTC is 2024-03-05 07:05 at UTC+8.
        val t = 1709593500000L
        assertEquals("07:05", Formats.formatClock(t))
        Localizer.language = Language.EN
        assertEquals("Mar 5", Formats.formatDate(t))
        Localizer.language = Language.ZH
        assertEquals("3 月 5 日", Formats.formatDate(t))
        assertEquals(1, Dates.dayOf(t).epochDay - Dates.dayOf(t - 8 * 3600000L).epochDay)
    }
}
