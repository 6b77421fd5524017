// Forwarder: textutil.TextChecks is kotlin.text.StringsKt; hands on to it.
package textutil;

public final class TextChecks {
    private TextChecks() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
