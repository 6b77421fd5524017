// Forwarder: functions.Function1 is kotlin.jvm.functions.Function1; hands on to it.
package functions;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
