// Forwarder: lambdas.Invocable is kotlin.jvm.functions.Function3; hands on to it.
package lambdas;

public interface Invocable<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
