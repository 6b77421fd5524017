/*
 * Builds short labels for dates and events, choosing Chinese or English text through Localizer.
 * formatRelativeDay turns a timestamp into yesterday, today or tomorrow, or else a month-and-day
 * label that gains the year only outside the current year. formatEvent puts that label before a
 * clock time, drops the time for all-day items, and appends a tentative tag.
 */
package app.message;

import app.notes.reorganize.Localizer;
import app.config2.Dated;
import app.notes.reorganize.DayInfo;
import app.notes.reorganize.Dates;
import app.notes.reorganize.Formats;

import java.util.List;
import java.util.Objects;

public final class EventFormatter {
    public static final List WEEKDAYS_ZH = s4.u_2.o0(new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"});
    public static final List WEEKDAYS_EN = s4.u_2.o0(new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"});

    // ── Time helpers ──

    public static String formatRelativeDay(long date, long nowMs) {
        // Forces Formats to be initialised.
        List months = Formats.MONTHS;
        // diff is the target day minus today in epoch days, so a target one calendar day after now
        // gives 1 and yields Tomorrow, whatever the hour.
        int diff = -(int) (Dates.dayOf(nowMs).epochDay - Dates.dayOf(date).epochDay);

        if (diff == -1) {
            return Localizer.pick("昨天", "Yesterday");
        }
        if (diff == 0) {
            return Localizer.pick("今天", "Today");
        }
        if (diff == 1) {
            return Localizer.pick("明天", "Tomorrow");
        }
        DayInfo targetDay = Dates.dayOf(date);
        int year = targetDay.year;
        boolean isSameYear = year == Dates.dayOf(nowMs).year;

        // English uses Formats.formatDate and appends ", year" for another year. Chinese builds
        // month 月 day 日 and prefixes year 年 in that case.
        if (Localizer.isEnglish()) {
            String monthName = Formats.formatDate(date);
            return isSameYear ? monthName : monthName + ", " + year;
        } else {
            String dateStr = targetDay.month + "月" + targetDay.day + "日";
            return isSameYear ? dateStr : year + "年" + dateStr;
        }
    }

    public static String formatEvent(Dated item, long nowMs) {
        Long start = item.getDueAt();
        // Items without a due time get no label at all, so callers must handle null.
        if (start == null) {
            return null;
        }
        long startMs = start;
        boolean isAllDay = item.getAllDay();

        String dayStr = formatRelativeDay(startMs, nowMs);

        String timeStr;
        if (isAllDay) {
            timeStr = "";
        } else {
            String clock = Formats.formatClock(startMs);
            timeStr = " " + clock;
        }

        String fullStr = dayStr + timeStr;

        // Only the exact certainty string tentative adds the suffix. A null or any other certainty
        // leaves the label as is.
        if (Objects.equals(item.getCertainty(), "tentative")) {
            String tentative = Localizer.pick("暂定", "tentative");
            return fullStr + " · " + tentative;
        } else {
            return fullStr;
        }
    }

    public static String formatEventNow(Dated item) {
        return formatEvent(item, System.currentTimeMillis());
    }
}
