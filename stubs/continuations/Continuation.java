// Forwarder: continuations.Continuation is kotlin.coroutines.Continuation; the short continuation names extend one another, so a
// continuation of the app is each of them.
package continuations;

public interface Continuation<T> extends coroutines.Continuation<T> {
}
