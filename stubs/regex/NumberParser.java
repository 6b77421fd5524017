// Forwarder: regex.NumberParser is kotlin.text.StringsKt; hands on to it.
package regex;

public final class NumberParser {
    private NumberParser() {
    }

    /**
     * The count comes first, unlike Kotlin's repeat(text, n).
     */
    public static String repeat(int n, CharSequence text) {
        return kotlin.text.StringsKt.repeat(text, n);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    /**
     * The radix comes first, unlike Kotlin's toIntOrNull(text, radix).
     */
    public static Integer toIntOrNull(int radix, String text) {
        return kotlin.text.StringsKt.toIntOrNull(text, radix);
    }
}
