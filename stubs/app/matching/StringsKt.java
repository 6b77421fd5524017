// Forwarder: app.matching.StringsKt is kotlin.text.StringsKt; hands on to it.
package app.matching;

public final class StringsKt {
    private StringsKt() {
    }

    public static CharSequence Q0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /**
     * O0 and P0 take the count before the text, the reverse of Kotlin's take and takeLast.
     */
    public static String O0(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String P0(int n, String text) {
        return kotlin.text.StringsKt.takeLast(text, n);
    }

    public static boolean t0(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static String substringAfterLast(String text, char delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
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
