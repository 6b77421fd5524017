// Forwarder: j7.Function3 is kotlin.jvm.functions.Function3; hands on to it.
package j7;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
