// Forwarder: v6.v_2 is kotlin.collections.MapsKt; hands on to it.
package v6;

public final class v_2 {
    private v_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T f0(Object key, java.util.Map map) {
        return (T) kotlin.collections.MapsKt.getValue(map, key);
    }

    public static int g0(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static java.util.Map h0(u6.Pair pair) {
        return kotlin.collections.MapsKt.mapOf(pair.toPair());
    }

    public static java.util.Map i0(u6.Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(u6.Pair.toPairs(pairs));
    }

    public static java.util.Map i0(kotlin.Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    public static java.util.Map mapOf(u6.Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(u6.Pair.toPairs(pairs));
    }

    public static void l0(java.util.Map map, u6.Pair[] pairs) {
        kotlin.collections.MapsKt.putAll(map, u6.Pair.toPairs(pairs));
    }

    public static java.util.Map m0(Iterable pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    @SuppressWarnings("unchecked")
    public static <T> T U(Object key, java.util.Map map) {
        return (T) kotlin.collections.MapsKt.getValue(map, key);
    }

    public static int V(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static java.util.Map W(u6.Pair pair) {
        return kotlin.collections.MapsKt.mapOf(pair.toPair());
    }

    public static java.util.Map X(u6.Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(u6.Pair.toPairs(pairs));
    }
}
