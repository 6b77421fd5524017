// Forwarder: j7.Function2 is kotlin.jvm.functions.Function2; hands on to it.
package j7;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    /** invoke; a class of the app overrides one of the two names. */
    default R h(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }

    @Override
    default R invoke(P1 p1, P2 p2) {
        return h(p1, p2);
    }
}
