// Forwarder: app.matching.l_2 is kotlin.text.StringsKt; hands on to it.
package app.matching;

public final class l_2 {
    private l_2() {
    }

    public static boolean B0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence Q0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
