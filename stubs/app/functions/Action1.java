// Forwarder: app.functions.Action1 is kotlin.jvm.functions.Function1; hands on to it.
package app.functions;

public interface Action1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
