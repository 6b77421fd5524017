// Forwarder: coroutines.Continuation is kotlin.coroutines.Continuation; the short continuation names extend one another, so a
// continuation of the app is each of them.
package coroutines;

public interface Continuation<T> extends y6.Continuation<T> {
}
