// Forwarder: regex.a_2 is kotlin.text.Charsets; hands on to it.
package regex;

public final class a_2 {
    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;
    public static final java.nio.charset.Charset d = kotlin.text.Charsets.US_ASCII;

    private a_2() {
    }
}
