// Forwarder: s7.s_2 is kotlin.text.StringsKt (StringsKt__StringsJVMKt); hands on to it.
package s7;

/**
 * Hands string helpers on to kotlin.text.StringsKt; endsWith and replace are always
 * case-sensitive, and the six-argument k0 takes offsets and length ahead of the strings.
 */
public final class s_2 {
    private s_2() {
    }

    public static byte[] c0(String text) {
        return kotlin.text.StringsKt.encodeToByteArray(text);
    }

    public static boolean d0(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    public static byte[] g0(String text) {
        return kotlin.text.StringsKt.encodeToByteArray(text);
    }

    public static boolean h0(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    public static boolean k0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean k0(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static String m0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean o0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer q0(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Long r0(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
