// Forwarder: collections.ImmutableListCopier is kotlin.collections.CollectionsKt; hands on to it.
package collections;

public final class ImmutableListCopier {
    private ImmutableListCopier() {
    }

    /** joinToString with the defaults that the mask marks; R8 dropped the limit and truncated arguments. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static java.util.ArrayList plus(java.util.Collection collection, Iterable elements) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    public static java.util.List sortedWith(Iterable iterable, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static java.util.List takeLast(int n, java.util.List list) {
        return kotlin.collections.CollectionsKt.takeLast(list, n);
    }
}
