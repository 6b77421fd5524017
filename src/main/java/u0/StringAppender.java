/*
 * Outlined snippets that the build gathered from the app's data classes: the hashing and
 * StringBuilder steps of their hashCode and toString.
 */
package u0;

public final class StringAppender {
    private StringAppender() {}

    public static void appendPairs(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
