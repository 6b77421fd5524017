/*
 * Immutable value for one part: a required index and kind, plus marker, url, mimeType, fileName
 * and size, which stay null unless flagged. The bitmask constructor checks its required bits
 * against the descriptor of DeviceJobPartSerializer from app.config2. equals and hashCode cover
 * the same seven fields in declaration order.
 */
package app.model;

import app.config2.DeviceJobPartSerializer;

import app.sayit.tasks.StringBuilders;
import util.Hashing;

public final class DeviceJobPart {

    public final int index;

    public final String kind;

    public final String marker;

    public final String url;

    public final String mimeType;

    public final String fileName;

    public final Long size;

    /**
     * seen carries one bit per field, from index at 1 and kind at 2 up to size at 64. Mask 3
     * requires only those two. For example, seen 11 (1+2+8) keeps url and sets marker, mimeType,
     * fileName and size to null whatever arguments are passed.
     */
    public DeviceJobPart(int seen, int index, String kind, String marker, String url, String mimeType, String fileName, Long size) {
        // A missing required bit sends seen, 3 and the descriptor to i8.q0_2.e. If that call
        // returns, throw null stops construction with a NullPointerException.
        if (3 != (seen & 3)) {
            i8.q0_2.e(seen, 3, DeviceJobPartSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.index = index;
        this.kind = kind;
        if ((seen & 4) == 0) {
            this.marker = null;
        } else {
            this.marker = marker;
        }
        if ((seen & 8) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 16) == 0) {
            this.mimeType = null;
        } else {
            this.mimeType = mimeType;
        }
        if ((seen & 32) == 0) {
            this.fileName = null;
        } else {
            this.fileName = fileName;
        }
        if ((seen & 64) == 0) {
            this.size = null;
        } else {
            this.size = size;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DeviceJobPart(index=");
        sb.append(this.index);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", marker=");
        Hashing.appendAll(sb, this.marker, ", url=", this.url, ", mimeType=");
        Hashing.appendAll(sb, this.mimeType, ", fileName=", this.fileName, ", size=");
        sb.append(this.size);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31 and null optional fields add 0. size is added
        // last without a final multiply.
        int result = Integer.hashCode(this.index) * 31;
        result = StringBuilders.combineString(this.kind, result, 31);
        String marker = this.marker;
        result = (result + (marker == null ? 0 : marker.hashCode())) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        String mimeType = this.mimeType;
        result = (result + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        String fileName = this.fileName;
        result = (result + (fileName == null ? 0 : fileName.hashCode())) * 31;
        Long size = this.size;
        return result + (size != null ? size.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceJobPart)) {
            return false;
        }
        DeviceJobPart deviceJobPart = (DeviceJobPart) other;
        // index is compared directly and the other six fields through k7.j_2.a, the same set
        // hashCode uses.
        return this.index == deviceJobPart.index && k7.j_2.a(this.kind, deviceJobPart.kind) && k7.j_2.a(this.marker, deviceJobPart.marker) && k7.j_2.a(this.url, deviceJobPart.url) && k7.j_2.a(this.mimeType, deviceJobPart.mimeType) && k7.j_2.a(this.fileName, deviceJobPart.fileName) && k7.j_2.a(this.size, deviceJobPart.size);
    }

    public static final DeviceJobPartCompanion Companion = new DeviceJobPartCompanion();
}
