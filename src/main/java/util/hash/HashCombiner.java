/* The outlined hashCode and toString snippets of app.sayit.tasks.StringBuilders, under these callers' names. */
package util.hash;

import app.sayit.tasks.StringBuilders;

public final class HashCombiner extends StringBuilders {
    private HashCombiner() {}

    public static int combine(int hash, int factor, boolean value) { return hashBoolean(hash, factor, value); }
}
