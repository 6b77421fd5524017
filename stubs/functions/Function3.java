// Forwarder: functions.Function3 is kotlin.jvm.functions.Function3; hands on to it.
package functions;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
