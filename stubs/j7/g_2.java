// Forwarder: j7.g_2 is kotlin.jvm.functions.Function4; hands on to it.
package j7;

public interface g_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>, u6.e_2<R> {
    /** invoke; a class of the app overrides one of the two names. */
    default R m(P1 p1, P2 p2, P3 p3, P4 p4) {
        return invoke(p1, p2, p3, p4);
    }

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return m(p1, p2, p3, p4);
    }
}
