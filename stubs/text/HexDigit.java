// Forwarder: text.HexDigit is okhttp3.internal._UtilCommonKt; hands on to it.
package text;

public final class HexDigit {
    private HexDigit() {
    }

    public static int digitValue(char c) {
        return okhttp3.internal._UtilCommonKt.parseHexDigit(c);
    }
}
