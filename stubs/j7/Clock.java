// Forwarder: j7.Clock is kotlin.jvm.functions.Function0; hands on to it.
package j7;

public interface Clock<R> extends kotlin.jvm.functions.Function0<R> {
}
