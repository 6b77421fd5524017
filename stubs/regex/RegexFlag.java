// Forwarder: regex.RegexFlag is kotlin.text.RegexOption; hands on to it.
package regex;

public final class RegexFlag {
    public static final kotlin.text.RegexOption IGNORE_CASE = kotlin.text.RegexOption.IGNORE_CASE;

    private RegexFlag() {
    }
}
