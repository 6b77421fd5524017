/*
 * Snippets that the build outlined from the app's data classes and messages: one step of a
 * hashCode (fold a field into the running hash), the start and the end of a toString's
 * StringBuilder, and short string concatenations. The same snippets are called under other
 * names elsewhere (Markup, Hashing, HashUtils, ObjectUtils ...): those classes extend this one.
 */
package app.sayit.tasks;

import java.util.List;

public class StringBuilders {
    protected StringBuilders() {}

    // One hashCode step: (hash + value.hashCode()) * factor, for a field that is never null.

    public static int hash(Object value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }

    public static int combineString(Object value, int hash, int factor) { return hash(value, hash, factor); }
    public static int mixString(Object value, int hash, int factor) { return hash(value, hash, factor); }
    public static int mixHash(Object value, int hash, int factor) { return hash(value, hash, factor); }
    public static int hashStep(Object value, int hash, int factor) { return hash(value, hash, factor); }
    public static int combineHash(Object value, int hash, int factor) { return hash(value, hash, factor); }
    public static int combine(Object value, int hash, int factor) { return hash(value, hash, factor); }
    public static int combineStringHash(Object value, int hash, int factor) { return hash(value, hash, factor); }
    public static int hashString(Object value, int hash, int factor) { return hash(value, hash, factor); }
    public static int hashList(Object value, int hash, int factor) { return hash(value, hash, factor); }
    public static int addHash(Object value, int hash, int factor) { return hash(value, hash, factor); }
    public static int hashField(Object value, int hash, int factor) { return hash(value, hash, factor); }
    public static int f(Object value, int hash, int factor) { return hash(value, hash, factor); }
    public static int combineList(Object value, int hash, int factor) { return hash(value, hash, factor); }
    public static int combineListHash(Object value, int hash, int factor) { return hash(value, hash, factor); }
    public static int hashListStep(Object value, int hash, int factor) { return hash(value, hash, factor); }

    // The same step for primitive fields; the hash comes first where the value is a long or boolean.

    public static int hashInt(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }

    public static int hashLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    // The start of a toString: a new builder holding the first five pieces.

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder begin(String a, Object b, String c, Object d, String e) { return startBuilder(a, b, c, d, e); }
    public static StringBuilder beginRecord(String a, Object b, String c, Object d, String e) { return startBuilder(a, b, c, d, e); }
    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) { return startBuilder(a, b, c, d, e); }
    public static StringBuilder q(String a, Object b, String c, Object d, String e) { return startBuilder(a, b, c, d, e); }
    public static StringBuilder startString(String a, Object b, String c, Object d, String e) { return startBuilder(a, b, c, d, e); }
    public static StringBuilder open(String a, Object b, String c, Object d, String e) { return startBuilder(a, b, c, d, e); }
    public static StringBuilder start(String a, Object b, String c, Object d, String e) { return startBuilder(a, b, c, d, e); }
    public static StringBuilder describe(String a, Object b, String c, Object d, String e) { return startBuilder(a, b, c, d, e); }
    public static StringBuilder newBuilderWithFields(String a, Object b, String c, Object d, String e) { return startBuilder(a, b, c, d, e); }
    public static StringBuilder concat(String a, Object b, String c, Object d, String e) { return startBuilder(a, b, c, d, e); }

    // Four more pieces appended in the middle of a toString.

    public static StringBuilder appendFour(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    // The end of a toString: the last value and the closing text, then the string.

    public static String finish(Object value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAll(Object value, String suffix, StringBuilder sb) { return finish(value, suffix, sb); }
    public static String appendAndBuild(Object value, String suffix, StringBuilder sb) { return finish(value, suffix, sb); }
    public static String appendAndFinish(Object value, String suffix, StringBuilder sb) { return finish(value, suffix, sb); }
    public static String appendTail(Object value, String suffix, StringBuilder sb) { return finish(value, suffix, sb); }
    public static String finishBuilder(Object value, String suffix, StringBuilder sb) { return finish(value, suffix, sb); }
    public static String finishRecord(Object value, String suffix, StringBuilder sb) { return finish(value, suffix, sb); }
    public static String finishString(Object value, String suffix, StringBuilder sb) { return finish(value, suffix, sb); }
    public static String m(Object value, String suffix, StringBuilder sb) { return finish(value, suffix, sb); }

    // Plain concatenations, in argument order.

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String concat(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    public static String concat3(Object a, Object b, Object c) { return concat(a, b, c); }
    public static String wrap(Object a, Object b, Object c) { return concat(a, b, c); }
    public static String join(Object a, Object b) { return concat(a, b); }
    public static String join(Object a, Object b, Object c) { return concat(a, b, c); }
    public static String joinText(Object a, Object b) { return concat(a, b); }
    public static String describeMismatch(Object a, Object b, Object c, Object d) { return concat(a, b, c, d); }

    // A number after a prefix: the prefix comes second.

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static String concatInt(int value, String prefix) { return prefixed(value, prefix); }
    public static String indexLabel(int value, String prefix) { return prefixed(value, prefix); }
    public static String joinId(int value, String prefix) { return prefixed(value, prefix); }

    /** The element [fromEnd] places from the end: 1 gives the last one. */
    public static Object lastItem(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }
}
