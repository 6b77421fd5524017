// Forwarder: app.matching.j_2 is kotlin.text.Regex (see s7.j_2).
package app.matching;

public class j_2 extends s7.j_2 {
    public j_2(String pattern) {
        super(pattern);
    }

    public j_2(String pattern, kotlin.text.RegexOption option) {
        super(pattern, option);
    }
}
