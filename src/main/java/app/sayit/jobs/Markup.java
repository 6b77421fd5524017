/*
 * The outlined hashCode, toString and concatenation snippets of app.sayit.tasks.StringBuilders,
 * under the names that these callers use; the names both share come from StringBuilders.
 */
package app.sayit.jobs;

import app.sayit.tasks.StringBuilders;

/**
 * Exposes several alias names for each of a few inherited StringBuilders helpers, so different
 * callers can use their own names while all reach the same code. Each method forwards its
 * arguments unchanged and holds no state, and the private constructor stops anyone creating an
 * instance.
 */
public final class Markup extends StringBuilders {
    private Markup() {}

    /**
     * All four hash aliases pass value, hash and factor to the inherited hash in the same order,
     * so they return identical results for identical arguments.
     */
    public static int accumulateHash(Object value, int hash, int factor) { return hash(value, hash, factor); }
    public static int hashCombine(Object value, int hash, int factor) { return hash(value, hash, factor); }
    public static int mixList(Object value, int hash, int factor) { return hash(value, hash, factor); }
    public static int hashStringWith(Object value, int hash, int factor) { return hash(value, hash, factor); }

    /**
     * The five builder aliases pass the alternating string and object arguments to startBuilder in
     * the given order and return its builder, which matches the StringBuilder parameter of the
     * finish aliases below.
     */
    public static StringBuilder openBuilder(String a, Object b, String c, Object d, String e) { return startBuilder(a, b, c, d, e); }
    public static StringBuilder beginString(String a, Object b, String c, Object d, String e) { return startBuilder(a, b, c, d, e); }
    public static StringBuilder builder(String a, Object b, String c, Object d, String e) { return startBuilder(a, b, c, d, e); }
    public static StringBuilder newBuilder(String a, Object b, String c, Object d, String e) { return startBuilder(a, b, c, d, e); }
    public static StringBuilder r(String a, Object b, String c, Object d, String e) { return startBuilder(a, b, c, d, e); }

    /**
     * Each finish alias passes value, suffix and the builder to finish and returns the String it
     * produces.
     */
    public static String build(Object value, String suffix, StringBuilder sb) { return finish(value, suffix, sb); }
    public static String closeBuilder(Object value, String suffix, StringBuilder sb) { return finish(value, suffix, sb); }
    public static String closeWith(Object value, String suffix, StringBuilder sb) { return finish(value, suffix, sb); }
    public static String finishWith(Object value, String suffix, StringBuilder sb) { return finish(value, suffix, sb); }
    public static String appendClosing(Object value, String suffix, StringBuilder sb) { return finish(value, suffix, sb); }

    /**
     * The two-argument aliases call one concat overload and the three-argument aliases call
     * another, chosen by argument count at compile time.
     */
    public static String concat2(Object a, Object b) { return concat(a, b); }
    public static String concatUrl(Object a, Object b) { return concat(a, b); }
    public static String format(Object a, Object b, Object c) { return concat(a, b, c); }
    public static String surround(Object a, Object b, Object c) { return concat(a, b, c); }
    public static String l(Object a, Object b, Object c) { return concat(a, b, c); }
    public static String joinWith(Object a, Object b, Object c) { return concat(a, b, c); }
    public static String joinParts(Object a, Object b, Object c) { return concat(a, b, c); }

    /**
     * Unlike the builder aliases, these convert the started builder to a String at once, so no
     * finish step follows.
     */
    public static String m(String a, Object b, String c, Object d, String e) { return startBuilder(a, b, c, d, e).toString(); }
    public static String join(String a, Object b, String c, Object d, String e) { return startBuilder(a, b, c, d, e).toString(); }

    public static String padStart(int value, String prefix) { return prefixed(value, prefix); }
}
