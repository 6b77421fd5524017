// Forwarder: intrinsics.CoroutineSingletons is kotlin.coroutines.intrinsics.CoroutineSingletons; hands on to it.
package intrinsics;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
