// Forwarder: v6.ImmutableListCopier is kotlin.collections.CollectionsKt; hands on to it.
package v6;

public final class ImmutableListCopier {
    private ImmutableListCopier() {
    }

    public static java.util.List sortedWith(Iterable iterable, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }
}
