// Forwarder: collections.EmptyList is kotlin.collections.EmptyList; hands on to it.
package collections;

public final class EmptyList {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.List e = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
