// Forwarder: app.matching.Charsets is kotlin.text.Charsets; hands on to it.
package app.matching;

public final class Charsets {
    public static final java.nio.charset.Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final java.nio.charset.Charset UTF8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
