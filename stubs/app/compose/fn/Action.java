// Forwarder: app.compose.fn.Action is kotlin.jvm.functions.Function1; hands on to it.
package app.compose.fn;

public interface Action extends kotlin.jvm.functions.Function1<Object, Object> {
}
