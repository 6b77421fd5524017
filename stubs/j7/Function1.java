// Forwarder: j7.Function1 is kotlin.jvm.functions.Function1; it extends the other build's names that its values are passed as.
package j7;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, u6.Function<R>, j7.c_2<P1, R> {
    @Override
    default R invoke(P1 p1) {
        return j(p1);
    }
}
