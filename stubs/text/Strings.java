// Forwarder: text.Strings is kotlin.text.StringsKt; hands on to it.
package text;

public final class Strings {
    private Strings() {
    }

    public static String trimEnd(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }
}
