/* The outlined hashCode and toString snippets of app.sayit.tasks.StringBuilders, under these callers' names. */
package hashing;

import app.sayit.tasks.StringBuilders;

public final class HashCodes extends StringBuilders {
    private HashCodes() {}

    public static int mixBoolean(int hash, int factor, boolean value) { return hashBoolean(hash, factor, value); }
}
