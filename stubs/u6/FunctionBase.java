// Forwarder: u6.FunctionBase is kotlin.Function; hands on to it.
package u6;

public interface FunctionBase<R> extends kotlin.Function<R> {
}
