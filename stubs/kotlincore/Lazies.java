// Forwarder: kotlincore.Lazies is kotlin.LazyKt; hands on to it.
package kotlincore;

public final class Lazies {
    private Lazies() {
    }

    public static u6.q_2 lazy(kotlin.jvm.functions.Function0 initializer) {
        return new u6.q_2(kotlin.LazyKt.lazy(initializer));
    }
}
