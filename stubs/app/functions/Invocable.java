// Forwarder: app.functions.Invocable is kotlin.jvm.functions.Function3; hands on to it.
package app.functions;

public interface Invocable extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
