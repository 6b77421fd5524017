// Forwarder: functions.Callback is kotlin.jvm.functions.Function0; hands on to it.
package functions;

public interface Callback extends kotlin.jvm.functions.Function0 {
    @Override
    default Object invoke() {
        return call();
    }

    default Object call() {
        return invoke();
    }

    default Object run() {
        return invoke();
    }
}
