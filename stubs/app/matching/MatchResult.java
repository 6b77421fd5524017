// Forwarder: app.matching.MatchResult is kotlin.text.MatchResult (MatcherMatchResult); s7.h_2 implements it.
package app.matching;

public interface MatchResult extends kotlin.text.MatchResult {
}
