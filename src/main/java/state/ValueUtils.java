/* The outlined hashCode and toString snippets of app.sayit.tasks.StringBuilders, under these callers' names. */
package state;

import app.sayit.tasks.StringBuilders;

public final class ValueUtils extends StringBuilders {
    private ValueUtils() {}

    public static int combineHash(int value, int hash, int factor) { return hashInt(value, hash, factor); }
    public static StringBuilder appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) { return appendFour(sb, a, b, c, d); }
}
