// Forwarder: v6.j_2 is kotlin.collections.ArrayAsCollection (internal to the library): the array seen as a
// collection through kotlin.collections.ArraysKt.asList.
package v6;

public final class j_2<T> extends java.util.AbstractCollection<T> {
    private final java.util.List<T> values;

    public j_2(T[] values, boolean isVarargs) {
        this.values = kotlin.collections.ArraysKt.asList(values);
    }

    @Override
    public java.util.Iterator<T> iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
