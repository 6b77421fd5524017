/* The outlined hashCode and toString snippets of app.sayit.tasks.StringBuilders, under these callers' names. */
package state;

import app.sayit.tasks.StringBuilders;

public final class HashMix extends StringBuilders {
    private HashMix() {}

    public static int combine(int hash, int factor, long value) { return hashLong(hash, factor, value); }
}
