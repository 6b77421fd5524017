// Merged class: the build put library statics (kotlin.io.CloseableKt.closeFinally, handed on to it, and statics of
// other libraries) into the app's base class of the api answers (None, Answer, Move, Accept, New, Reject).
package tls.negotiation;

public abstract class CursorUtils {
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
