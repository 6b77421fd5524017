// Forwarder: functions.Action is kotlin.jvm.functions.Function1; hands on to it.
package functions;

public interface Action extends kotlin.jvm.functions.Function1<Object, Object> {
}
