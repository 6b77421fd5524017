// Forwarder: v6.ListKt is kotlin.collections.CollectionsKt; hands on to it.
package v6;

public final class ListKt {
    private ListKt() {
    }

    public static java.util.List listOf(base.Pair... pairs) {
        return kotlin.collections.CollectionsKt.listOf((Object[]) pairs);
    }
}
