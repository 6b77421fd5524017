// Forwarder: regex.h_2 is kotlin.text.MatchResult (MatcherMatchResult); s7.h_2 implements it.
package regex;

public interface h_2 extends kotlin.text.MatchResult {
    java.util.List a();
}
