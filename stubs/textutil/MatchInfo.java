// Forwarder: textutil.MatchInfo is kotlin.text.MatchResult (MatcherMatchResult); s7.h_2 implements it.
package textutil;

public interface MatchInfo extends kotlin.text.MatchResult {
    java.util.List groupValues();
}
