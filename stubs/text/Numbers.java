// Forwarder: text.Numbers is kotlin.text.StringsKt; hands on to it.
package text;

public final class Numbers {
    private Numbers() {
    }

    public static Integer parseIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
