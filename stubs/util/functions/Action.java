// Forwarder: util.functions.Action is kotlin.jvm.functions.Function1; hands on to it.
package util.functions;

public interface Action<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
