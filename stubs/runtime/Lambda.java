// Forwarder: runtime.Lambda is kotlin.jvm.internal.Lambda; hands on to it.
package runtime;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
