/* The outlined hashCode and toString snippets of app.sayit.tasks.StringBuilders, under these callers' names. */
package text;

import app.sayit.tasks.StringBuilders;

public final class StringAppender extends StringBuilders {
    private StringAppender() {}

    public static StringBuilder appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) { return appendFour(sb, a, b, c, d); }
}
