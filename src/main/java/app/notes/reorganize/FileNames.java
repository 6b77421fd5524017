package app.notes.reorganize;

/** Names of export files (SessionExporter): the export's time and a title made safe for a file name. */
public final class FileNames {

    /** yyyy-MM-dd HH:mm in local time; the export name takes its first ten characters. */
    public static String formatTimestamp(long millis) {
        CheckResponse t = RuleRequest.toParts(millis);
        return t.year + "-" + Formats.twoDigits(t.month) + "-" + Formats.twoDigits(t.day) + " "
                + Formats.twoDigits(t.hours) + ":" + Formats.twoDigits(t.minutes);
    }

    /**
     * A title as one file-name segment: each run of characters that paths or shells treat
     * specially becomes "-", whitespace runs become one space, and separators at either end go.
     */
    public static String sanitizeSegment(String title) {
        String s = title.replaceAll("[\\\\/:*?\"<>|\\r\\n\\t#]+", "-").replaceAll("\\s+", " ").trim();
        return s.replaceAll("^[-. ]+|[-. ]+$", "");
    }
}
