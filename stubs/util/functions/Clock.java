// Forwarder: util.functions.Clock is kotlin.jvm.functions.Function0; hands on to it.
package util.functions;

public interface Clock<R> extends kotlin.jvm.functions.Function0<R> {
}
