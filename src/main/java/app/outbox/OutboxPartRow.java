/*
 * Immutable value for one part of an outbox capture: its capture sequence, its position, its kind
 * and origin, and optional text, link, file, poster, duration and slice data. Equality, hashing
 * and printing cover every field, so two parts with identical values behave as the same key in
 * sets and maps. The shorter constructor builds a part with captureSeq fixed at 0 and no slice
 * data.
 */
package app.outbox;

import k7.Intrinsics;

public final class OutboxPartRow {

    /**
     * Sequence of the owning capture; it is always 0 for parts made through the shorter
     * constructor.
     */
    public final long captureSeq;

    /**
     * Position of the part; no range is checked, and equals compares it right after captureSeq.
     */
    public final int ord;

    public final String kind;

    public final String origin;

    /**
     * From text through slicesJson every field may be null; hashCode counts a null as 0 instead of
     * dereferencing it.
     */
    public final String text;

    public final String url;

    public final String filePath;

    public final String fileName;

    public final String mimeType;

    public final String posterPath;

    public final String posterName;

    /**
     * Boxed so that a part can carry no duration at all; null and zero are different values here.
     */
    public final Long durationMs;

    public final String slicesJson;

    public OutboxPartRow(long captureSeq, int ord, String kind, String origin, String text, String url, String filePath, String fileName, String mimeType, String posterPath, String posterName, Long durationMs, String slicesJson) {
        // Only kind and origin go through this check; every other argument is stored as given,
        // nulls included.
        Intrinsics.e("kind", kind);
        Intrinsics.e("origin", origin);
        this.captureSeq = captureSeq;
        this.ord = ord;
        this.kind = kind;
        this.origin = origin;
        this.text = text;
        this.url = url;
        this.filePath = filePath;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.posterPath = posterPath;
        this.posterName = posterName;
        this.durationMs = durationMs;
        this.slicesJson = slicesJson;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference is equal at once; otherwise the two primitive keys are compared first,
        // then each remaining field in declaration order, and all thirteen must match.
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutboxPartRow)) {
            return false;
        }
        OutboxPartRow row = (OutboxPartRow) other;
        if (this.captureSeq != row.captureSeq) {
            return false;
        }
        if (this.ord != row.ord) {
            return false;
        }
        if (!Intrinsics.a(this.kind, row.kind)) {
            return false;
        }
        if (!Intrinsics.a(this.origin, row.origin)) {
            return false;
        }
        if (!Intrinsics.a(this.text, row.text)) {
            return false;
        }
        if (!Intrinsics.a(this.url, row.url)) {
            return false;
        }
        if (!Intrinsics.a(this.filePath, row.filePath)) {
            return false;
        }
        if (!Intrinsics.a(this.fileName, row.fileName)) {
            return false;
        }
        if (!Intrinsics.a(this.mimeType, row.mimeType)) {
            return false;
        }
        if (!Intrinsics.a(this.posterPath, row.posterPath)) {
            return false;
        }
        if (!Intrinsics.a(this.posterName, row.posterName)) {
            return false;
        }
        if (!Intrinsics.a(this.durationMs, row.durationMs)) {
            return false;
        }
        return Intrinsics.a(this.slicesJson, row.slicesJson);
    }

    @Override
    public final int hashCode() {
        // Seeds from Long.hashCode(captureSeq) times 31, then folds in ord, kind and origin; each
        // later field is added and the sum multiplied by 31. With all nullable fields null the
        // result is this seed times 31 to the eighth power, with int overflow wrapping.
        int result = a0.i_2.f(this.origin, a0.i_2.f(this.kind, u0.a_2.b(this.ord, Long.hashCode(this.captureSeq) * 31, 31), 31), 31);
        String text = this.text;
        int hash1 = (result + (text == null ? 0 : text.hashCode())) * 31;
        String url = this.url;
        int hash2 = (hash1 + (url == null ? 0 : url.hashCode())) * 31;
        String filePath = this.filePath;
        int hash3 = (hash2 + (filePath == null ? 0 : filePath.hashCode())) * 31;
        String fileName = this.fileName;
        int hash4 = (hash3 + (fileName == null ? 0 : fileName.hashCode())) * 31;
        String mimeType = this.mimeType;
        int hash5 = (hash4 + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        String posterPath = this.posterPath;
        int hash6 = (hash5 + (posterPath == null ? 0 : posterPath.hashCode())) * 31;
        String posterName = this.posterName;
        int hash7 = (hash6 + (posterName == null ? 0 : posterName.hashCode())) * 31;
        Long durationMs = this.durationMs;
        int hash8 = (hash7 + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        String slicesJson = this.slicesJson;
        // slicesJson is added last without a further multiply by 31.
        return hash8 + (slicesJson != null ? slicesJson.hashCode() : 0);
    }

    /**
     * Builds a part not yet tied to a capture: captureSeq becomes 0 and slicesJson null, and the
     * other eleven values are passed through unchanged.
     */
    public OutboxPartRow(int ord, String kind, String origin, String text, String url, String filePath, String fileName, String mimeType, String posterPath, String posterName, Long durationMs) {
        this(0L, ord, kind, origin, text, url, filePath, fileName, mimeType, posterPath, posterName, durationMs, null);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; null fields appear as the text null.
        StringBuilder builder = new StringBuilder("OutboxPartRow(captureSeq=");
        builder.append(this.captureSeq);
        builder.append(", ord=");
        builder.append(this.ord);
        u0.a_2.m(builder, ", kind=", this.kind, ", origin=", this.origin);
        u0.a_2.m(builder, ", text=", this.text, ", url=", this.url);
        u0.a_2.m(builder, ", filePath=", this.filePath, ", fileName=", this.fileName);
        u0.a_2.m(builder, ", mimeType=", this.mimeType, ", posterPath=", this.posterPath);
        builder.append(", posterName=");
        builder.append(this.posterName);
        builder.append(", durationMs=");
        builder.append(this.durationMs);
        builder.append(", slicesJson=");
        builder.append(this.slicesJson);
        builder.append(")");
        return builder.toString();
    }
}
