// Forwarder: functions.Function4 is kotlin.jvm.functions.Function4; hands on to it.
package functions;

public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
