// Forwarder: collections.PermissionList is kotlin.collections.ArraysKt / CollectionsKt; hands on to it.
package collections;

public final class PermissionList {
    private PermissionList() {
    }

    public static java.util.List arrayToList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static java.util.List singletonList(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
