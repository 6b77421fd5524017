// Forwarder: j7.a_2 is kotlin.jvm.functions.Function0; hands on to it.
package j7;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, u6.e_2<R>, functions.Function0<R>, app.compose.fn.Clock<R> {
    /** invoke; a class of the app overrides one of the two names. */
    default R b() {
        return invoke();
    }

    @Override
    default R invoke() {
        return b();
    }
}
