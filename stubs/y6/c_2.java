// Forwarder: y6.c_2 is kotlin.coroutines.Continuation; the short continuation names extend one another, so a
// continuation of the app is each of them.
package y6;

public interface c_2<T> extends kotlin.coroutines.Continuation<T> {
}
