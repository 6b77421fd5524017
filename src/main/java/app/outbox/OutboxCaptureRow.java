/*
 * Immutable record of one queued capture: its identity, timing, attempt and error state, flags,
 * owner and environment. copy builds a new row in which only a fixed subset of fields can
 * change. equals, hashCode and toString cover all twenty-four fields. The capture conversion
 * filters these rows by ownerSub and turns the rows it keeps into OutboxItem values.
 */
package app.outbox;

import app.sayit.jobs.Markup;
import u0.RowFormat;

public final class OutboxCaptureRow {
    /**
     * seq, clientCaptureId, source, capturedAt, timeZone, contextJson, createdAt, ownerSub,
     * environmentId, holdUntil and appendTo are always copied from the original by copy,
     * so giving any of them a new value needs a direct constructor call.
     */
    public final long seq;
    public final String clientCaptureId;
    public final String channel;
    public final String source;
    public final long capturedAt;
    public final String timeZone;
    public final String preview;
    public final String state;
    public final int attempts;
    public final long nextAttemptAt;
    public final String lastError;
    public final String lastErrorId;
    public final boolean offline;
    /**
     * localFailures is separate from attempts: copy replaces each under its own bit (8192
     * and 256), and only attempts is passed on to OutboxItem.
     */
    public final int localFailures;
    public final String step;
    public final boolean awaitingLogin;
    public final String contextJson;
    public final String preparedJson;
    public final long leaseUntil;
    public final long createdAt;
    /**
     * An empty ownerSub makes the row visible to every owner in the conversion to OutboxItem;
     * otherwise the row's ownerSub is compared with the caller's through k7.j_2.a.
     */
    public final String ownerSub;
    public final String environmentId;
    public final long holdUntil;
    public final String appendTo;

    /**
     * Parameters follow field declaration order. clientCaptureId, channel, source, timeZone,
     * preview, state and ownerSub are passed to k7.j_2.e; lastError, lastErrorId, step,
     * contextJson, preparedJson, environmentId and appendTo may be null, which is how hashCode
     * handles them.
     */
    public OutboxCaptureRow(long j, String str, String str2, String str3, long j2, String str4, String str5, String str6, int i, long j3, String str7,
            String str8, boolean z, int i2, String str9, boolean z2, String str10, String str11, long j4, long j5, String str12, String str13,
            long j6, String str14) {
        k7.j_2.e("clientCaptureId", str);
        k7.j_2.e("channel", str2);
        k7.j_2.e("source", str3);
        k7.j_2.e("timeZone", str4);
        k7.j_2.e("preview", str5);
        k7.j_2.e("state", str6);
        k7.j_2.e("ownerSub", str12);
        this.seq = j;
        this.clientCaptureId = str;
        this.channel = str2;
        this.source = str3;
        this.capturedAt = j2;
        this.timeZone = str4;
        this.preview = str5;
        this.state = str6;
        this.attempts = i;
        this.nextAttemptAt = j3;
        this.lastError = str7;
        this.lastErrorId = str8;
        this.offline = z;
        this.localFailures = i2;
        this.step = str9;
        this.awaitingLogin = z2;
        this.contextJson = str10;
        this.preparedJson = str11;
        this.leaseUntil = j4;
        this.createdAt = j5;
        this.ownerSub = str12;
        this.environmentId = str13;
        this.holdUntil = j6;
        this.appendTo = str14;
    }

    /**
     * Each replaceable field has one bit in i3, equal to 1 shifted left by its constructor
     * position. A set bit keeps the original value and a clear bit takes the matching argument.
     * The bits are channel 4, preview 64, state 128, attempts 256, nextAttemptAt 512, lastError
     * 1024, lastErrorId 2048, offline 4096, localFailures 8192, step 16384, awaitingLogin 32768,
     * preparedJson 131072 and leaseUntil 262144.
     */
    public static OutboxCaptureRow copy(OutboxCaptureRow outboxCaptureRow, String str, String str2, String str3, int i, long j, String str4, String str5, boolean z, int i2, String str6, boolean z2, String str7, long j2, int i3) {
        long j3 = outboxCaptureRow.seq;
        String str8 = outboxCaptureRow.clientCaptureId;
        String str9 = (i3 & 4) != 0 ? outboxCaptureRow.channel : str;
        String str10 = outboxCaptureRow.source;
        long j4 = outboxCaptureRow.capturedAt;
        String str11 = outboxCaptureRow.timeZone;
        String str12 = (i3 & 64) != 0 ? outboxCaptureRow.preview : str2;
        // Looking at just these three bits: with 4 and 64 set and 128 clear, channel and preview
        // keep their old values while state becomes str3. An argument passed under a set bit is
        // ignored.
        String str13 = (i3 & 128) != 0 ? outboxCaptureRow.state : str3;
        int i4 = (i3 & 256) != 0 ? outboxCaptureRow.attempts : i;
        long j5 = (i3 & 512) != 0 ? outboxCaptureRow.nextAttemptAt : j;
        String str14 = (i3 & 1024) != 0 ? outboxCaptureRow.lastError : str4;
        String str15 = (i3 & 2048) != 0 ? outboxCaptureRow.lastErrorId : str5;
        boolean z3 = (i3 & 4096) != 0 ? outboxCaptureRow.offline : z;
        int i5 = (i3 & 8192) != 0 ? outboxCaptureRow.localFailures : i2;
        String str16 = (i3 & 16384) != 0 ? outboxCaptureRow.step : str6;
        boolean z4 = (i3 & 32768) != 0 ? outboxCaptureRow.awaitingLogin : z2;
        String str17 = outboxCaptureRow.contextJson;
        String str18 = (i3 & 131072) != 0 ? outboxCaptureRow.preparedJson : str7;
        long j6 = (i3 & 262144) != 0 ? outboxCaptureRow.leaseUntil : j2;
        long j7 = outboxCaptureRow.createdAt;
        String str19 = outboxCaptureRow.ownerSub;
        String str20 = outboxCaptureRow.environmentId;
        long j8 = outboxCaptureRow.holdUntil;
        String str21 = outboxCaptureRow.appendTo;
        outboxCaptureRow.getClass();
        // The checks run again on the resolved values, so a replaced channel, preview or state
        // goes through the same k7.j_2.e calls as the constructor's arguments.
        k7.j_2.e("clientCaptureId", str8);
        k7.j_2.e("channel", str9);
        k7.j_2.e("source", str10);
        k7.j_2.e("timeZone", str11);
        k7.j_2.e("preview", str12);
        k7.j_2.e("state", str13);
        k7.j_2.e("ownerSub", str19);
        return new OutboxCaptureRow(j3, str8, str9, str10, j4, str11, str12, str13, i4, j5, str14, str15, z3, i5, str16, z4, str17, str18, j6, j7, str19, str20, j8, str21);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutboxCaptureRow)) {
            return false;
        }
        OutboxCaptureRow outboxCaptureRow = (OutboxCaptureRow) obj;
        // Rows are equal only if all twenty-four fields match. A shared seq or clientCaptureId
        // alone does not make two rows equal, so a copy with a new state or attempts count is a
        // different value.
        return this.seq == outboxCaptureRow.seq && k7.j_2.a(this.clientCaptureId, outboxCaptureRow.clientCaptureId) && k7.j_2.a(this.channel, outboxCaptureRow.channel) && k7.j_2.a(this.source, outboxCaptureRow.source) && this.capturedAt == outboxCaptureRow.capturedAt && k7.j_2.a(this.timeZone, outboxCaptureRow.timeZone) && k7.j_2.a(this.preview, outboxCaptureRow.preview) && k7.j_2.a(this.state, outboxCaptureRow.state) && this.attempts == outboxCaptureRow.attempts && this.nextAttemptAt == outboxCaptureRow.nextAttemptAt && k7.j_2.a(this.lastError, outboxCaptureRow.lastError) && k7.j_2.a(this.lastErrorId, outboxCaptureRow.lastErrorId) && this.offline == outboxCaptureRow.offline && this.localFailures == outboxCaptureRow.localFailures && k7.j_2.a(this.step, outboxCaptureRow.step) && this.awaitingLogin == outboxCaptureRow.awaitingLogin && k7.j_2.a(this.contextJson, outboxCaptureRow.contextJson) && k7.j_2.a(this.preparedJson, outboxCaptureRow.preparedJson) && this.leaseUntil == outboxCaptureRow.leaseUntil && this.createdAt == outboxCaptureRow.createdAt && k7.j_2.a(this.ownerSub, outboxCaptureRow.ownerSub) && k7.j_2.a(this.environmentId, outboxCaptureRow.environmentId) && this.holdUntil == outboxCaptureRow.holdUntil && k7.j_2.a(this.appendTo, outboxCaptureRow.appendTo);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and null strings add 0. equals
        // and hashCode must keep the same set of fields, because hashing a field that equals
        // ignores would let equal rows hash differently.
        int iC = RowFormat.mixLong(Markup.mixHash(this.source, Markup.mixHash(this.channel, Markup.mixHash(this.clientCaptureId, Long.hashCode(this.seq) * 31, 31), 31), 31), 31, this.capturedAt);
        int iC2 = RowFormat.mixLong(RowFormat.mixInt(this.attempts, Markup.mixHash(this.state, Markup.mixHash(this.preview, Markup.mixHash(this.timeZone, iC, 31), 31), 31), 31), 31, this.nextAttemptAt);
        String str = this.lastError;
        int iHashCode = (iC2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.lastErrorId;
        int iB = RowFormat.mixInt(this.localFailures, RowFormat.mixBoolean((iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.offline), 31);
        String str3 = this.step;
        int iD = RowFormat.mixBoolean((iB + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.awaitingLogin);
        String str4 = this.contextJson;
        int iHashCode2 = (iD + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.preparedJson;
        int iC3 = Markup.mixHash(this.ownerSub, RowFormat.mixLong(RowFormat.mixLong((iHashCode2 + (str5 == null ? 0 : str5.hashCode())) * 31, 31, this.leaseUntil), 31, this.createdAt), 31);
        String str6 = this.environmentId;
        int iC4 = RowFormat.mixLong((iC3 + (str6 == null ? 0 : str6.hashCode())) * 31, 31, this.holdUntil);
        String str7 = this.appendTo;
        return iC4 + (str7 != null ? str7.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, including the full contextJson and preparedJson
        // text.
        StringBuilder sbR = new StringBuilder("OutboxCaptureRow(seq=");
        sbR.append(this.seq);
        sbR.append(", clientCaptureId=");
        sbR.append(this.clientCaptureId);
        RowFormat.appendAll(sbR, ", channel=", this.channel, ", source=", this.source);
        sbR.append(", capturedAt=");
        sbR.append(this.capturedAt);
        sbR.append(", timeZone=");
        RowFormat.appendAll(sbR, this.timeZone, ", preview=", this.preview, ", state=");
        sbR.append(this.state);
        sbR.append(", attempts=");
        sbR.append(this.attempts);
        sbR.append(", nextAttemptAt=");
        sbR.append(this.nextAttemptAt);
        sbR.append(", lastError=");
        sbR.append(this.lastError);
        sbR.append(", lastErrorId=");
        sbR.append(this.lastErrorId);
        sbR.append(", offline=");
        sbR.append(this.offline);
        sbR.append(", localFailures=");
        sbR.append(this.localFailures);
        sbR.append(", step=");
        sbR.append(this.step);
        sbR.append(", awaitingLogin=");
        sbR.append(this.awaitingLogin);
        sbR.append(", contextJson=");
        sbR.append(this.contextJson);
        sbR.append(", preparedJson=");
        sbR.append(this.preparedJson);
        sbR.append(", leaseUntil=");
        sbR.append(this.leaseUntil);
        sbR.append(", createdAt=");
        sbR.append(this.createdAt);
        sbR.append(", ownerSub=");
        RowFormat.appendAll(sbR, this.ownerSub, ", environmentId=", this.environmentId, ", holdUntil=");
        sbR.append(this.holdUntil);
        sbR.append(", appendTo=");
        sbR.append(this.appendTo);
        sbR.append(")");
        return sbR.toString();
    }
}
