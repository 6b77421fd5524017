// Forwarder: j7.h_2 is kotlin.jvm.functions.Function5; hands on to it.
package j7;

public interface h_2<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R>, u6.e_2<R> {
    /** invoke; a class of the app overrides one of the two names. */
    default R k(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        return invoke(p1, p2, p3, p4, p5);
    }

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        return k(p1, p2, p3, p4, p5);
    }
}
