// Forwarder: app.lists.PermissionList is kotlin.collections.CollectionsKt; hands on to it.
package app.lists;

public final class PermissionList {
    private PermissionList() {
    }

    public static java.util.List of(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
