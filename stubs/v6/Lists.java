// Forwarder: v6.Lists is kotlin.collections.ArraysKt; hands on to it.
package v6;

public final class Lists {
    private Lists() {
    }

    public static java.util.List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
