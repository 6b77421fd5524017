// Forwarder: collections.Lists is kotlin.collections.CollectionsKt; hands on to it.
package collections;

public final class Lists {
    private Lists() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getOrNull(int index, java.util.List list) {
        // The index comes first, the reverse of Kotlin's getOrNull.
        return (T) kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** joinToString with the defaults that the mask marks; R8 dropped the limit and truncated arguments. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        // Mask bits 8 and 16 are ignored here.
        return kotlin.collections.CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    @SuppressWarnings("unchecked")
    public static <T> T last(java.util.List list) {
        return (T) kotlin.collections.CollectionsKt.last(list);
    }

    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List of(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
