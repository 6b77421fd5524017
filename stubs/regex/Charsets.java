// Forwarder: regex.Charsets is kotlin.text.Charsets; hands on to it.
package regex;

public final class Charsets {
    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
