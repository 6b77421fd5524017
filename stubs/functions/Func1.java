// Forwarder: functions.Func1 is kotlin.jvm.functions.Function1; hands on to it.
package functions;

public interface Func1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
