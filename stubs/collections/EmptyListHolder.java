// Forwarder: collections.EmptyListHolder is kotlin.collections.EmptyList; hands on to it.
package collections;

public final class EmptyListHolder {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyListHolder() {
    }
}
