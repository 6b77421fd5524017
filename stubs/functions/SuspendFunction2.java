// Forwarder: functions.SuspendFunction2 is kotlin.jvm.functions.Function2; hands on to it.
package functions;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
