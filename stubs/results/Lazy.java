// Forwarder: results.Lazy is kotlin.Lazy; hands on to it.
package results;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
