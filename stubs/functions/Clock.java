// Forwarder: functions.Clock is kotlin.jvm.functions.Function0; hands on to it.
package functions;

public interface Clock extends kotlin.jvm.functions.Function0 {
}
