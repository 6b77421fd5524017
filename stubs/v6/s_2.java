// Forwarder: v6.s_2 is kotlin.collections.EmptyMap; hands on to it.
package v6;

public final class s_2 {
    public static final java.util.Map e = kotlin.collections.MapsKt.emptyMap();

    private s_2() {
    }
}
