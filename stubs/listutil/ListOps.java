// Forwarder: listutil.ListOps is kotlin.collections.ArraysKt; hands on to it.
package listutil;

public final class ListOps {
    private ListOps() {
    }

    public static java.util.List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
