// Forwarder: app.compose.fn.SuspendFunction2 is kotlin.jvm.functions.Function2; hands on to it.
package app.compose.fn;

public interface SuspendFunction2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
