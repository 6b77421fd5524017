// Forwarder: functions.Lambda3 is kotlin.jvm.functions.Function3; hands on to it.
package functions;

public interface Lambda3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
