// Forwarder: collections.CheckResponse is kotlin.collections.EmptyList (the build's name for emptyList()); hands on to it.
package collections;

public final class CheckResponse {
    public static final java.util.List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private CheckResponse() {
    }
}
