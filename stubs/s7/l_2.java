// Forwarder: s7.l_2 is kotlin.text.StringsKt; hands on to it.
package s7;

/**
 * Hands string helpers on to kotlin.text.StringsKt; where no flag is taken, contains, endsWith and
 * split are case-sensitive and split has no limit.
 */
public final class l_2 {
    private l_2() {
    }

    public static boolean p0(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static boolean q0(CharSequence text, CharSequence suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    public static boolean s0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static int s0(CharSequence text, String string, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static int v0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        // Bit 2 of mask sets startIndex to 0 and bit 4 sets ignoreCase to false; with mask 6,
        // indexOf(text, "b", 3, true) searches from 0, case-sensitively.
        return kotlin.text.StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static boolean x0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String C0(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static int C0(CharSequence text, char c, int startIndex, int mask) {
        // When mask has bit 2, the search starts at the last index, so for "a.b.c" it finds the
        // dot at 3.
        return kotlin.text.StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? text.length() - 1 : startIndex, false);
    }

    public static java.util.List G0(CharSequence text, char... delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static String G0(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static String I0(String text, char delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static String K0(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String L0(int n, String text) {
        return kotlin.text.StringsKt.takeLast(text, n);
    }

    public static CharSequence M0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static int z0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int w0(CharSequence text, String string, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static boolean B0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String D0(String text, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }

    public static String E0(int length, String text) {
        // Pads with '0' only, unlike padStart, which takes the pad character as an argument and
        // defaults to a space.
        return kotlin.text.StringsKt.padStart(text, length, '0');
    }

    public static java.util.List J0(CharSequence text, String... delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static java.util.List K0(CharSequence text, char... delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static String N0(String text, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    public static String O0(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static CharSequence Q0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static CharSequence S0(CharSequence text) {
        return kotlin.text.StringsKt.trimEnd(text);
    }

    public static String T0(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }

    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean regionMatchesImpl(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatchesImpl(text, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
