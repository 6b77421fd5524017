// Forwarder: u6.Function is kotlin.Function; hands on to it.
package u6;

public interface Function<R> extends kotlin.Function<R> {
}
