/*
 * Connects an HTTP call's two outcomes to one v7.g_2 continuation. On failure the IOException is
 * passed to the continuation through u6.a_2.b. On a response, the response goes to the
 * continuation together with a CloseOnComplete bound to that response. The kind value is copied
 * into the CloseOnComplete and otherwise changes nothing.
 */
package app.auth;

import java.io.IOException;
import net.jalvovia.body.HttpResponse;
import net.jalvovia.client.HttpCall;

public final class CallbackHandler {
    public final int kind;
    public final kotlinx.coroutines.CancellableContinuationImpl continuation;

    public CallbackHandler(kotlinx.coroutines.CancellableContinuationImpl continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    public final void onFailure(HttpCall call, IOException e) {
        switch (kind) {
            case 0: {
                kotlinx.coroutines.CancellableContinuationImpl continuation = this.continuation;
                // The failure is forwarded only when continuation.z() returns true; otherwise the
                // IOException is dropped here without being rethrown.
                if (continuation.isActive()) {
                    continuation.resumeWith(u6.a_2.b(e));
                }
                return;
            }
            case 1: {
                kotlinx.coroutines.CancellableContinuationImpl continuation = this.continuation;
                if (continuation.isActive()) {
                    continuation.resumeWith(u6.a_2.b(e));
                }
                return;
            }
            default: {
                kotlinx.coroutines.CancellableContinuationImpl continuation = this.continuation;
                if (continuation.isActive()) {
                    continuation.resumeWith(u6.a_2.b(e));
                }
                return;
            }
        }
    }

    public final void onResponse(HttpCall call, HttpResponse response) {
        switch (kind) {
            case 0: {
                // This path has no z() test: the response and its CloseOnComplete always reach
                // continuation.p. The CloseOnComplete carries the same kind number, and the
                // default branch uses 2.
                CloseOnComplete closeOnComplete = new CloseOnComplete(response, 0);
                continuation.p(response, closeOnComplete);
                return;
            }
            case 1: {
                CloseOnComplete closeOnComplete = new CloseOnComplete(response, 1);
                continuation.p(response, closeOnComplete);
                return;
            }
            default: {
                CloseOnComplete closeOnComplete = new CloseOnComplete(response, 2);
                continuation.p(response, closeOnComplete);
                return;
            }
        }
    }
}
