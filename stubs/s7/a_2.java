// Forwarder: s7.a_2 is kotlin.text.Charsets; hands on to it.
package s7;

public final class a_2 {
    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
