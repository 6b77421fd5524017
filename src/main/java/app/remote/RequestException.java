/*
 * Checked exception that records at construction whether the failure is retryable.
 */
package app.remote;

import java.io.IOException;

public final class RequestException extends Exception {
    public final boolean retryable;

    // bit 2 drops the cause, bit 4 marks the failure as not retryable
    public RequestException(String message, IOException cause, int mask) {
        super(message, (mask & 2) != 0 ? null : cause);
        // With mask 6 the cause is dropped and retryable is false; with mask 0 the cause is kept
        // and retryable is true.
        this.retryable = (mask & 4) == 0;
    }

    // The forms ApiClient.execute calls: no cause, or a cause; neither is retryable.
    public RequestException(String message) {
        this(message, null, 6);
    }

    public RequestException(String message, IOException cause) {
        this(message, cause, 4);
    }
}
