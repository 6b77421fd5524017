// Forwarder: v6.t_2 is kotlin.collections.EmptySet; hands on to it.
package v6;

public final class t_2 {
    public static final java.util.Set e = kotlin.collections.SetsKt.emptySet();

    private t_2() {
    }
}
