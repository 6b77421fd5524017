// Forwarder: util.functions.RowContent is kotlin.jvm.functions.Function3; hands on to it.
package util.functions;

public interface RowContent extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
