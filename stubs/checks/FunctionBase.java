// Forwarder: checks.FunctionBase is kotlin.jvm.internal.FunctionBase; hands on to it.
package checks;

public interface FunctionBase<R> extends kotlin.jvm.internal.FunctionBase<R> {
}
