// Forwarder: j7.Action is kotlin.jvm.functions.Function0; hands on to it.
package j7;

public interface Action<R> extends kotlin.jvm.functions.Function0<R> {
}
