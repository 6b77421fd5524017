// Forwarder: app.matching.IntegerParser is kotlin.text.StringsKt; hands on to it.
package app.matching;

public final class IntegerParser {
    private IntegerParser() {
    }

    public static Long parseLong(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
