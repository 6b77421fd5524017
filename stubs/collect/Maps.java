// Forwarder: collect.Maps is kotlin.collections.MapsKt; hands on to it.
package collect;

public final class Maps {
    private Maps() {
    }

    public static java.util.Map mapOf(basics.KeyValue... pairs) {
        return kotlin.collections.MapsKt.mapOf(u6.Pair.toPairs(pairs));
    }
}
