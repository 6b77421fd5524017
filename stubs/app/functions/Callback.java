// Forwarder: app.functions.Callback is kotlin.jvm.functions.Function0; hands on to it.
package app.functions;

public interface Callback extends kotlin.jvm.functions.Function0 {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return invoke();
    }
}
