/*
 * Immutable value describing one indexed part of a session. Equality, hashing and a readable
 * string cover all eleven fields, and the fields are set only by the constructor.
 */
package app.outbox;

import app.sayit.jobs.Markup;
import u0.RowFormat;

public final class SessionPartRow {
    public final boolean awaitingDevice;
    public final String fileName;
    public final int frames;
    public final boolean hasPoster;
    public final int idx;
    public final String kind;
    public final String marker;
    public final String mimeType;
    public final String ownerSub;
    public final String sessionId;
    public final Long durationMs;

    /**
     * Arguments run ownerSub, sessionId, idx, kind, marker, mimeType, fileName, durationMs,
     * hasPoster, frames, awaitingDevice, which is not the order the fields are declared in.
     * ownerSub, sessionId and kind are passed to k7.j_2.e; marker, mimeType, fileName and
     * durationMs may be null, which is how hashCode treats them.
     */
    public SessionPartRow(String str, String str2, int i, String str3, String str4, String str5, String str6, Long l, boolean z, int i2, boolean z2) {
        k7.j_2.e("ownerSub", str);
        k7.j_2.e("sessionId", str2);
        k7.j_2.e("kind", str3);
        this.ownerSub = str;
        this.sessionId = str2;
        this.idx = i;
        this.kind = str3;
        this.marker = str4;
        this.mimeType = str5;
        this.fileName = str6;
        this.durationMs = l;
        this.hasPoster = z;
        this.frames = i2;
        this.awaitingDevice = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionPartRow)) {
            return false;
        }
        SessionPartRow sessionPartRow = (SessionPartRow) obj;
        // Two rows are equal only when all eleven fields match, so two rows with the same
        // sessionId and idx but different frames are distinct.
        return k7.j_2.a(this.ownerSub, sessionPartRow.ownerSub) && k7.j_2.a(this.sessionId, sessionPartRow.sessionId) && this.idx == sessionPartRow.idx && k7.j_2.a(this.kind, sessionPartRow.kind) && k7.j_2.a(this.marker, sessionPartRow.marker) && k7.j_2.a(this.mimeType, sessionPartRow.mimeType) && k7.j_2.a(this.fileName, sessionPartRow.fileName) && k7.j_2.a(this.durationMs, sessionPartRow.durationMs) && this.hasPoster == sessionPartRow.hasPoster && this.frames == sessionPartRow.frames && this.awaitingDevice == sessionPartRow.awaitingDevice;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, and a null field adds 0.
        // equals and hashCode must cover the same fields, because a field that is hashed but not
        // compared would let equal rows hash differently.
        int b = RowFormat.mixInt(this.idx, Markup.mixHash(this.sessionId, this.ownerSub.hashCode() * 31, 31), 31);
        int iF = Markup.mixHash(this.kind, b, 31);
        String str = this.marker;
        int iHashCode = (iF + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.mimeType;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.fileName;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long l = this.durationMs;
        return Boolean.hashCode(this.awaitingDevice) + RowFormat.mixInt(this.frames, RowFormat.mixBoolean((iHashCode3 + (l != null ? l.hashCode() : 0)) * 31, 31, this.hasPoster), 31);
    }

    @Override
    public final String toString() {
        // Fields print in constructor order; fileName and durationMs print as null when absent.
        StringBuilder sbR = Markup.openBuilder("SessionPartRow(ownerSub=", this.ownerSub, ", sessionId=", this.sessionId, ", idx=");
        sbR.append(this.idx);
        sbR.append(", kind=");
        sbR.append(this.kind);
        sbR.append(", marker=");
        RowFormat.appendAll(sbR, this.marker, ", mimeType=", this.mimeType, ", fileName=");
        sbR.append(this.fileName);
        sbR.append(", durationMs=");
        sbR.append(this.durationMs);
        sbR.append(", hasPoster=");
        sbR.append(this.hasPoster);
        sbR.append(", frames=");
        sbR.append(this.frames);
        sbR.append(", awaitingDevice=");
        sbR.append(this.awaitingDevice);
        sbR.append(")");
        return sbR.toString();
    }
}
