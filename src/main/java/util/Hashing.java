/* The outlined hashCode and toString snippets of app.sayit.tasks.StringBuilders, under these callers' names. */
package util;

import app.sayit.tasks.StringBuilders;

public final class Hashing extends StringBuilders {
    private Hashing() {}

    public static int combineInt(int value, int hash, int factor) { return hashInt(value, hash, factor); }
    public static int combineBoolean(int hash, int factor, boolean value) { return hashBoolean(hash, factor, value); }
    public static StringBuilder appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) { return appendFour(sb, a, b, c, d); }
}
