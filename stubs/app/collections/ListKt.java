// Forwarder: app.collections.ListKt is kotlin.collections.CollectionsKt; hands on to it.
package app.collections;

public final class ListKt {
    private ListKt() {
    }

    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
