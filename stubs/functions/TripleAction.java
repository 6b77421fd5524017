// Forwarder: functions.TripleAction is kotlin.jvm.functions.Function3; hands on to it.
package functions;

public interface TripleAction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
