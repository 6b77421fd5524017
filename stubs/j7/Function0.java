// Forwarder: j7.Function0 is kotlin.jvm.functions.Function0; hands on to it.
package j7;

public interface Function0 extends kotlin.jvm.functions.Function0 {
    /** invoke; a class of the app overrides one of the two names. */
    default Object b() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return b();
    }
}
