// Forwarder: app.functions.PairCallback is kotlin.jvm.functions.Function2; hands on to it.
package app.functions;

public interface PairCallback<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
