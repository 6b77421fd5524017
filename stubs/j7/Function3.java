// Forwarder: j7.Function3 is kotlin.jvm.functions.Function3; hands on to it.
package j7;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
