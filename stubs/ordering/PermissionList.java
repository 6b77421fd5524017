// Forwarder: ordering.PermissionList is kotlin.comparisons.ComparisonsKt; hands on to it.
package ordering;

public final class PermissionList {
    private PermissionList() {
    }

    public static java.util.Comparator compareBy(kotlin.jvm.functions.Function1... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }
}
