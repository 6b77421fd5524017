// Forwarder: j7.h_2 is kotlin.jvm.functions.Function5; hands on to it.
package j7;

public interface h_2 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    /** invoke; a class of the app overrides one of the two names. */
    default Object k(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return invoke(p1, p2, p3, p4, p5);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return k(p1, p2, p3, p4, p5);
    }
}
