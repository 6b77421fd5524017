// Forwarder: app.runtime.LazyValue is kotlin.Lazy; hands on to it.
package app.runtime;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
