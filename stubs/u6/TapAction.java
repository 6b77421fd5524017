// Forwarder: u6.TapAction is kotlin.Function; hands on to it.
package u6;

public interface TapAction<R> extends kotlin.Function<R> {
}
