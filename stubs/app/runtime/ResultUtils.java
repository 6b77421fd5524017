// Forwarder: app.runtime.ResultUtils is kotlin.LazyKt; hands on to it.
package app.runtime;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static u6.q_2 lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new u6.q_2(kotlin.LazyKt.lazy(mode, initializer));
    }
}
