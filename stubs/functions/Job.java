// Forwarder: functions.Job is kotlin.jvm.functions.Function4; hands on to it.
package functions;

public interface Job extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
