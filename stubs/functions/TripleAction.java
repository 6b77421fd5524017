// Forwarder: functions.TripleAction is kotlin.jvm.functions.Function3; hands on to it.
package functions;

public interface TripleAction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
