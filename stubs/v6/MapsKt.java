// Forwarder: v6.MapsKt is kotlin.collections.MapsKt; hands on to it.
package v6;

public final class MapsKt {
    private MapsKt() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static java.util.Map X(u6.Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(u6.Pair.toPairs(pairs));
    }
}
