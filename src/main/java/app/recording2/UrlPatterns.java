/*
 * Holds one shared pattern for http and https links, built with IGNORE_CASE.
 */
package app.recording2;

public abstract class UrlPatterns {
    public static final s7.j_2 urlPattern = new s7.j_2("https?://[^\\s\"'<>\uff0c\u3002\uff09)]+", s7.k_2.IGNORE_CASE);
}
