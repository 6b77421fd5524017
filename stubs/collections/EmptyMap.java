// Forwarder: collections.EmptyMap is kotlin.collections.EmptyMap; hands on to it.
package collections;

public final class EmptyMap {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
    public static final java.util.Map e = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
