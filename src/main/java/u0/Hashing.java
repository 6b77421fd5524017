/* App code that the renamer placed in u0: the outlined hashCode and toString snippets of app.sayit.tasks.StringBuilders, under these callers' names. */
package u0;

import app.sayit.tasks.StringBuilders;

public final class Hashing extends StringBuilders {
    private Hashing() {}

    public static int combine(int value, int hash, int factor) { return hashInt(value, hash, factor); }
    public static int combineLong(int hash, int factor, long value) { return hashLong(hash, factor, value); }
    public static int combineBoolean(int hash, int factor, boolean value) { return hashBoolean(hash, factor, value); }
    public static StringBuilder appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) { return appendFour(sb, a, b, c, d); }
}
