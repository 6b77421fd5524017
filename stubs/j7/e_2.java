// Forwarder: j7.e_2 is kotlin.jvm.functions.Function2; hands on to it.
package j7;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, u6.e_2<R>, functions.SuspendFunction2<P1, P2, R>, functions.Function2<P1, P2, R>, functions.Lambda2<P1, P2, R>, app.compose.fn.SuspendFunction2<P1, P2, R> {
    /** invoke; a class of the app overrides one of the two names. */
    default R h(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }

    @Override
    default R invoke(P1 p1, P2 p2) {
        return h(p1, p2);
    }
}
