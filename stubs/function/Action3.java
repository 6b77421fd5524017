// Forwarder: function.Action3 is kotlin.jvm.functions.Function3; hands on to it.
package function;

public interface Action3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
