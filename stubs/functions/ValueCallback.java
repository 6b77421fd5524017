// Forwarder: functions.ValueCallback is kotlin.jvm.functions.Function1; hands on to it.
package functions;

public interface ValueCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
