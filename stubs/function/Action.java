// Forwarder: function.Action is kotlin.jvm.functions.Function1; hands on to it.
package function;

public interface Action extends kotlin.jvm.functions.Function1<Object, Object> {
}
