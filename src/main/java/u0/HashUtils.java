/* App code that the renamer placed in u0: the outlined hashCode snippet of app.sayit.tasks.StringBuilders, under its caller's name. */
package u0;

import app.sayit.tasks.StringBuilders;

public final class HashUtils extends StringBuilders {
    private HashUtils() {}

    public static int mixBoolean(int hash, int factor, boolean value) { return hashBoolean(hash, factor, value); }
}
