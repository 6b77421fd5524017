/* The outlined hashCode and toString snippets of app.sayit.tasks.StringBuilders, under these callers' names. */
package util;

import app.sayit.tasks.StringBuilders;

public final class BuilderUtils extends StringBuilders {
    private BuilderUtils() {}

    public static StringBuilder appendPair(StringBuilder sb, Object a, Object b, Object c, Object d) { return appendFour(sb, a, b, c, d); }
}
