/*
 * Action that moves an OutboxCaptureRow into the "waiting" state after a failed attempt. It
 * computes when the next attempt is due from the owner's clock, a buffer value and an exponential
 * backoff. It picks a localized message: an offline notice, a generic retry notice for
 * non-permanent request errors, or the supplied message otherwise. The row is rewritten with
 * attempt, due time, message, note, offline flag and stage.
 */
package app.capture;

import app.notes.reorganize.Localizer;
import app.remote.RequestException;
import functions.Action;
import app.outbox.OutboxCaptureRow;
import runtime.Intrinsics;

public final class RetryStatusUpdater implements Action {
    public final OutboxRepository owner;
    public final int attempt;
    public final boolean status;
    public final Exception error;
    public final String message;
    public final String note;
    public final int stage;

    public RetryStatusUpdater(OutboxRepository owner, int attempt, boolean status, Exception error, String message, String note, int stage) {
        this.owner = owner;
        this.attempt = attempt;
        this.status = status;
        this.error = error;
        this.message = message;
        this.note = note;
        this.stage = stage;
    }

    @Override
    public final Object invoke(Object o) {
        OutboxCaptureRow row = (OutboxCaptureRow) o;
        Intrinsics.checkNotNullParameter("it", row);
        OutboxRepository owner = this.owner;
        long now = ((Number) owner.clock.invoke()).longValue();
        int attempt = this.attempt;
        // Exponential backoff from 2s, capped at 5 minutes.
        long backoff = Math.min(300000L, (1L << Math.min(Math.max(0, attempt - 1), 20)) * 2000L);
        // The due time adds three values: the buffer offset from the owner, the backoff, and the
        // current clock reading.
        long nextAttemptAt = ((Number) owner.buffer.invoke()).longValue() + backoff + now;
        boolean status = this.status;
        String string;
        // A true status means offline, and it wins over any error. The generic retry message is
        // used only for a RequestException not marked permanent; any other error shows the
        // caller's message.
        if (status) {
            string = Localizer.localized("没有网络，联网后自动上传。", "Offline. Uploads when you're back online.");
        } else {
            Exception error = this.error;
            string = error instanceof RequestException && ((RequestException) error).retryable
                    ? Localizer.localized("没发出去，稍后自动重试。", "Didn't send. Will retry automatically.") : this.message;
        }
        return OutboxCaptureRow.copy(row, null, null, "waiting", attempt, nextAttemptAt, string, this.note, status, this.stage, null, false, null, 0L, 16498815);
    }
}
