// Forwarder: collections.RuleRequest is kotlin.collections.EmptyMap (the build's name for emptyMap()); hands on to it.
package collections;

public final class RuleRequest {
    public static final java.util.Map EMPTY = kotlin.collections.MapsKt.emptyMap();

    private RuleRequest() {
    }
}
