// Forwarder: collections.ListDefaults is kotlin.collections.EmptyList; hands on to it.
package collections;

public final class ListDefaults {
    private ListDefaults() {
    }
}
