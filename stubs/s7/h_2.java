// Forwarder: s7.h_2 is kotlin.text.MatcherMatchResult (internal to the library): it holds the real
// kotlin.text.MatchResult and hands each call on to it, under the short names of both builds.
package s7;

/**
 * Wraps a kotlin.text.MatchResult and answers each call from it; group values come back as an
 * s7.f_2 holding the real list, and next gives null when the wrapped match has none.
 */
public final class h_2 implements textutil.MatchInfo, regex.h_2, app.matching.h_2, text.Match, regex.RegexMatch, app.matching.MatchResult {
    private final kotlin.text.MatchResult match;

    public h_2(kotlin.text.MatchResult match) {
        this.match = match;
    }

    public static h_2 wrap(kotlin.text.MatchResult match) {
        return match == null ? null : new h_2(match);
    }

    @Override
    public s7.f_2 a() {
        return new s7.f_2(match.getGroupValues());
    }

    public p7.d_2 b() {
        kotlin.ranges.IntRange range = match.getRange();
        return new p7.d_2(range.getFirst(), range.getLast());
    }

    @Override
    public String c() {
        return match.getValue();
    }

    @Override
    public s7.f_2 groups() {
        return a();
    }

    @Override
    public s7.f_2 groupValues() {
        return a();
    }

    @Override
    public String value() {
        return match.getValue();
    }

    @Override
    public kotlin.ranges.IntRange getRange() {
        return match.getRange();
    }

    @Override
    public String getValue() {
        return match.getValue();
    }

    @Override
    public kotlin.text.MatchGroupCollection getGroups() {
        return match.getGroups();
    }

    @Override
    public java.util.List<String> getGroupValues() {
        return a();
    }

    @Override
    public kotlin.text.MatchResult.Destructured getDestructured() {
        return match.getDestructured();
    }

    @Override
    public h_2 next() {
        return wrap(match.next());
    }
}
