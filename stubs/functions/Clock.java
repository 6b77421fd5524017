// Forwarder: functions.Clock is kotlin.jvm.functions.Function0; hands on to it.
package functions;

public interface Clock<R> extends kotlin.jvm.functions.Function0<R> {
    /** invoke; a class of the app overrides one of the two names. */
    default R get() {
        return invoke();
    }

    @Override
    default R invoke() {
        return get();
    }
}
