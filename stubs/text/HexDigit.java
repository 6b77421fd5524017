// Forwarder: text.HexDigit is kotlin.text.CharsKt; hands on to it.
package text;

public final class HexDigit {
    private HexDigit() {
    }

    public static int digitValue(char c) {
        return kotlin.text.CharsKt.digitToInt(c, 16);
    }
}
