// Forwarder: checks.FunctionBase is kotlin.jvm.internal.FunctionBase; hands on to it.
package checks;

public interface FunctionBase extends kotlin.jvm.internal.FunctionBase {
}
