// Forwarder: tls.negotiation.CloseableKt is kotlin.io.CloseableKt; hands on to it.
package tls.negotiation;

public final class CloseableKt {
    private CloseableKt() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
