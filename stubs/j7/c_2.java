// Forwarder: j7.c_2 is kotlin.jvm.functions.Function1; hands on to it.
package j7;

public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, u6.e_2<R>, app.compose.fn.Action<P1, R>, functions.Func1<P1, R>, functions.Function1<P1, R>, functions.ValueCallback<P1, R> {
    /** invoke; a class of the app overrides one of the two names. */
    default R j(P1 p1) {
        return invoke(p1);
    }

    @Override
    default R invoke(P1 p1) {
        return j(p1);
    }
}
