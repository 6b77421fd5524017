// Forwarder: j7.f_2 is kotlin.jvm.functions.Function3; hands on to it.
package j7;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /** invoke; a class of the app overrides one of the two names. */
    default Object e(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
