// Forwarder: app.core.a_2.l is kotlin.text's Matcher.findNext(from, input) (private to the library): it hands on to the public Regex.find over the matcher's pattern.
package app.core;

import java.util.regex.Matcher;

public final class a_2 {
    private a_2() {
    }

    /** The next match of the matcher's pattern in input from the given index, or null. */
    public static s7.h_2 l(Matcher matcher, int from, CharSequence input) {
        return s7.h_2.wrap(new kotlin.text.Regex(matcher.pattern()).find(input, from));
    }
}
