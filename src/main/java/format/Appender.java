/* The outlined hashCode and toString snippets of app.sayit.tasks.StringBuilders, under these callers' names. */
package format;

import app.sayit.tasks.StringBuilders;

public final class Appender extends StringBuilders {
    private Appender() {}

    public static StringBuilder appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) { return appendFour(sb, a, b, c, d); }
}
