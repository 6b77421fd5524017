// Forwarder: functions.Function0 is kotlin.jvm.functions.Function0; hands on to it.
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0 {
    @Override
    default Object invoke() {
        return b();
    }

    default Object b() {
        return invoke();
    }
}
