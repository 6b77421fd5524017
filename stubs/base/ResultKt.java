// Forwarder: base.ResultKt is kotlin.ResultKt; hands on to it.
package base;

public final class ResultKt {
    private ResultKt() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
