// Forwarder: app.collections.SetsKt is kotlin.collections.SetsKt; hands on to it.
package app.collections;

public final class SetsKt {
    private SetsKt() {
    }

    public static java.util.Set setOf(Object... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
