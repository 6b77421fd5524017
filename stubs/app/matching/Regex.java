// Forwarder: app.matching.Regex is kotlin.text.Regex (see s7.j_2).
package app.matching;

public class Regex extends s7.j_2 {
    public Regex(String pattern) {
        super(pattern);
    }

    public Regex(String pattern, kotlin.text.RegexOption option) {
        super(pattern, option);
    }
}
