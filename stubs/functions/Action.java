// Forwarder: functions.Action is kotlin.jvm.functions.Function1; it extends the other build's names that its values are passed as.
package functions;

public interface Action<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, j7.c_2<P1, R>, app.compose.fn.Action<P1, R> {
    @Override
    default R invoke(P1 p1) {
        return j(p1);
    }
}
