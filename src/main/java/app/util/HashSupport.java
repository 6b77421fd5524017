/* The outlined hashCode and toString snippets of app.sayit.tasks.StringBuilders, under these callers' names. */
package app.util;

import app.sayit.tasks.StringBuilders;

public final class HashSupport extends StringBuilders {
    private HashSupport() {}

    public static int addIntHash(int value, int hash, int factor) { return hashInt(value, hash, factor); }
    public static int addLongHash(int hash, int factor, long value) { return hashLong(hash, factor, value); }
    public static StringBuilder appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) { return appendFour(sb, a, b, c, d); }
}
