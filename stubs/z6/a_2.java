// Forwarder: z6.a_2 is kotlin.coroutines.intrinsics.CoroutineSingletons; hands on to it.
package z6;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
