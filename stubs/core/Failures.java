// Forwarder: core.Failures is kotlin.ResultKt; hands on to it.
package core;

public final class Failures {
    private Failures() {
    }

    public static Object of(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
