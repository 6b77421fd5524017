// Forwarder: stdlib.StdlibKt is kotlin.ResultKt and kotlin.LazyKt; hands on to it.
package stdlib;

public final class StdlibKt {
    private StdlibKt() {
    }

    public static Object b(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static u6.q_2 c(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new u6.q_2(kotlin.LazyKt.lazy(mode, initializer));
    }

    public static void e(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
