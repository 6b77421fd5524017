/*
 * Outlined snippets that the build gathered from the app's classes: the hashing, string
 * concatenation and StringBuilder steps of hashCode, toString and messages.
 */
package a0;

/**
 * Static helpers only; the private constructor keeps any instance from being made.
 */
public final class i_2 {
    private i_2() {}

    /**
     * One rolling-hash step, (hash of value + running hash) × factor; e.g. 5, 2 and 31 give 217,
     * and int overflow wraps silently.
     */
    public static int f(String value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }

    /**
     * Same step for any object; a null value throws NullPointerException, so a null field needs
     * its own case in the caller.
     */
    public static int g(Object value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }

    public static String j(int value, String prefix) {
        return prefix + value;
    }

    public static String k(String a, String b) {
        return a + b;
    }

    public static String l(String a, Object b, String c) {
        return a + b + c;
    }

    /**
     * Appends to the caller's builder, so any text already in it leads the returned string.
     */
    public static String m(String value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String m(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static String n(Object value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Returns the builder, not a string, so the caller can keep appending; the five-argument r
     * forwards here.
     */
    public static StringBuilder q(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder r(String a, Object b, String c, Object d, String e) {
        return q(a, b, c, d, e);
    }

    /**
     * Creates the exception only; throwing it is up to the caller.
     */
    public static IllegalStateException r(String message) {
        return new IllegalStateException(message);
    }

    public static String x(String a, Object b) {
        return a + b;
    }

    public static String y(String a, Object b) {
        return a + b;
    }

    public static String y(String a, String b, String c) {
        return a + b + c;
    }

    public static String z(String a, String b, String c) {
        return a + b + c;
    }
}
