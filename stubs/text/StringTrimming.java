// Forwarder: text.StringTrimming is kotlin.text.StringsKt; hands on to it.
package text;

public final class StringTrimming {
    private StringTrimming() {
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }
}
