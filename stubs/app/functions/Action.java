// Forwarder: app.functions.Action is kotlin.jvm.functions.Function1; hands on to it.
package app.functions;

public interface Action extends kotlin.jvm.functions.Function1<Object, Object> {
}
