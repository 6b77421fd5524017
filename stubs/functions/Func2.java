// Forwarder: functions.Func2 is kotlin.jvm.functions.Function2; hands on to it.
package functions;

public interface Func2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
