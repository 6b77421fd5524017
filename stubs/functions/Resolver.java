// Forwarder: functions.Resolver is kotlin.jvm.functions.Function2 (a compiled suspend (P) -> R callback: the value and a continuation).
package functions;

public interface Resolver<P, R> extends kotlin.jvm.functions.Function2<P, kotlin.coroutines.Continuation<? super R>, Object> {
}
