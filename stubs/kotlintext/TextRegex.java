// Forwarder: kotlintext.TextRegex is kotlin.text.Regex (see s7.j_2).
package kotlintext;

public class TextRegex extends s7.j_2 {
    public TextRegex(String pattern) {
        super(pattern);
    }

    public TextRegex(String pattern, kotlin.text.RegexOption option) {
        super(pattern, option);
    }
}
