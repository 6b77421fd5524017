/*
 * Immutable value record for one outbox capture: 22 fields set once in the constructor, with value
 * equality, hashing and a readable toString over all of them. copy$default builds a changed copy
 * in which a bitmask decides, for each copyable field, whether the original value or the argument
 * is used. The identity, timing and ownership fields are always carried over. All four methods
 * walk the fields in the constructor's parameter order, so a new field has to be added to each of
 * them and to the mask layout.
 */
package app.store;

import hashing.Hashing;
import jvminternal.Intrinsics;
import app.sayit.tasks.StringBuilders;

public final class OutboxCaptureRow {
    /**
     * Declaration order here differs from the constructor's. Every method uses the constructor
     * order starting with seq, and mask bit n in copy$default belongs to constructor parameter n.
     */
    public final String appendTo;
    public final boolean awaitingLogin;
    public final String channel;
    public final String clientCaptureId;
    public final String contextJson;
    public final long createdAt;
    public final long holdUntil;
    public final long leaseUntil;
    public final String lastError;
    public final int localFailures;
    public final boolean offline;
    public final String ownerSub;
    public final String preparedJson;
    public final String preview;
    public final long seq;
    public final String source;
    public final String state;
    public final String step;
    public final int attempts;
    public final long capturedAt;
    public final long nextAttemptAt;
    public final String timeZone;

    /**
     * Seven Strings are checked with checkNotNullParameter: clientCaptureId, channel, source,
     * timeZone, preview, state and ownerSub. lastError, step, contextJson, preparedJson and
     * appendTo are not checked, and equals and hashCode handle them when null.
     */
    public OutboxCaptureRow(long seq, String clientCaptureId, String channel, String source, long capturedAt, String timeZone, String preview, String state, int attempts, long nextAttemptAt, String lastError, boolean offline, int localFailures, String step, boolean awaitingLogin, String contextJson, String preparedJson, long leaseUntil, long createdAt, String ownerSub, long holdUntil, String appendTo) {
        Intrinsics.checkNotNullParameter("clientCaptureId", clientCaptureId);
        Intrinsics.checkNotNullParameter("channel", channel);
        Intrinsics.checkNotNullParameter("source", source);
        Intrinsics.checkNotNullParameter("timeZone", timeZone);
        Intrinsics.checkNotNullParameter("preview", preview);
        Intrinsics.checkNotNullParameter("state", state);
        Intrinsics.checkNotNullParameter("ownerSub", ownerSub);
        this.seq = seq;
        this.clientCaptureId = clientCaptureId;
        this.channel = channel;
        this.source = source;
        this.capturedAt = capturedAt;
        this.timeZone = timeZone;
        this.preview = preview;
        this.state = state;
        this.attempts = attempts;
        this.nextAttemptAt = nextAttemptAt;
        this.lastError = lastError;
        this.offline = offline;
        this.localFailures = localFailures;
        this.step = step;
        this.awaitingLogin = awaitingLogin;
        this.contextJson = contextJson;
        this.preparedJson = preparedJson;
        this.leaseUntil = leaseUntil;
        this.createdAt = createdAt;
        this.ownerSub = ownerSub;
        this.holdUntil = holdUntil;
        this.appendTo = appendTo;
    }

    /**
     * A set mask bit keeps the row's current value and a clear bit takes the argument. Bit n
     * matches constructor parameter n, e.g. 4 = channel (index 2), 128 = state (index 7), 131072 =
     * leaseUntil (index 17). Example: mask 0x3FF7F clears only bit 128, so the copy takes the new
     * state and keeps everything else. seq, clientCaptureId, source, capturedAt, timeZone,
     * contextJson, createdAt, ownerSub, holdUntil and appendTo have no bit and are always copied.
     */
    public static OutboxCaptureRow copy$default(OutboxCaptureRow outboxCaptureRow, String channel, String preview, String state, int attempts, long nextAttemptAt, String lastError, boolean offline, int localFailures, String step, boolean awaitingLogin, String preparedJson, long leaseUntil, int mask) {
        long jSeq = outboxCaptureRow.seq;
        String strClientCaptureId = outboxCaptureRow.clientCaptureId;
        String strChannel = (mask & 4) != 0 ? outboxCaptureRow.channel : channel;
        String strSource = outboxCaptureRow.source;
        long jCapturedAt = outboxCaptureRow.capturedAt;
        String strTimeZone = outboxCaptureRow.timeZone;
        String strPreview = (mask & 64) != 0 ? outboxCaptureRow.preview : preview;
        String strState = (mask & 128) != 0 ? outboxCaptureRow.state : state;
        int iAttempts = (mask & 256) != 0 ? outboxCaptureRow.attempts : attempts;
        long jNextAttemptAt = (mask & 512) != 0 ? outboxCaptureRow.nextAttemptAt : nextAttemptAt;
        String strLastError = (mask & 1024) != 0 ? outboxCaptureRow.lastError : lastError;
        boolean zOffline = (mask & 2048) != 0 ? outboxCaptureRow.offline : offline;
        int iLocalFailures = (mask & 4096) != 0 ? outboxCaptureRow.localFailures : localFailures;
        String strStep = (mask & 8192) != 0 ? outboxCaptureRow.step : step;
        boolean zAwaitingLogin = (mask & 16384) != 0 ? outboxCaptureRow.awaitingLogin : awaitingLogin;
        String strContextJson = outboxCaptureRow.contextJson;
        String strPreparedJson = (mask & 65536) != 0 ? outboxCaptureRow.preparedJson : preparedJson;
        long jLeaseUntil = (mask & 131072) != 0 ? outboxCaptureRow.leaseUntil : leaseUntil;
        long jCreatedAt = outboxCaptureRow.createdAt;
        String strOwnerSub = outboxCaptureRow.ownerSub;
        long jHoldUntil = outboxCaptureRow.holdUntil;
        String strAppendTo = outboxCaptureRow.appendTo;
        outboxCaptureRow.getClass();
        // Only channel, preview and state can come from arguments here, so those three checks are
        // the ones that can reject a call; the rest re-check values the original row already
        // passed.
        Intrinsics.checkNotNullParameter("clientCaptureId", strClientCaptureId);
        Intrinsics.checkNotNullParameter("channel", strChannel);
        Intrinsics.checkNotNullParameter("source", strSource);
        Intrinsics.checkNotNullParameter("timeZone", strTimeZone);
        Intrinsics.checkNotNullParameter("preview", strPreview);
        Intrinsics.checkNotNullParameter("state", strState);
        Intrinsics.checkNotNullParameter("ownerSub", strOwnerSub);
        OutboxCaptureRow outboxCaptureRow2 = new OutboxCaptureRow(jSeq, strClientCaptureId, strChannel, strSource, jCapturedAt, strTimeZone, strPreview, strState, iAttempts, jNextAttemptAt, strLastError, zOffline, iLocalFailures, strStep, zAwaitingLogin, strContextJson, strPreparedJson, jLeaseUntil, jCreatedAt, strOwnerSub, jHoldUntil, strAppendTo);
        return outboxCaptureRow2;
    }

    /**
     * Compares all 22 fields in constructor order and returns at the first difference: longs, ints
     * and booleans with !=, Strings through Intrinsics.areEqual. There is no identity shortcut, so
     * only field values decide.
     */
    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (!(o instanceof OutboxCaptureRow)) {
            return false;
        }
        OutboxCaptureRow that = (OutboxCaptureRow)o;
        if(this.seq != that.seq) {
            return false;
        }
        if(!Intrinsics.areEqual(this.clientCaptureId, that.clientCaptureId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.channel, that.channel)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.source, that.source)) {
            return false;
        }
        if(this.capturedAt != that.capturedAt) {
            return false;
        }
        if(!Intrinsics.areEqual(this.timeZone, that.timeZone)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.preview, that.preview)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.state, that.state)) {
            return false;
        }
        if(this.attempts != that.attempts) {
            return false;
        }
        if(this.nextAttemptAt != that.nextAttemptAt) {
            return false;
        }
        if(!Intrinsics.areEqual(this.lastError, that.lastError)) {
            return false;
        }
        if(this.offline != that.offline) {
            return false;
        }
        if(this.localFailures != that.localFailures) {
            return false;
        }
        if(!Intrinsics.areEqual(this.step, that.step)) {
            return false;
        }
        if(this.awaitingLogin != that.awaitingLogin) {
            return false;
        }
        if(!Intrinsics.areEqual(this.contextJson, that.contextJson)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.preparedJson, that.preparedJson)) {
            return false;
        }
        if(this.leaseUntil != that.leaseUntil) {
            return false;
        }
        if(this.createdAt != that.createdAt) {
            return false;
        }
        if(!Intrinsics.areEqual(this.ownerSub, that.ownerSub)) {
            return false;
        }
        if(this.holdUntil != that.holdUntil) {
            return false;
        }
        return Intrinsics.areEqual(this.appendTo, that.appendTo) ? true : false;
    }

    /**
     * Folds every field into hash in constructor order with multiplier 0x1F (31). The helpers take
     * their arguments in different orders: mixString and mixInt as (value, hash, 31), mixLong and
     * mixBoolean as (hash, 31, value), so keep that order when editing. The nullable lastError,
     * step, contextJson, preparedJson and appendTo are folded inline as (hash + h) * 31 with h = 0
     * for null. appendTo, the last field, is added without the final multiply.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        int hash = Long.hashCode(this.seq) * 0x1F;
        hash = StringBuilders.mixString(this.clientCaptureId, hash, 0x1F);
        hash = StringBuilders.mixString(this.channel, hash, 0x1F);
        hash = Hashing.mixLong(StringBuilders.mixString(this.source, hash, 0x1F), 0x1F, this.capturedAt);
        hash = StringBuilders.mixString(this.timeZone, hash, 0x1F);
        hash = StringBuilders.mixString(this.preview, hash, 0x1F);
        hash = StringBuilders.mixString(this.state, hash, 0x1F);
        hash = Hashing.mixLong(Hashing.mixInt(this.attempts, hash, 0x1F), 0x1F, this.nextAttemptAt);
        hash = Hashing.mixBoolean((hash + (this.lastError == null ? 0 : this.lastError.hashCode())) * 0x1F, 0x1F, this.offline);
        hash = Hashing.mixInt(this.localFailures, hash, 0x1F);
        hash = Hashing.mixBoolean((hash + (this.step == null ? 0 : this.step.hashCode())) * 0x1F, 0x1F, this.awaitingLogin);
        hash = (hash + (this.contextJson == null ? 0 : this.contextJson.hashCode())) * 0x1F;
        hash = Hashing.mixLong(Hashing.mixLong((hash + (this.preparedJson == null ? 0 : this.preparedJson.hashCode())) * 0x1F, 0x1F, this.leaseUntil), 0x1F, this.createdAt);
        hash = Hashing.mixLong(StringBuilders.mixString(this.ownerSub, hash, 0x1F), 0x1F, this.holdUntil);
        return hash + (this.appendTo != null ? this.appendTo.hashCode() : 0);
    }

    /**
     * Produces OutboxCaptureRow(seq=..., clientCaptureId=..., ..., appendTo=...) with every field
     * labelled by its own name in constructor order. Fields passed to StringBuilder.append show a
     * null as the text null.
     */
    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("OutboxCaptureRow(seq=");
        builder.append(this.seq);
        builder.append(", clientCaptureId=");
        builder.append(this.clientCaptureId);
        Hashing.appendAll(builder, ", channel=", this.channel, ", source=", this.source);
        builder.append(", capturedAt=");
        builder.append(this.capturedAt);
        builder.append(", timeZone=");
        // Starts with the timeZone value because its label was appended on the line before.
        Hashing.appendAll(builder, this.timeZone, ", preview=", this.preview, ", state=");
        builder.append(this.state);
        builder.append(", attempts=");
        builder.append(this.attempts);
        builder.append(", nextAttemptAt=");
        builder.append(this.nextAttemptAt);
        builder.append(", lastError=");
        builder.append(this.lastError);
        builder.append(", offline=");
        builder.append(this.offline);
        builder.append(", localFailures=");
        builder.append(this.localFailures);
        builder.append(", step=");
        builder.append(this.step);
        builder.append(", awaitingLogin=");
        builder.append(this.awaitingLogin);
        Hashing.appendAll(builder, ", contextJson=", this.contextJson, ", preparedJson=", this.preparedJson);
        StringBuilder tail = builder.append(", leaseUntil=").append(this.leaseUntil).append(", createdAt=").append(this.createdAt)
                .append(", ownerSub=").append(this.ownerSub).append(", holdUntil=").append(this.holdUntil).append(", appendTo=");
        // finishRecord receives the appendTo value, the closing parenthesis and the builder
        // holding everything before them.
        return StringBuilders.finishRecord(this.appendTo, ")", tail);
    }
}
