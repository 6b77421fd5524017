// Forwarder: collections.EmptySet is kotlin.collections.EmptySet; hands on to it.
package collections;

public final class EmptySet {
    public static final java.util.Set e = kotlin.collections.SetsKt.emptySet();

    private EmptySet() {
    }
}
