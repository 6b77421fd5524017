// Forwarder: runtime.ResultUtils is kotlin.ResultKt and kotlin.LazyKt; hands on to it.
package runtime;

/**
 * Hands failure, lazy and throwOnFailure on to the Kotlin library, but lazy returns its result
 * wrapped in u6.q_2.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static u6.q_2 lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new u6.q_2(kotlin.LazyKt.lazy(mode, initializer));
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
