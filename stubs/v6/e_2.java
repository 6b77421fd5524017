// Forwarder: v6.e_2 is kotlin.collections.AbstractList; a is its size.
package v6;

public abstract class e_2<E> extends kotlin.collections.AbstractList<E> {
    public e_2(int unused) {
        super();
    }

    /** getSize. */
    public abstract int a();

    @Override
    public int getSize() {
        return a();
    }
}
