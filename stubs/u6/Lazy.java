// Forwarder: u6.Lazy is kotlin.Lazy; hands on to it.
package u6;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
