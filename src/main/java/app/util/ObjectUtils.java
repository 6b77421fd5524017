/* The outlined hashCode and toString snippets of app.sayit.tasks.StringBuilders, under these callers' names. */
package app.util;

import app.sayit.tasks.StringBuilders;

/**
 * Static forwarders to the helpers inherited from StringBuilders. Each one passes its arguments
 * through in the same order and returns the helper's result unchanged.
 */
public final class ObjectUtils extends StringBuilders {
    private ObjectUtils() {}

    public static String formatLabel(Object a, Object b, Object c) { return concat(a, b, c); }
    public static int combineInt(int value, int hash, int factor) { return hashInt(value, hash, factor); }
    /**
     * The parameter order follows the helper. The int variant above takes the value first, while
     * the long and boolean variants take it last.
     */
    public static int combineLong(int hash, int factor, long value) { return hashLong(hash, factor, value); }
    /**
     * combineBoolean and mixBoolean make the identical call. So do appendPairs and appendFields,
     * so either name of a pair gives the same result.
     */
    public static int combineBoolean(int hash, int factor, boolean value) { return hashBoolean(hash, factor, value); }
    public static int mixBoolean(int hash, int factor, boolean value) { return hashBoolean(hash, factor, value); }
    public static StringBuilder appendPairs(StringBuilder sb, Object a, Object b, Object c, Object d) { return appendFour(sb, a, b, c, d); }
    public static StringBuilder appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) { return appendFour(sb, a, b, c, d); }
}
