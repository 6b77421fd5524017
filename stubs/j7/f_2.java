// Forwarder: j7.f_2 is kotlin.jvm.functions.Function3; hands on to it.
package j7;

public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, u6.e_2<R>, functions.Function3<P1, P2, P3, R>, functions.Invocable<P1, P2, P3, R>, functions.Lambda3<P1, P2, P3, R> {
    /** invoke; a class of the app overrides one of the two names. */
    default R e(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return e(p1, p2, p3);
    }
}
