// Forwarder: j7.Function1 is kotlin.jvm.functions.Function1; hands on to it.
package j7;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, u6.Function<R> {
}
