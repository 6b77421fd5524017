/*
 * Immutable value type for one part of an outbox capture: its capture sequence and order position,
 * required kind and origin, and optional text, url, file, poster, duration and slice data. The
 * short constructor fixes captureSeq at 0 and slicesJson at null, while the full one sets all
 * thirteen fields. equals, hashCode and toString each cover all thirteen fields in the same order,
 * so two rows are equal exactly when every field matches, with two nulls counting as a match.
 */
package app.store;

import app.sayit.tasks.StringBuilders;
import k7.Intrinsics;
import u0.Hashing;

public final class OutboxPartRow {
    /**
     * Set to 0 when a row comes from the short constructor.
     */
    public final long captureSeq;
    public final Long durationMs;
    public final String fileName;
    public final String filePath;
    public final String kind;
    public final String mimeType;
    public final int ord;
    public final String origin;
    public final String posterName;
    public final String posterPath;
    public final String slicesJson;
    public final String text;
    public final String url;

    /**
     * Forwards its eleven arguments unchanged, in the same order, and supplies 0L for captureSeq
     * and null for slicesJson.
     */
    public OutboxPartRow(int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, Long l) {
        this(0L, i, str, str2, str3, str4, str5, str6, str7, str8, str9, l, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutboxPartRow)) {
            return false;
        }
        OutboxPartRow outboxPartRow = (OutboxPartRow) obj;
        // captureSeq and ord are compared with ==. Every other field, including the boxed
        // durationMs, goes through Intrinsics.areEqual, so a null on both sides compares equal.
        return this.captureSeq == outboxPartRow.captureSeq && this.ord == outboxPartRow.ord && Intrinsics.areEqual(this.kind, outboxPartRow.kind) && Intrinsics.areEqual(this.origin, outboxPartRow.origin) && Intrinsics.areEqual(this.text, outboxPartRow.text) && Intrinsics.areEqual(this.url, outboxPartRow.url) && Intrinsics.areEqual(this.filePath, outboxPartRow.filePath) && Intrinsics.areEqual(this.fileName, outboxPartRow.fileName) && Intrinsics.areEqual(this.mimeType, outboxPartRow.mimeType) && Intrinsics.areEqual(this.posterPath, outboxPartRow.posterPath) && Intrinsics.areEqual(this.posterName, outboxPartRow.posterName) && Intrinsics.areEqual(this.durationMs, outboxPartRow.durationMs) && Intrinsics.areEqual(this.slicesJson, outboxPartRow.slicesJson);
    }

    public int hashCode() {
        // The hash is built in the same field order as equals. Each step multiplies the running
        // value by 31 and adds the next field's hash, starting from captureSeq and ord.
        int iHashCode = Long.hashCode(this.captureSeq) * 31;
        int iCombineString = Hashing.combine(this.ord, iHashCode, 31);
        int iCombineString2 = StringBuilders.combineString(this.kind, iCombineString, 31);
        int iCombineString3 = StringBuilders.combineString(this.origin, iCombineString2, 31);
        String str = this.text;
        // A null field contributes 0 before the multiply, which keeps hashCode consistent with
        // equals treating two nulls as equal.
        int iHashCode2 = (iCombineString3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.url;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.filePath;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.fileName;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.mimeType;
        int iHashCode6 = (iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.posterPath;
        int iHashCode7 = (iHashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.posterName;
        int iHashCode8 = (iHashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Long l = this.durationMs;
        int iHashCode9 = (iHashCode8 + (l == null ? 0 : l.hashCode())) * 31;
        String str8 = this.slicesJson;
        // slicesJson is added last without a trailing multiply by 31, and a null slicesJson adds
        // 0.
        return iHashCode9 + (str8 != null ? str8.hashCode() : 0);
    }

    public String toString() {
        long j = this.captureSeq;
        int i = this.ord;
        String str = this.kind;
        String str2 = this.origin;
        String str3 = this.text;
        String str4 = this.url;
        String str5 = this.filePath;
        String str6 = this.fileName;
        String str7 = this.mimeType;
        String str8 = this.posterPath;
        String str9 = this.posterName;
        Long l = this.durationMs;
        String str10 = this.slicesJson;
        StringBuilder sb = new StringBuilder("OutboxPartRow(captureSeq=");
        sb.append(j);
        sb.append(", ord=");
        sb.append(i);
        sb.append(", kind=");
        sb.append(str);
        sb.append(", origin=");
        sb.append(str2);
        sb.append(", text=");
        sb.append(str3);
        sb.append(", url=");
        sb.append(str4);
        sb.append(", filePath=");
        // Hashing.appendFields appends its four strings in argument order: the filePath value, the
        // fileName label and value, and the mimeType label. The next append then supplies the
        // mimeType value.
        Hashing.appendFields(sb, str5, ", fileName=", str6, ", mimeType=");
        sb.append(str7);
        sb.append(", posterPath=");
        sb.append(str8);
        sb.append(", posterName=");
        sb.append(str9);
        sb.append(", durationMs=");
        sb.append(l);
        sb.append(", slicesJson=");
        sb.append(str10);
        sb.append(")");
        return sb.toString();
    }

    /**
     * kind and origin are checked for null before any field is assigned. All other reference
     * fields, including durationMs, may be null.
     */
    public OutboxPartRow(long j, int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, Long l, String str10) {
        Intrinsics.checkNotNullParameter("kind", str);
        Intrinsics.checkNotNullParameter("origin", str2);
        this.captureSeq = j;
        this.ord = i;
        this.kind = str;
        this.origin = str2;
        this.text = str3;
        this.url = str4;
        this.filePath = str5;
        this.fileName = str6;
        this.mimeType = str7;
        this.posterPath = str8;
        this.posterName = str9;
        this.durationMs = l;
        this.slicesJson = str10;
    }
}
