// Forwarder: app.functions.Callback is kotlin.jvm.functions.Function0; hands on to it.
package app.functions;

public interface Callback<R> extends kotlin.jvm.functions.Function0<R> {
    @Override
    default R invoke() {
        return run();
    }

    default R run() {
        return invoke();
    }
}
