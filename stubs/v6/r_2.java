// Forwarder: v6.r_2 is kotlin.collections.EmptyList; hands on to it.
package v6;

public final class r_2 {
    public static final java.util.List e = kotlin.collections.CollectionsKt.emptyList();

    private r_2() {
    }
}
