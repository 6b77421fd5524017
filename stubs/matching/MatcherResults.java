// Forwarder: matching.MatcherResults is kotlin.text.Regex (findNext); hands on to it.
package matching;

public final class MatcherResults {
    private MatcherResults() {
    }

    /** The next match of matcher's pattern in input from index from (the library's findNext), as kotlin.text.Regex finds it. */
    public static s7.h_2 find(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return s7.h_2.wrap(new kotlin.text.Regex(matcher.pattern()).find(input, from));
    }
}
