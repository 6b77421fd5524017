/* The outlined hashCode and toString snippets of app.sayit.tasks.StringBuilders, under these callers' names. */
package app.support;

import app.sayit.tasks.StringBuilders;

public final class DataClassHelpers extends StringBuilders {
    private DataClassHelpers() {}

    public static int mixBoolean(int hash, int factor, boolean value) { return hashBoolean(hash, factor, value); }
    public static StringBuilder appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) { return appendFour(sb, a, b, c, d); }
}
