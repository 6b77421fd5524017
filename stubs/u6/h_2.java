// Forwarder: u6.h_2 is kotlin.Lazy; hands on to it.
package u6;

public interface h_2<T> extends kotlin.Lazy<T> {
}
