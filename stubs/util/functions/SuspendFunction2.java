// Forwarder: util.functions.SuspendFunction2 is kotlin.jvm.functions.Function2; hands on to it.
package util.functions;

public interface SuspendFunction2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
