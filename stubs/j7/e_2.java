// Forwarder: j7.e_2 is kotlin.jvm.functions.Function2; hands on to it.
package j7;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, functions.SuspendFunction2 {
    /** invoke; a class of the app overrides one of the two names. */
    default Object h(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
