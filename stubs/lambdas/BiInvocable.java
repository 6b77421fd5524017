// Forwarder: lambdas.BiInvocable is kotlin.jvm.functions.Function2; hands on to it.
package lambdas;

public interface BiInvocable extends kotlin.jvm.functions.Function2<Object, Object, Object>, functions.Function2 {
}
