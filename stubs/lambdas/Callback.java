// Forwarder: lambdas.Callback is kotlin.jvm.functions.Function0; hands on to it.
package lambdas;

public interface Callback<R> extends kotlin.jvm.functions.Function0<R> {
}
