// Forwarder: function.Action is kotlin.jvm.functions.Function1; hands on to it.
package function;

public interface Action<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
