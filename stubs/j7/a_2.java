// Forwarder: j7.a_2 is kotlin.jvm.functions.Function0; hands on to it.
package j7;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, u6.e_2<R>, functions.Func0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
