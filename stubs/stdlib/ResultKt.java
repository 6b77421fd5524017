// Forwarder: stdlib.ResultKt is kotlin.ResultKt; hands on to it.
package stdlib;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
