// Forwarder: regex.l_2 is kotlin.text.StringsKt; hands on to it.
package regex;

public final class l_2 {
    private l_2() {
    }

    public static java.util.List G0(CharSequence text, char... delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence M0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String N0(String text, char... chars) {
        return kotlin.text.StringsKt.trim(text, chars);
    }

    public static String P0(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }

    public static boolean o0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
