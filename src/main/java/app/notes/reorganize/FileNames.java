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

    /**
     * records/yyyy-MM-dd-<title, else preview, made safe and cut to 40 characters, else "note">-<id>.md:
     * a note's file name as the project export writes it (ProjectZipExport), which the note screens'
     * "Save as a file" offers.
     */
    public static String recordPath(long capturedAtMillis, String id, String title, String preview) {
        String slug = sanitizeSegment(title != null ? title : (preview != null ? preview : ""));
        if (slug.length() > 40) slug = slug.substring(0, 40);
        if (slug.isEmpty()) slug = "note";
        return "records/" + formatTimestamp(capturedAtMillis).substring(0, 10) + "-" + slug + "-" + id + ".md";
    }
}
