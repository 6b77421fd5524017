// Forwarder: app.matching.s_2 is kotlin.text.StringsKt; hands on to it.
package app.matching;

public final class s_2 {
    private s_2() {
    }

    public static String p0(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
