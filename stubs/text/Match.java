// Forwarder: text.Match is kotlin.text.MatchResult (MatcherMatchResult); s7.h_2 implements it.
package text;

public interface Match extends kotlin.text.MatchResult {
    java.util.List groups();
    String value();
}
