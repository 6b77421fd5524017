// Forwarder: collections.ListDefaults is kotlin.collections.EmptyList; hands on to it.
package collections;

public final class ListDefaults {
    public static final java.util.List Empty = kotlin.collections.CollectionsKt.emptyList();

    private ListDefaults() {
    }
}
