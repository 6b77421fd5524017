// Forwarder: lambdas.BiInvocable is kotlin.jvm.functions.Function2; hands on to it.
package lambdas;

public interface BiInvocable<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, functions.Function2<P1, P2, R> {
}
