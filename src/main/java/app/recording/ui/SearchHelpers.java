/*
 * Holds stateless helpers for search and list display. They turn a timestamp into a relative day
 * label, test session scope and status, and choose a session's preview text and title through
 * fallback chains. They also format durations and classify search text into a SkippedClip category
 * by keyword. Labels come in Chinese or English through Localizer.pick, and classify uses the
 * keyword table built once in the static initializer.
 */
package app.recording.ui;

import app.message.CalendarDate;
import app.message.CalendarDates;
import app.message.EventFormatter;
import app.notes.reorganize.Localizer;
import app.message.TimeLabels;
import app.model.SessionSummary;
import app.sayit.tasks.StringBuilders;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SearchHelpers {
    /**
     * Maps each of seven SkippedClip values to a list of Chinese and English keywords, and
     * classify reads from it. The keywords are lowercase, so matching against lowercased input can
     * succeed.
     */
    public static final Object categoryKeywords;

    static {
        u6.Pair[] pairArr = new u6.Pair[7];
        pairArr[0] = new u6.Pair(SkippedClip.Remind, v6.l_2.M0(new String[]{"提醒", "通知", "叫我", "到点", "推送", "日历", "remind", "notification", "alert", "calendar"}));
        pairArr[1] = new u6.Pair(SkippedClip.Entries, v6.l_2.M0(new String[]{"入口", "分享", "快捷方式", "磁贴", "小组件", "锁屏", "权限", "share", "shortcut", "widget", "tile", "permission"}));
        pairArr[2] = new u6.Pair(SkippedClip.Connect, v6.l_2.M0(new String[]{"连接", "平台", "telegram", "电报", "connect", "platform"}));
        pairArr[3] = new u6.Pair(SkippedClip.Mine, v6.l_2.M0(new String[]{"导出", "令牌", "数据", "词表", "界面锁", "锁", "export", "token", "data", "glossary", "lock"}));
        pairArr[4] = new u6.Pair(SkippedClip.Record, v6.l_2.M0(new String[]{"麦克风", "耳机", "录音", "microphone", "mic", "headset"}));
        pairArr[5] = new u6.Pair(SkippedClip.Keys, v6.l_2.M0(new String[]{"快捷键", "键盘", "shortcuts", "keyboard"}));
        pairArr[6] = new u6.Pair(SkippedClip.Account, v6.l_2.M0(new String[]{"账号", "退出", "登录", "版本", "更新", "account", "sign out", "sign in", "version", "update"}));
        categoryKeywords = v6.v_2.X(pairArr);
    }

    /**
     * Whole-day distance is measured by comparing epochDay values, not elapsed milliseconds. A
     * time late yesterday therefore gives 1 even when fewer than 24 hours have passed.
     */
    public static final String formatRelativeDay(long millis) {
        long currentTimeMillis = System.currentTimeMillis();
        List list = TimeLabels.monthNames;
        int diffDays = (int) (CalendarDates.fromMillis(currentTimeMillis).epochDay - CalendarDates.fromMillis(millis).epochDay);
        // Today, and any future day (negative difference), show the clock time.
        if (diffDays <= 0) {
            return TimeLabels.formatClock(millis);
        }
        if (diffDays == 1) {
            return Localizer.pick("昨天", "Yest.");
        }
        // A difference of 2 to 6 days shows a weekday label from the list that matches the current
        // language.
        if (diffDays < 7) {
            List labels = EventFormatter.weekdayLabels;
            int weekday = CalendarDates.fromMillis(millis).weekday;
            if (Localizer.isChinese()) {
                return (String) EventFormatter.chineseWeekdayLabels.get(weekday);
            }
            return (String) EventFormatter.weekdayLabels.get(weekday);
        }
        CalendarDate calendarDate = CalendarDates.fromMillis(millis);
        int year = calendarDate.year;
        int month = calendarDate.month;
        // Month and day are zero-padded to two digits, so month 3 and day 5 give "03.05". The year
        // is added in front only when it differs from the current year.
        String monthText = month < 10 ? StringBuilders.prefixed(month, "0") : String.valueOf(month);
        int day = calendarDate.day;
        String monthDay = StringBuilders.join(monthText, ".", day < 10 ? StringBuilders.prefixed(day, "0") : String.valueOf(day));
        return year != CalendarDates.fromMillis(currentTimeMillis).year ? year + "." + monthDay : monthDay;
    }

    /**
     * A null scope matches every session. Otherwise the scope must be one of the session's
     * projectIds.
     */
    public static final boolean matchesScope(SessionSummary sessionSummary, String str) {
        k7.Intrinsics.e("r", sessionSummary);
        return str == null || sessionSummary.projectIds.contains(str);
    }

    public static final boolean isPending(SessionSummary sessionSummary) {
        k7.Intrinsics.e("r", sessionSummary);
        String str = sessionSummary.status;
        // Only three status strings count as pending. Any other value, including null, gives
        // false.
        return k7.Intrinsics.a(str, "pending") || k7.Intrinsics.a(str, "running") || k7.Intrinsics.a(str, "waiting_device");
    }

    public static final String previewText(SessionSummary sessionSummary) {
        k7.Intrinsics.e("r", sessionSummary);
        String str = sessionSummary.preview;
        if (str != null) {
            // The preview is used only if it is still non-empty after Q0. Otherwise control falls
            // through to the channel label.
            String obj = s7.l_2.Q0(str).toString();
            if (!(!obj.isEmpty())) {
                obj = null;
            }
            if (obj != null) {
                return obj;
            }
        }
        String channelLabel = TimeLabels.channelLabel(sessionSummary.channel);
        // An empty channel label falls back to a fixed localized word, so the result is never
        // empty.
        return channelLabel.isEmpty() ? Localizer.pick("收下的内容", "Saved") : channelLabel;
    }

    /**
     * Tries title, then preview (each after Q0 and a non-empty check), then the channel label. The
     * last fallback is a fixed localized phrase.
     */
    public static final String displayTitle(SessionSummary sessionSummary) {
        k7.Intrinsics.e("r", sessionSummary);
        String str = sessionSummary.title;
        if (str != null) {
            String obj = s7.l_2.Q0(str).toString();
            if (!(!obj.isEmpty())) {
                obj = null;
            }
            if (obj != null) {
                return obj;
            }
        }
        String str2 = sessionSummary.preview;
        String str3 = null;
        if (str2 != null) {
            String obj2 = s7.l_2.Q0(str2).toString();
            if (!(!obj2.isEmpty())) {
                obj2 = null;
            }
            str3 = obj2;
        }
        if (str3 != null) {
            return str3;
        }
        String channelLabel = TimeLabels.channelLabel(sessionSummary.channel);
        return channelLabel.isEmpty() ? Localizer.pick("一条记录", "A note") : channelLabel;
    }

    public static final String formatDuration(long millis) {
        // Rounds to the nearest whole second, so 125400 ms becomes 125 s and is shown as "2m 5s".
        int round = (int) Math.round(millis / 1000.0d);
        if (round < 60) {
            return Localizer.pick(round + " 秒", round + "s");
        }
        int minutes = round / 60;
        int seconds = round % 60;
        // Zero leftover seconds drops the seconds part, so 120000 ms gives "2m", not "2m 0s".
        return seconds > 0 ? Localizer.pick(minutes + " 分 " + seconds + " 秒", minutes + "m " + seconds + "s") : Localizer.pick(minutes + " 分", minutes + "m");
    }

    /**
     * Returns the category of the first keyword that matches, or null when none does. The result
     * depends on the order in which the map yields its entries.
     */
    public static final SkippedClip classify(String str) {
        k7.Intrinsics.e("text", str);
        String lowerCase = s7.l_2.Q0(str).toString().toLowerCase(Locale.ROOT);
        k7.Intrinsics.d("toLowerCase(...)", lowerCase);
        // Blank input, which is empty after Q0, never matches any category.
        if (lowerCase.length() == 0) {
            return null;
        }
        Object obj = categoryKeywords;
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
            SkippedClip skippedClip = (SkippedClip) entry.getKey();
            List list = (List) entry.getValue();
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    // A keyword matches if it equals the text. It also matches if the o0 test
                    // between keyword and text holds for text of at least 2 characters. Finally,
                    // it matches if the reverse o0 test holds for a keyword of at least 2
                    // characters, with the text at most two characters longer than that keyword.
                    if (lowerCase.equals(str2) || (lowerCase.length() >= 2 && s7.s_2.o0(str2, lowerCase, false)) || (str2.length() >= 2 && s7.s_2.o0(lowerCase, str2, false) && lowerCase.length() <= str2.length() + 2)) {
                        return skippedClip;
                    }
                }
            }
        }
        return null;
    }

    public static final String categoryTitle(SkippedClip skippedClip) {
        k7.Intrinsics.e("t", skippedClip);
        // Chooses the title by ordinal position, so reordering the SkippedClip constants changes
        // which title each one gets.
        switch (skippedClip.ordinal()) {
            case 0:
                return Localizer.pick("提醒", "Reminders");
            case 1:
                return Localizer.pick("记的方式", "Ways to note");
            case 2:
                return Localizer.pick("连接", "Connections");
            case 3:
                return Localizer.pick("我的数据", "Your data");
            case 4:
                return Localizer.pick("麦克风", "Microphone");
            case 5:
                return Localizer.pick("快捷键", "Shortcuts");
            case 6:
                return Localizer.pick("账号", "Account");
            default:
                throw new u6.NoWhenBranchMatchedException();
        }
    }
}
