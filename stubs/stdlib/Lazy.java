// Forwarder: stdlib.Lazy is kotlin.Lazy; hands on to it.
package stdlib;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
