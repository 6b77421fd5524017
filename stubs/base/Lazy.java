// Forwarder: base.Lazy is kotlin.Lazy; hands on to it.
package base;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
