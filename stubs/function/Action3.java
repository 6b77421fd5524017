// Forwarder: function.Action3 is kotlin.jvm.functions.Function3; hands on to it.
package function;

public interface Action3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
