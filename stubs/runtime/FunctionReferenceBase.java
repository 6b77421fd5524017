// Forwarder: runtime.FunctionReferenceBase is kotlin.jvm.internal.FunctionReferenceImpl; hands on to it.
package runtime;

public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
