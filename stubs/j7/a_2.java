// Forwarder: j7.a_2 is kotlin.jvm.functions.Function0; hands on to it.
package j7;

public interface a_2 extends kotlin.jvm.functions.Function0, functions.Func0 {
    /** invoke; a class of the app overrides one of the two names. */
    default Object b() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return b();
    }
}
