/* App code that the renamer placed in u0: the outlined toString snippet of app.sayit.tasks.StringBuilders, under its caller's name. */
package u0;

import app.sayit.tasks.StringBuilders;

public final class StringAppender extends StringBuilders {
    private StringAppender() {}

    public static StringBuilder appendPairs(StringBuilder sb, Object a, Object b, Object c, Object d) { return appendFour(sb, a, b, c, d); }
}
