// Forwarder: collections.Maps is kotlin.collections.MapsKt; hands on to it.
package collections;

public final class Maps {
    private Maps() {
    }

    public static java.util.Map fromPair(u6.Pair pair) {
        return kotlin.collections.MapsKt.mapOf(pair.toPair());
    }

    public static java.util.Map fromPairs(base.Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(u6.Pair.toPairs(pairs));
    }

    @SuppressWarnings("unchecked")
    public static <T> T getValue(Object key, java.util.Map map) {
        // The key comes first, while Kotlin's getValue takes the map first.
        return (T) kotlin.collections.MapsKt.getValue(map, key);
    }
}
