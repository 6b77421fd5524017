// Forwarder: u6.q_2 is kotlin.SynchronizedLazyImpl (internal to the library): it holds the kotlin.Lazy that
// kotlin.LazyKt.lazy made and hands every call on to it, and it is each of the short Lazy names.
package u6;

public final class q_2<T> implements u6.h_2<T>, u6.Lazy<T>, app.runtime.LazyValue<T>, kotlincore.LazyValue2<T>, java.io.Serializable {
    private final kotlin.Lazy<T> lazy;

    public q_2(kotlin.Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    public boolean a() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
