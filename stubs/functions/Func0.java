// Forwarder: functions.Func0 is kotlin.jvm.functions.Function0; hands on to it.
package functions;

public interface Func0<R> extends kotlin.jvm.functions.Function0<R> {
}
