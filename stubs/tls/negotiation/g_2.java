// Forwarder: tls.negotiation.g_2 is kotlin.io.CloseableKt (closeFinally, under another merged holder's name); hands on to it.
package tls.negotiation;

import java.io.Closeable;

public final class g_2 {
    private g_2() {}

    public static void l(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
