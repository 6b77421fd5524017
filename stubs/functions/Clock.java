// Forwarder: functions.Clock is kotlin.jvm.functions.Function0; hands on to it.
package functions;

public interface Clock extends kotlin.jvm.functions.Function0 {
    /** invoke; a class of the app overrides one of the two names. */
    default Object get() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return get();
    }
}
