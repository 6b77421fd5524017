/* The outlined hashCode and toString snippets of app.sayit.tasks.StringBuilders, under these callers' names. */
package compose.state;

import app.sayit.tasks.StringBuilders;

public final class Hashing extends StringBuilders {
    private Hashing() {}

    public static int mix(int hash, int factor, long value) { return hashLong(hash, factor, value); }
}
