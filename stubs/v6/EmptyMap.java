// Forwarder: v6.EmptyMap is kotlin.collections.EmptyMap; hands on to it.
package v6;

public final class EmptyMap {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
