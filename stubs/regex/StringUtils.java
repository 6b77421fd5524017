// Forwarder: regex.StringUtils is kotlin.text.StringsKt; hands on to it.
package regex;

public final class StringUtils {
    private StringUtils() {
    }

    public static java.util.List splitLines$default(CharSequence text, String... delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** The code-block literal without its trailing line ends (trimEnd). */
    public static String removeChar(String text, char c) {
        return kotlin.text.StringsKt.trimEnd(text, c);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String trimEnd(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }
}
