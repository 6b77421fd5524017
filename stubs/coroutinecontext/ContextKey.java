// Forwarder: coroutinecontext.ContextKey is kotlin.coroutines.CoroutineContext.Key; hands on to it.
package coroutinecontext;

public interface ContextKey<E extends kotlin.coroutines.CoroutineContext.Element> extends kotlin.coroutines.CoroutineContext.Key<E> {
}
