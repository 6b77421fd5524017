// Forwarder: lambdas.Invocable is kotlin.jvm.functions.Function3; hands on to it.
package lambdas;

public interface Invocable extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
