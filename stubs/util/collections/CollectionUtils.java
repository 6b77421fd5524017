// Forwarder: util.collections.CollectionUtils is kotlin.collections.MapsKt; hands on to it.
package util.collections;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T valueFor(Object key, java.util.Map map) {
        return (T) kotlin.collections.MapsKt.getValue(map, key);
    }

    public static java.util.Map mapOf(u6.Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(u6.Pair.toPairs(pairs));
    }
}
