// Forwarder: kotlincore.LazyValue2 is kotlin.Lazy; hands on to it.
package kotlincore;

public interface LazyValue2<T> extends kotlin.Lazy<T> {
}
