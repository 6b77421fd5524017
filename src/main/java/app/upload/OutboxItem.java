/*
 * Holds an immutable snapshot of one outbox entry: its client id and seq, channel and source,
 * capture time, preview text, state and step, retry count and next attempt time, last error, and
 * the offline and awaiting-login flags. Equality, hashing and the text form each cover all
 * thirteen fields in the constructor's parameter order, so two items that differ only in attempts
 * or nextAttemptAt are unequal.
 */
package app.upload;

import app.sayit.tasks.StringBuilders;
import app.util.Util;
import k7.j_2;

public final class OutboxItem {
    public final String channel;
    public final long capturedAt;
    public final String clientCaptureId;
    public final boolean awaitingLogin;
    public final String preview;
    public final String source;
    public final String state;
    public final String step;
    public final int attempts;
    public final long seq;
    public final long nextAttemptAt;
    public final String lastError;
    public final boolean offline;

    /**
     * clientCaptureId, channel, source, preview and state are passed to j_2.e; lastError and step
     * are not, and the hash and text code accept them as null.
     */
    public OutboxItem(String clientCaptureId, long seq, String channel, String source, long capturedAt, String preview, String state, int attempts, long nextAttemptAt, String lastError, boolean offline, String step, boolean awaitingLogin) {
        j_2.e("clientCaptureId", clientCaptureId);
        j_2.e("channel", channel);
        j_2.e("source", source);
        j_2.e("preview", preview);
        j_2.e("state", state);
        this.clientCaptureId = clientCaptureId;
        this.seq = seq;
        this.channel = channel;
        this.source = source;
        this.capturedAt = capturedAt;
        this.preview = preview;
        this.state = state;
        this.attempts = attempts;
        this.nextAttemptAt = nextAttemptAt;
        this.lastError = lastError;
        this.offline = offline;
        this.step = step;
        this.awaitingLogin = awaitingLogin;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutboxItem)) {
            return false;
        }
        OutboxItem outboxItem = (OutboxItem) obj;
        // Primitive fields compare with == and reference fields through j_2.a; the chain stops at
        // the first check that fails.
        return j_2.a(this.clientCaptureId, outboxItem.clientCaptureId) && this.seq == outboxItem.seq && j_2.a(this.channel, outboxItem.channel) && j_2.a(this.source, outboxItem.source) && this.capturedAt == outboxItem.capturedAt && j_2.a(this.preview, outboxItem.preview) && j_2.a(this.state, outboxItem.state) && this.attempts == outboxItem.attempts && this.nextAttemptAt == outboxItem.nextAttemptAt && j_2.a(this.lastError, outboxItem.lastError) && this.offline == outboxItem.offline && j_2.a(this.step, outboxItem.step) && this.awaitingLogin == outboxItem.awaitingLogin;
    }

    public int hashCode() {
        // Folds clientCaptureId, seq, channel, source, capturedAt, preview, state, attempts and
        // nextAttemptAt, innermost first, through the StringBuilders and Util mixing helpers with
        // multiplier 31; clientCaptureId is dereferenced directly.
        int iMixLong = Util.mixLong(Util.mixInt(this.attempts, StringBuilders.mixHash(this.state, StringBuilders.mixHash(this.preview, Util.mixLong(StringBuilders.mixHash(this.source, StringBuilders.mixHash(this.channel, Util.mixLong(this.clientCaptureId.hashCode() * 31, 31, this.seq), 31), 31), 31, this.capturedAt), 31), 31), 31), 31, this.nextAttemptAt);
        String lastError = this.lastError;
        String step = this.step;
        // A null lastError or step adds 0; offline is then mixed in and the running value is
        // multiplied by 31 before awaitingLogin's Boolean hash is added.
        int iHashCode = (Util.mixBoolean((iMixLong + (lastError == null ? 0 : lastError.hashCode())) * 31, 31, this.offline) + (step != null ? step.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.awaitingLogin) + iHashCode;
    }

    public String toString() {
        // Lists every field in constructor order and prints null for an absent lastError or step.
        StringBuilder builder = new StringBuilder("OutboxItem(clientCaptureId=");
        builder.append(this.clientCaptureId);
        builder.append(", seq=");
        builder.append(this.seq);
        builder.append(", channel=");
        builder.append(this.channel);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", capturedAt=");
        builder.append(this.capturedAt);
        builder.append(", preview=");
        builder.append(this.preview);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", attempts=");
        builder.append(this.attempts);
        builder.append(", nextAttemptAt=");
        builder.append(this.nextAttemptAt);
        builder.append(", lastError=");
        builder.append(this.lastError);
        builder.append(", offline=");
        builder.append(this.offline);
        builder.append(", step=");
        builder.append(this.step);
        builder.append(", awaitingLogin=");
        builder.append(this.awaitingLogin);
        builder.append(")");
        return builder.toString();
    }
}
