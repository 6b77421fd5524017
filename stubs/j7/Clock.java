// Forwarder: j7.Clock is kotlin.jvm.functions.Function0; it extends the other build's names that its values are passed as.
package j7;

public interface Clock<R> extends kotlin.jvm.functions.Function0<R>, j7.a_2<R>, app.compose.fn.Clock<R> {
    @Override
    default R invoke() {
        return b();
    }
}
