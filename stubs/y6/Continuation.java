// Forwarder: y6.Continuation is kotlin.coroutines.Continuation; the short continuation names extend one another, so a
// continuation of the app is each of them.
package y6;

public interface Continuation<T> extends y6.c_2<T> {
}
