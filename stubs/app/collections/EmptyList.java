// Forwarder: app.collections.EmptyList is kotlin.collections.EmptyList; hands on to it.
package app.collections;

public final class EmptyList {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
