// Forwarder: v6.m_2 is kotlin.collections.CollectionsKt; hands on to it.
package v6;

public final class m_2 {
    private m_2() {
    }

    public static java.util.ArrayList A0(java.util.Collection collection, Object element) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(collection, element);
    }

    public static java.util.ArrayList B0(java.util.Collection collection, Iterable elements) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    public static java.util.List F0(Iterable iterable, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static java.util.List G0(Iterable iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    public static java.util.List H0(int n, java.util.List list) {
        return kotlin.collections.CollectionsKt.takeLast(list, n);
    }

    public static java.util.List L0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static boolean k0(java.util.Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }

    public static java.util.ArrayList l0(int size, Iterable iterable) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.chunked(iterable, size);
    }

    public static java.util.List o0(int n, Iterable iterable) {
        return kotlin.collections.CollectionsKt.drop(iterable, n);
    }

    @SuppressWarnings("unchecked")
    public static <T> T q0(java.util.List list) {
        return (T) kotlin.collections.CollectionsKt.first(list);
    }

    @SuppressWarnings("unchecked")
    public static <T> T s0(java.util.List list) {
        return (T) kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    @SuppressWarnings("unchecked")
    public static <T> T t0(int index, java.util.List list) {
        return (T) kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** joinToString with the defaults that the mask marks; R8 dropped the limit and truncated arguments. */
    public static String w0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    @SuppressWarnings("unchecked")
    public static <T> T x0(java.util.List list) {
        return (T) kotlin.collections.CollectionsKt.last(list);
    }

    @SuppressWarnings("unchecked")
    public static <T> T y0(java.util.List list) {
        return (T) kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    public static java.util.List z0(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.minus(iterable, element);
    }

    public static boolean Z0(java.util.Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }

    public static java.util.List d1(Iterable iterable) {
        return kotlin.collections.CollectionsKt.drop(iterable, 1);
    }

    @SuppressWarnings("unchecked")
    public static <T> T f1(java.util.List list) {
        return (T) kotlin.collections.CollectionsKt.first(list);
    }

    @SuppressWarnings("unchecked")
    public static <T> T h1(java.util.List list) {
        return (T) kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    @SuppressWarnings("unchecked")
    public static <T> T i1(int index, java.util.List list) {
        return (T) kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** joinToString with the defaults that the mask marks; R8 dropped the limit and truncated arguments. */
    public static String l1(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    @SuppressWarnings("unchecked")
    public static <T> T m1(java.util.List list) {
        return (T) kotlin.collections.CollectionsKt.last(list);
    }

    @SuppressWarnings("unchecked")
    public static <T> T n1(java.util.List list) {
        return (T) kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    public static java.util.ArrayList p1(java.util.Collection collection, Iterable elements) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    public static java.util.List t1(Iterable iterable) {
        return kotlin.collections.CollectionsKt.sorted(iterable);
    }

    public static java.util.List u1(Iterable iterable, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static java.util.List v1(int n, Iterable iterable) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    public static java.util.List w1(int n, java.util.List list) {
        return kotlin.collections.CollectionsKt.takeLast(list, n);
    }

    public static java.util.HashSet y1(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toHashSet(iterable);
    }

    public static java.util.Set D1(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    public static java.util.List sortedWith(Iterable iterable, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }
}
