// Forwarder: runtime.Lazy is kotlin.Lazy; hands on to it.
package runtime;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
