/* The outlined hashCode and toString snippets of app.sayit.tasks.StringBuilders, under these callers' names. */
package helpers;

import app.sayit.tasks.StringBuilders;

public final class HashUtils extends StringBuilders {
    private HashUtils() {}

    public static StringBuilder appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) { return appendFour(sb, a, b, c, d); }
}
