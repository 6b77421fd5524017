// Forwarder: app.compose.fn.SuspendFunction2 is kotlin.jvm.functions.Function2; hands on to it.
package app.compose.fn;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
