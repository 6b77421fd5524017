package app.message;

import app.notes.reorganize.Localizer;
import java.util.List;

/**
 * Time formatting and display labels in the active language.
 */
public abstract class TimeLabels {

    /** The number with a leading zero when below 10. */
    public static final String twoDigits(int n) {
        // Meant for values from 0 up. Values of 10 or more are returned as they are.
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    /**
     * m:ss for a duration in milliseconds: whole seconds, seconds always
     * two-digit, so 65 000ms → "1:05" and 9 999ms → "0:09". Negative input
     * clamps to 0.
     */
    public static final String formatDuration(long millis) {
        // Division truncates before the clamp, so -999ms gives "0:00" and 59 999ms gives "0:59".
        // Minutes are not capped: 3 600 000ms gives "60:00".
        long totalSeconds = Math.max(0, millis / 1000);
        return totalSeconds / 60 + ":" + twoDigits((int) (totalSeconds % 60));
    }

    /**
     * True only for these three values. A null status throws NullPointerException.
     */
    public static final boolean isPendingStatus(String status) {
        return status.equals("pending") || status.equals("running")
                || status.equals("waiting_device");
    }

    /** The label for a capture channel; unknown channels read as text. */
    public static final String channelLabel(String channel) {
        // A null channel throws NullPointerException. Any other unknown value gets the text label.
        return switch (channel) {
            case "speech" -> Localizer.pick("语音", "Voice");
            case "chat_forward" -> Localizer.pick("图片", "Image");
            case "photo" -> Localizer.pick("照片", "Photo");
            case "audio" -> Localizer.pick("录音", "Recording");
            case "video" -> Localizer.pick("视频", "Video");
            case "link" -> Localizer.pick("链接", "Link");
            case "document" -> Localizer.pick("文件", "File");
            case "mixed" -> Localizer.pick("多段内容", "Mixed content");
            default -> Localizer.pick("文字", "Text");
        };
    }

    /** HH:mm of a timestamp. */
    public static final String formatClock(long millis) {
        ClipSummary t = SkippedClip.summarize(millis);
        return twoDigits(t.hour) + ":" + twoDigits(t.minute);
    }

    /** "5 月 30 日" / "May 30" — never the ISO date. */
    public static final String formatMonthDay(long millis) {
        ClipSummary t = SkippedClip.summarize(millis);
        // Months run from 1, hence the -1 index into monthNames.
        if (Localizer.isEnglish()) return monthNames.get(t.month - 1) + " " + t.day;
        return t.month + " 月 " + t.day + " 日";
    }

    /**
     * Must stay in calendar order, since formatMonthDay indexes it by month minus one.
     */
    public static final List<String> monthNames = s4.u_2.o0(new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"});
}
