// Forwarder: intrinsics.FunctionBase is kotlin.jvm.internal.FunctionBase; hands on to it.
package intrinsics;

public interface FunctionBase<R> extends kotlin.jvm.internal.FunctionBase<R> {
}
