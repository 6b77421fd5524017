// Forwarder: functions.Invocable is kotlin.jvm.functions.Function3; hands on to it.
package functions;

public interface Invocable extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
