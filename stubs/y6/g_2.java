// Forwarder: y6.g_2 is kotlin.coroutines.CoroutineContext.Key; hands on to it.
package y6;

public interface g_2<E extends kotlin.coroutines.CoroutineContext.Element> extends kotlin.coroutines.CoroutineContext.Key<E> {
}
