// Forwarder: app.matching.StringsKt is kotlin.text.StringsKt; hands on to it.
package app.matching;

public final class StringsKt {
    private StringsKt() {
    }

    public static CharSequence Q0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String G0(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static java.util.List J0(CharSequence text, String... delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
