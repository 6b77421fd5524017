// Forwarder: async.Continuation is kotlin.coroutines.Continuation; the short continuation names extend one another, so a
// continuation of the app is each of them.
package async;

public interface Continuation<T> extends continuations.Continuation<T> {
}
