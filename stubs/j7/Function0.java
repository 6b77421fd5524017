// Forwarder: j7.Function0 is kotlin.jvm.functions.Function0; hands on to it.
package j7;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R>, u6.Function<R> {
    /** invoke; a class of the app overrides one of the two names. */
    default R b() {
        return invoke();
    }

    @Override
    default R invoke() {
        return b();
    }
}
