// Forwarder: y6.f_2 is kotlin.coroutines.CoroutineContext.Element; hands on to it.
package y6;

public interface f_2 extends kotlin.coroutines.CoroutineContext.Element {
}
