// Forwarder: functions.Function0 is kotlin.jvm.functions.Function0; hands on to it.
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    @Override
    default R invoke() {
        return b();
    }

    default R b() {
        return invoke();
    }
}
