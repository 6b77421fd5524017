// Forwarder: app.matching.RegexOption is kotlin.text.RegexOption; hands on to it.
package app.matching;

public final class RegexOption {
    public static final kotlin.text.RegexOption IGNORE_CASE = kotlin.text.RegexOption.IGNORE_CASE;

    private RegexOption() {
    }
}
