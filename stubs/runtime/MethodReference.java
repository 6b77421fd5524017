// Forwarder: runtime.MethodReference is kotlin.jvm.internal.FunctionReferenceImpl (CurrentTimeSource's name for it); hands on to it.
package runtime;

public abstract class MethodReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public MethodReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
