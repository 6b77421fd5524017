// Forwarder: app.collections.Iterables is kotlin.collections.CollectionsKt; hands on to it.
package app.collections;

public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
