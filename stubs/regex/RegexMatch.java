// Forwarder: regex.RegexMatch is kotlin.text.MatchResult (MatcherMatchResult); s7.h_2 implements it.
package regex;

public interface RegexMatch extends kotlin.text.MatchResult {
    java.util.List groups();
}
