/*
 * Text helpers for note lists and settings search. The time helpers turn epoch milliseconds into
 * short labels by comparing Dates.dayOf epoch days, and they localize through Localizer. The title
 * helpers fall back from stored text to the channel label and then to a fixed phrase. findCategory
 * matches free text against categoryKeywords, and categoryLabel names each SettingCategory.
 */
package app.chat;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.sayit.jobs.Markup;
import app.notes.reorganize.Dates;
import app.notes.reorganize.DayInfo;
import app.notes.reorganize.Formats;
import app.notes.reorganize.Localizer;
import app.notes.reorganize.Weekdays;
import k7.Intrinsics;
import app.config2.SessionSummary;
import u6.NoWhenBranchMatchedException;
import u6.Pair;

public final class NoteUtilsKt {

    /**
     * Each category maps to Chinese and English keywords, all in lower case so they compare
     * directly with the lowercased query in findCategory.
     */
    public static final Object categoryKeywords = v6.v_2.i0(new Pair[]{
            new Pair(SettingCategory.Remind,
                    v6.l_2.X(new String[]{"提醒", "通知", "叫我", "到点", "推送", "remind", "notification", "alert"})),
            new Pair(SettingCategory.Calendar, v6.l_2.X(new String[]{"日历", "订阅", "calendar"})),
            new Pair(SettingCategory.Entries,
                    v6.l_2.X(new String[]{"入口", "分享", "快捷方式", "磁贴", "小组件", "锁屏", "权限",
                            "share", "shortcut", "widget", "tile", "permission"})),
            new Pair(SettingCategory.Connect,
                    v6.l_2.X(new String[]{"连接", "平台", "telegram", "电报", "connect", "platform"})),
            new Pair(SettingCategory.Mine,
                    v6.l_2.X(new String[]{"导出", "令牌", "数据", "词表", "界面锁", "锁", "帮助改进",
                            "export", "token", "data", "glossary", "lock", "improve"})),
            new Pair(SettingCategory.Record, v6.l_2.X(new String[]{"麦克风", "耳机", "录音", "microphone", "mic", "headset"})),
            new Pair(SettingCategory.Keys, v6.l_2.X(new String[]{"快捷键", "键盘", "shortcuts", "keyboard"})),
            new Pair(SettingCategory.Account,
                    v6.l_2.X(new String[]{"账号", "退出", "登录", "设备", "版本", "更新",
                            "account", "device", "sign out", "sign in", "version", "update"}))});

    /**
     * The label depends on calendar-day distance, not elapsed hours, so a time late on the
     * previous day gives Yest. even if only minutes ago.
     */
    public static final String formatRelativeTime(long epochMillis) {
        long now = System.currentTimeMillis();
        List labels = Formats.MONTHS;
        DayInfo ref = Dates.dayOf(now);
        DayInfo item = Dates.dayOf(epochMillis);
        int diffDays = (int) (ref.epochDay - item.epochDay);
        // Today and any future day show only the clock.
        if (diffDays <= 0) {
            return Formats.formatClock(epochMillis);
        }
        if (diffDays == 1) {
            return Localizer.localized("昨天", "Yest.");
        }
        // Two to six days back shows the weekday name from the list for the current language.
        if (diffDays < 7) {
            List names = Weekdays.names;
            return (String) (Localizer.isEnglish() ? Weekdays.englishNames : Weekdays.names).get(Dates.dayOf(epochMillis).weekday);
        }
        DayInfo item2 = Dates.dayOf(epochMillis);
        // Older days show month and day, each zero-padded to two digits with a dot between, so
        // month 3 becomes 03; the year and a dot are prefixed only for another year.
        String str = Markup.concat(item2.month < 10 ? Markup.prefixed(item2.month, "0") : String.valueOf(item2.month), ".", item2.day < 10 ? Markup.prefixed(item2.day, "0") : String.valueOf(item2.day));
        return item2.year == Dates.dayOf(now).year ? str : item2.year + "." + str;
    }

    /**
     * Always appends the clock and takes the reference time as an argument; a future day falls
     * through to the date form.
     */
    public static final String formatDateTime(long epochMillis, long nowMillis) {
        List labels = Formats.MONTHS;
        int diffDays = (int) (Dates.dayOf(nowMillis).epochDay - Dates.dayOf(epochMillis).epochDay);
        String clock = Formats.formatClock(epochMillis);
        if (diffDays == 0) {
            return Localizer.localized(Markup.join("今天 ", clock), "Today " + clock);
        }
        if (diffDays == 1) {
            return Localizer.localized(Markup.join("昨天 ", clock), "Yesterday " + clock);
        }
        int year = Dates.dayOf(epochMillis).year;
        // The year appears only for other years: before the date in Chinese, after a comma in
        // English.
        return Markup.concat(year == Dates.dayOf(nowMillis).year ? Formats.formatDate(epochMillis) :
                        Localizer.localized(year + " 年 " + Formats.formatDate(epochMillis), Formats.formatDate(epochMillis) + ", " + year),
                " ", clock);
    }

    public static final boolean matchesLabel(SessionSummary r, String label) {
        Intrinsics.e("r", r);
        // A null label matches every summary.
        return label == null || r.projectIds.contains(label);
    }

    /** matchesLabel under the name the main page (RecordingPage) reads a note's scope by. */
    public static final boolean inScope(SessionSummary r, String scope) {
        return matchesLabel(r, scope);
    }

    /** isInProgress under the name the main page (RecordingPage) skips such notes by when it picks one. */
    public static final boolean isHidden(SessionSummary r) {
        return isInProgress(r);
    }

    public static final boolean isInProgress(SessionSummary r) {
        Intrinsics.e("r", r);
        String s = r.status;
        // Only these three status strings count as in progress.
        return Intrinsics.a(s, "pending") || Intrinsics.a(s, "running") || Intrinsics.a(s, "waiting_device");
    }

    /**
     * The caption the note screen (NotePanelsKt) shows under the stage banner while a note is in
     * progress: waiting for the phone when its status is waiting_device, else organizing, the texts
     * the notes list's status row gives the same two states.
     */
    public static final String busyCaption(SessionSummary r) {
        Intrinsics.e("r", r);
        return Intrinsics.a(r.status, "waiting_device") ? Localizer.localized("等手机读取", "Waiting for the phone")
                : Localizer.localized("整理中", "Organizing");
    }

    public static final String noteTitle(SessionSummary r) {
        Intrinsics.e("r", r);
        String pv = r.preview;
        String trimmed = null;
        if (pv != null) {
            // The preview is used only when s7.l_2.M0 leaves it non-empty; otherwise the channel
            // label is used, and if that is empty, the fixed Saved text.
            String string = s7.l_2.M0(pv).toString();
            if (string != null) {
                if (string.length() == 0) {
                    string = null;
                }
                if (string != null) {
                    trimmed = string;
                }
            }
        }
        String str = trimmed;
        if (str != null) {
            return str;
        }
        String label = Formats.channelLabel(r.channel);
        return label.length() == 0 ? Localizer.localized("收下的内容", "Saved") : label;
    }

    /**
     * Uses the same fallback chain as noteTitle with title checked first: title, preview, channel
     * label, then the fixed A note text.
     */
    public static final String displayTitle(SessionSummary r) {
        Intrinsics.e("r", r);
        String title = null;
        String title2 = r.title;
        if (title2 != null) {
            String string = s7.l_2.M0(title2).toString();
            if (string != null) {
                if (string.length() == 0) {
                    string = null;
                }
                if (string != null) {
                    title = string;
                }
            }
        }
        String str = title;
        if (str != null) {
            return str;
        }
        String p = r.preview;
        String p2 = null;
        if (p != null) {
            String string2 = s7.l_2.M0(p).toString();
            if (string2 != null && string2.length() != 0) {
                p2 = string2;
            }
        }
        String str2 = p2;
        if (str2 != null) {
            return str2;
        }
        String label = Formats.channelLabel(r.channel);
        return label.length() == 0 ? Localizer.localized("一条记录", "A note") : label;
    }

    public static final String formatDuration(long ms) {
        // Rounds to the nearest second before splitting: 59,500 ms becomes 60 and prints 1m,
        // 125,000 ms prints 2m 5s, and 400 ms prints 0s.
        int ts = (int) Math.round(((double) ms) / 1000.0d);
        if (ts < 60) {
            return Localizer.localized(ts + " 秒", ts + "s");
        }
        int m = ts / 60;
        int m2 = ts % 60;
        if (m2 > 0) {
            return Localizer.localized(m + " 分 " + m2 + " 秒", m + "m " + m2 + "s");
        }
        return Localizer.localized(m + " 分", m + "m");
    }

    public static final SettingCategory findCategory(String text) {
        Intrinsics.e("text", text);
        String normalized = s7.l_2.M0(text).toString().toLowerCase(Locale.ROOT);
        Intrinsics.d("toLowerCase(...)", normalized);
        // An empty normalized query returns null before any matching.
        if (normalized.length() == 0) {
            return null;
        }
        Map keywords = (Map) categoryKeywords;
        // Categories are tried in the map's iteration order and the first hit wins, so a query
        // that fits two categories returns the earlier one.
        for (Map.Entry entry : (Set<Map.Entry>) keywords.entrySet()) {
            SettingCategory value = (SettingCategory) entry.getKey();
            List words = (List) entry.getValue();
            if (words == null || !words.isEmpty()) {
                for (String word : (List<String>) words) {
                    // Match on equality, the query inside a keyword, or a keyword inside a query at most two characters longer.
                    boolean match = normalized.equals(word);
                    if (!match && (normalized.length() < 2 || !s7.s_2.k0(word, normalized, false))) {
                        // For example, keyboards is two characters longer than keyboard and maps
                        // to Keys, while keyboard settings is too long and, matching nothing else,
                        // returns null.
                        if (word.length() < 2 || !s7.s_2.k0(normalized, word, false) || normalized.length() > word.length() + 2) {
                            continue;
                        }
                    }
                    return value;
                }
            }
        }
        return null;
    }

    public static final String categoryLabel(SettingCategory t) {
        Intrinsics.e("t", t);
        // The cases go by ordinal, so each label follows SettingCategory's declaration order;
        // reordering its constants changes the labels, and any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (t.ordinal()) {
            case 0:
                return Localizer.localized("到点用什么叫我", "Remind me by");
            case 1:
                return Localizer.localized("日历订阅", "Calendar feed");
            case 2:
                return Localizer.localized("记的方式", "How to capture");
            case 3:
                return Localizer.localized("连接", "Connections");
            case 4:
                return Localizer.localized("我的数据", "My data");
            case 5:
                return Localizer.localized("麦克风", "Microphone");
            case 6:
                return Localizer.localized("快捷键", "Shortcuts");
            case 7:
                return Localizer.localized("账号", "Account");
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

}
