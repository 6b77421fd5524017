// Forwarder: core.ResultKt is kotlin.ResultKt; hands on to it.
package core;

public final class ResultKt {
    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
