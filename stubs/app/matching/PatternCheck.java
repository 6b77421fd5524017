// Forwarder: app.matching.PatternCheck is kotlin.text.Regex (see s7.j_2, whose matches hands on to Regex.matches).
package app.matching;

public class PatternCheck extends s7.j_2 {
    public PatternCheck(String pattern) {
        super(pattern);
    }
}
