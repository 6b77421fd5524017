/* The outlined hashCode and toString snippets of app.sayit.tasks.StringBuilders, under these callers' names. */
package common;

import app.sayit.tasks.StringBuilders;

public final class Outlines extends StringBuilders {
    private Outlines() {}

    public static int mixLongHash(int hash, int factor, long value) { return hashLong(hash, factor, value); }
    public static StringBuilder appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) { return appendFour(sb, a, b, c, d); }
}
