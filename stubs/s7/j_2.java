// Forwarder: s7.j_2 is kotlin.text.Regex, which is final: it holds a real Regex and hands each call on to it; the
// matches it gives are s7.h_2.
package s7;

/**
 * Holds a kotlin.text.Regex and hands each call on to it; matches come back as s7.h_2 or null, and
 * the transform form of replace gets an s7.h_2 for each match.
 */
public class j_2 {
    public final kotlin.text.Regex regex;

    public j_2(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    public j_2(String pattern, kotlin.text.RegexOption option) {
        this.regex = new kotlin.text.Regex(pattern, option);
    }

    /** findAll(input): a sequence of s7.h_2. */
    public static f7.j_2 c(j_2 regex, CharSequence input) {
        return new f7.j_2(2, s7.h_2::wrap, regex.regex.findAll(input, 0));
    }

    public static f7.j_2 findAll(j_2 regex, CharSequence input) {
        return c(regex, input);
    }

    public final boolean containsMatchIn(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    public final boolean a(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    public final s7.h_2 b(CharSequence input) {
        return find(input);
    }

    public final boolean e(CharSequence input) {
        return regex.matches(input);
    }

    public final String f(CharSequence input, kotlin.jvm.functions.Function1 transform) {
        return replace(input, transform);
    }

    public final String g(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    public final s7.h_2 find(CharSequence input) {
        return s7.h_2.wrap(regex.find(input, 0));
    }

    public final s7.h_2 match(CharSequence input) {
        return s7.h_2.wrap(regex.matchEntire(input));
    }

    public final boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public final String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    public final String replace(CharSequence input, kotlin.jvm.functions.Function1<? super s7.h_2, ? extends CharSequence> transform) {
        return regex.replace(input, match -> (CharSequence) transform.invoke(s7.h_2.wrap(match)));
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
