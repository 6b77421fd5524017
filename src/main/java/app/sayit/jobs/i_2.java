/* The outlined toString and concatenation snippets of app.sayit.tasks.StringBuilders, under these callers' names. */
package app.sayit.jobs;

import app.sayit.tasks.StringBuilders;

import java.util.List;

public final class i_2 extends StringBuilders {
    private i_2() {}

    public static String m(String a, Object b, String c, Object d, String e) { return startBuilder(a, b, c, d, e).toString(); }

    public static String l(Object a, Object b, Object c) { return concat(a, b, c); }

    public static Object h(int fromEnd, List list) { return lastItem(fromEnd, list); }
}
