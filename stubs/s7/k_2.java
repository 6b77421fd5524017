// Forwarder: s7.k_2 is kotlin.text.RegexOption; hands on to it.
package s7;

public final class k_2 {
    public static final kotlin.text.RegexOption IGNORE_CASE = kotlin.text.RegexOption.IGNORE_CASE;
    public static final kotlin.text.RegexOption MULTILINE = kotlin.text.RegexOption.MULTILINE;

    private k_2() {
    }
}
