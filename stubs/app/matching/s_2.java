// Forwarder: app.matching.s_2 is kotlin.text.StringsKt; hands on to it.
package app.matching;

public final class s_2 {
    private s_2() {
    }

    public static Integer p0(int radix, String text) {
        return kotlin.text.StringsKt.toIntOrNull(text, radix);
    }
}
