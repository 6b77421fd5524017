// Forwarder: text.HexDigit is okhttp3.internal.Util; hands on to it.
package text;

public final class HexDigit {
    private HexDigit() {
    }

    public static int digitValue(char c) {
        return okhttp3.internal.Util.parseHexDigit(c);
    }
}
