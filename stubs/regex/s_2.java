// Forwarder: regex.s_2 is kotlin.text.StringsKt; hands on to it.
package regex;

public final class s_2 {
    private s_2() {
    }

    public static String i0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
