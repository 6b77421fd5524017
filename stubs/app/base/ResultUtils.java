// Forwarder: app.base.ResultUtils is kotlin.ResultKt; hands on to it.
package app.base;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
