// Forwarder: base.ResultUtils is kotlin.ResultKt and kotlin.LazyKt; hands on to it.
package base;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static u6.q_2 lazy(kotlin.jvm.functions.Function0 initializer) {
        return new u6.q_2(kotlin.LazyKt.lazy(initializer));
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
