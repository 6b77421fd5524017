// Forwarder: functions.Func2 is kotlin.jvm.functions.Function2; hands on to it.
package functions;

public interface Func2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
