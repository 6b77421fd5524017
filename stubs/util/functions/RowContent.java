// Forwarder: util.functions.RowContent is kotlin.jvm.functions.Function3; hands on to it.
package util.functions;

public interface RowContent<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
