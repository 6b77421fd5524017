// Forwarder: coroutinecontext.CoroutineContext is kotlin.coroutines.CoroutineContext; hands on to it.
package coroutinecontext;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
