// Forwarder: u6.e_2 is kotlin.Function; hands on to it.
package u6;

public interface e_2<R> extends kotlin.Function<R> {
}
