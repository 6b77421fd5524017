// Forwarder: k7.k_2 is kotlin.jvm.internal.Lambda; hands on to it.
package k7;

public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
