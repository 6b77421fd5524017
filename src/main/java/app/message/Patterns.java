package app.message;

import java.util.regex.Pattern;

/**
 * Item kind vocabularies and text patterns, built when the class loads.
 */
public abstract class Patterns {

    static {
        s4.u_2.o0(new String[]{"thought", "fact", "dilemma", "question"});
        s4.u_2.o0(new String[]{"todo", "deadline", "event", "requirement"});
    }

    static {
        Pattern.compile("[ \\t]{2,}");
    }

    // Trailing sentence punctuation and whitespace.
    static {
        Pattern.compile("[。．.！!？?；;，,、\\s\\p{Z}]+$");
    }

    static {
        // \p{Z} sits beside \s because without UNICODE_CHARACTER_CLASS \s matches only ASCII
        // whitespace and misses the ideographic space.
        Pattern.compile("[\\s\\p{Z}\\p{P}\\p{S}]+");
    }

    public static final int NONE = 0;
}
