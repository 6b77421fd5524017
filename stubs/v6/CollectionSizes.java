// Forwarder: v6.CollectionSizes is kotlin.collections.CollectionsKt; hands on to it.
package v6;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
