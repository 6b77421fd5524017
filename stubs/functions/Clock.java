// Forwarder: functions.Clock is kotlin.jvm.functions.Function0; it extends the other build's names that its values are passed as.
package functions;

public interface Clock<R> extends kotlin.jvm.functions.Function0<R>, j7.a_2<R>, app.compose.fn.Clock<R> {
    /** invoke; a class of the app overrides one of the names. */
    default R get() {
        return invoke();
    }

    @Override
    default R invoke() {
        return get();
    }
}
