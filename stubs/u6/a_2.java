// Forwarder: u6.a_2 is kotlin.ResultKt, kotlin.LazyKt and kotlin.ExceptionsKt (merged by the build); hands on to it.
package u6;

public final class a_2 {
    private a_2() {
    }

    /**
     * lazy, c and d return a u6.q_2 wrapping the library's Lazy, not that object itself.
     */
    public static u6.q_2 lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new u6.q_2(kotlin.LazyKt.lazy(mode, initializer));
    }

    public static void a(Throwable target, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(target, suppressed);
    }

    public static Object b(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static u6.q_2 c(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new u6.q_2(kotlin.LazyKt.lazy(mode, initializer));
    }

    public static u6.q_2 d(kotlin.jvm.functions.Function0 initializer) {
        return new u6.q_2(kotlin.LazyKt.lazy(initializer));
    }

    public static void e(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
