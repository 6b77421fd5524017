// Forwarder: j7.SuspendFunction2 is kotlin.jvm.functions.Function2; it extends the other build's names that its values are passed as.
package j7;

public interface SuspendFunction2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, j7.e_2<P1, P2, R> {
    @Override
    default R invoke(P1 p1, P2 p2) {
        return h(p1, p2);
    }
}
