package app.ui3;

/**
 * Shared, top-level patterns used across more than one chat file.
 */
public abstract class Patterns {
    /** Line-by-line. A line consisting of exactly `[LABELnnn]` (whitespace allowed) is a marker line. */
    public static final kotlintext.TextRegex markerLinePattern = new kotlintext.TextRegex("^\\s*\\[((?:IMAGE|RECORD|VIDEO|URL|FILE)\\d{1,3})\\]\\s*$");

    /** Marker substring (case preserved). */
    public static final s7.j_2 inlineMarkerPattern = new s7.j_2("\\[(IMAGE|RECORD|VIDEO|URL|FILE)(\\d{1,3})\\]");

    /** A line whose trimmed form opens a fenced code block. */
    public static final s7.j_2 codeFencePattern = new s7.j_2("^\\s*```");
}
