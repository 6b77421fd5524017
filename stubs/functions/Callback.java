// Forwarder: functions.Callback is kotlin.jvm.functions.Function0; hands on to it.
package functions;

public interface Callback<R> extends kotlin.jvm.functions.Function0<R> {
    @Override
    default R invoke() {
        return call();
    }

    default R call() {
        return invoke();
    }

    default R run() {
        return invoke();
    }
}
