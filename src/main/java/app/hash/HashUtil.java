/* The outlined hashCode and toString snippets of app.sayit.tasks.StringBuilders, under these callers' names. */
package app.hash;

import app.sayit.tasks.StringBuilders;

public final class HashUtil extends StringBuilders {
    private HashUtil() {}

    public static int combineLong(int hash, int factor, long value) { return hashLong(hash, factor, value); }
    public static int combineBoolean(int hash, int factor, boolean value) { return hashBoolean(hash, factor, value); }
}
