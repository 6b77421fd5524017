// Forwarder: collections.CollectionOps is kotlin.collections.CollectionsKt; hands on to it.
package collections;

/**
 * plus returns Kotlin's List result cast to ArrayList.
 */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static java.util.ArrayList plus(java.util.Collection collection, Iterable elements) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    public static java.util.Set toSet(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }
}
