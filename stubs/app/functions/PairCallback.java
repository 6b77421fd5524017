// Forwarder: app.functions.PairCallback is kotlin.jvm.functions.Function2; hands on to it.
package app.functions;

public interface PairCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
