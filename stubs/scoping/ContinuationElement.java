// Forwarder: scoping.ContinuationElement is kotlin.coroutines.CoroutineContext.Element; hands on to it.
package scoping;

public interface ContinuationElement extends kotlin.coroutines.CoroutineContext.Element {
}
