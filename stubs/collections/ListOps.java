// Forwarder: collections.ListOps is kotlin.collections.CollectionsKt; hands on to it.
package collections;

public final class ListOps {
    private ListOps() {
    }

    public static java.util.List minus(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.minus(iterable, element);
    }

    /**
     * Kotlin's take puts the count second.
     */
    public static java.util.List take(int n, Iterable iterable) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }
}
