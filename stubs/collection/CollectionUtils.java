// Forwarder: collection.CollectionUtils is kotlin.collections.CollectionsKt; hands on to it.
package collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** joinToString with the defaults that the mask marks; R8 dropped the limit and truncated arguments. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
