/*
 * Adapts an onFailure/onResponse callback pair to a suspended CancellableContinuationImpl.
 * onFailure resumes the continuation with u6.a_2.b(e), and only while it is still active.
 * onResponse hands the response to continuation.p together with a new CloseOnFailure built from
 * that response and a number taken from kind. kind changes only that number; failure handling is
 * identical for every kind.
 */
package auth;

import java.io.IOException;

public final class ResponseCallback {
    public final kotlinx.coroutines.CancellableContinuationImpl continuation;
    /**
     * Selects the number given to CloseOnFailure: 0 and 1 pass through, and any other value maps
     * to 2, so kind 5 behaves like kind 2.
     */
    public final int kind;

    public ResponseCallback(kotlinx.coroutines.CancellableContinuationImpl continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    public final void onFailure(u8.p_2 call, IOException e) {
        switch (this.kind) {
            case 0:
                kotlinx.coroutines.CancellableContinuationImpl cancellableContinuation = this.continuation;
                // The isActive check leaves a continuation that was already cancelled or resumed
                // untouched instead of resuming it again.
                if (cancellableContinuation.isActive()) {
                    cancellableContinuation.resumeWith(u6.a_2.b(e));
                    return;
                }
                return;
            case 1:
                kotlinx.coroutines.CancellableContinuationImpl cancellableContinuation2 = this.continuation;
                if (cancellableContinuation2.isActive()) {
                    cancellableContinuation2.resumeWith(u6.a_2.b(e));
                    return;
                }
                return;
            default:
                kotlinx.coroutines.CancellableContinuationImpl cancellableContinuation3 = this.continuation;
                if (cancellableContinuation3.isActive()) {
                    cancellableContinuation3.resumeWith(u6.a_2.b(e));
                    return;
                }
                return;
        }
    }

    public final void onResponse(u8.p_2 call, q8.a0_2 response) {
        switch (this.kind) {
            case 0:
                this.continuation.p(response, new CloseOnFailure(response, 0));
                return;
            case 1:
                this.continuation.p(response, new CloseOnFailure(response, 1));
                return;
            // Every kind other than 0 or 1 lands here and uses 2.
            default:
                this.continuation.p(response, new CloseOnFailure(response, 2));
                return;
        }
    }
}
