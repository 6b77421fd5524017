// Forwarder: app.compose.fn.Clock is kotlin.jvm.functions.Function0; hands on to it.
package app.compose.fn;

public interface Clock<R> extends kotlin.jvm.functions.Function0<R> {
}
