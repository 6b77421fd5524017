// Forwarder: y6.h_2 is kotlin.coroutines.CoroutineContext; hands on to it.
package y6;

public interface h_2 extends kotlin.coroutines.CoroutineContext {
}
