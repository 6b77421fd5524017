// Forwarder: j7.c_2 is kotlin.jvm.functions.Function1; hands on to it.
package j7;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    /** invoke; a class of the app overrides one of the two names. */
    default Object j(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return j(p1);
    }
}
