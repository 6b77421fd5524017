/*
 * Value type naming one media item of a session by sessionId and ref, with poster and original
 * flags and an optional frame, mimeType and fileName. Equality, hashing and toString all cover the
 * seven fields in declaration order.
 */
package app.sync2;

import app.sayit.tasks.StringBuilders;
import u0.HashUtils;

public class MediaRef {
    public final String sessionId;
    public final String ref;
    public final boolean poster;
    public final Integer frame;
    public final boolean original;
    public final String mimeType;
    public final String fileName;

    /**
     * Bits in i select defaults: a clear 4 gives poster true, a clear 16 gives original true, a
     * set 32 drops mimeType, a set 64 drops fileName, and frame is always null. For example, i =
     * 36 yields poster false, original true, mimeType null and the given fileName; bits 1, 2 and 8
     * are not read.
     */
    public MediaRef(String sessionId, String ref, String mimeType, String fileName, int i) {
        this(sessionId, ref, (i & 4) == 0, null, (i & 16) == 0, (i & 32) != 0 ? null : mimeType, (i & 64) != 0 ? null : fileName);
    }

    public MediaRef(String sessionId, String ref, boolean poster, Integer num, boolean original, String mimeType, String fileName) {
        // Only sessionId and ref go through k7.j_2.e; the remaining fields are stored exactly as
        // given.
        k7.j_2.e("sessionId", sessionId);
        k7.j_2.e("ref", ref);

        this.sessionId = sessionId;
        this.ref = ref;
        this.poster = poster;
        this.frame = num;
        this.original = original;
        this.mimeType = mimeType;
        this.fileName = fileName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaRef)) {
            return false;
        }
        MediaRef other = (MediaRef) obj;
        if (!k7.j_2.a(this.sessionId, other.sessionId)) {
            return false;
        }
        if (!k7.j_2.a(this.ref, other.ref)) {
            return false;
        }
        if (this.poster != other.poster) {
            return false;
        }
        if (!k7.j_2.a(this.frame, other.frame)) {
            return false;
        }
        if (this.original != other.original) {
            return false;
        }
        if (!k7.j_2.a(this.mimeType, other.mimeType)) {
            return false;
        }
        if (!k7.j_2.a(this.fileName, other.fileName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from sessionId's hash times 31 and folds in ref, poster, frame, original,
        // mimeType and fileName in that order; a null frame, mimeType or fileName adds 0.
        int mixBoolean = HashUtils.mixBoolean(StringBuilders.mixHash(this.ref, this.sessionId.hashCode() * 31, 31), 31, this.poster);
        Integer num = this.frame;
        int mixBoolean2 = (HashUtils.mixBoolean((mixBoolean + (num == null ? 0 : num.hashCode())) * 31, 31, this.original) + (this.mimeType == null ? 0 : mimeType.hashCode())) * 31;
        String str = this.fileName;
        return mixBoolean2 + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = StringBuilders.start("MediaRef(sessionId=", this.sessionId, ", ref=", this.ref, ", poster=");
        sb.append(this.poster);
        sb.append(", frame=");
        sb.append(this.frame);
        sb.append(", original=");
        sb.append(this.original);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", fileName=");
        return StringBuilders.finish(this.fileName, ")", sb);
    }
}
