// Forwarder: j7.Function0 is kotlin.jvm.functions.Function0; it extends the other build's names that its values are passed as.
package j7;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R>, u6.Function<R>, j7.a_2<R>, app.compose.fn.Clock<R> {
    /** invoke; a class of the app overrides one of the names. */
    @Override
    default R b() {
        return invoke();
    }

    @Override
    default R invoke() {
        return b();
    }
}
