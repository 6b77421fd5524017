/*
 * Bundles nineteen immutable fields (an index, a kind, text and URL data, blob and frame keys,
 * media details and device results) with value-style equals, hashCode and toString. There are two
 * constructors. A short one sets eight fields, gives origin a fixed literal and nulls the rest. A
 * bitmask one takes every field plus a mask of which fields were present: it requires the first
 * three and resets absent optional ones to null or false. lazySerializers is indexed in the same
 * field order as the mask bits, so position 13 and bit 0x2000 both mean blobKeys.
 */
package app.model;

import app.extract.DeviceExtract;
import app.sayit.tasks.SerializerSupplier;
import app.sayit.tasks.StringBuilders;
import app.sayit.util.Hashing;

public final class ArtifactPart {

    public static final ArtifactPartCompanion Companion = new ArtifactPartCompanion();

    // Serializers by field index, created on first use; only the list fields need one
    public static final u6.h_2[] lazySerializers;

    public final int index;

    public final String kind;

    public final String origin;

    public final String marker;

    public final String text;

    public final String url;

    public final String platform;

    public final String blobKey;

    public final String mimeType;

    public final String fileName;

    /**
     * size and durationMs are boxed Longs, so the mask constructor can leave them null when their
     * bits are clear.
     */
    public final Long size;

    public final String posterKey;

    public final Long durationMs;

    public final java.util.List blobKeys;

    public final java.util.List frameKeys;

    public final DeviceExtract extracted;

    public final boolean awaitingDevice;

    public final String deviceError;

    public final String devText;

    static {
        SerializerSupplier blobKeysSupplier = new SerializerSupplier(19);
        SerializerSupplier frameKeysSupplier = new SerializerSupplier(20);
        // PUBLICATION is Kotlin's lazy mode in which concurrent first calls may each run the
        // supplier, but all callers then see the first stored result.
        kotlin.LazyThreadSafetyMode mode = u6.i_2.PUBLICATION;
        // The array has one slot per field, 19 in all; only slots 13 (blobKeys) and 14 (frameKeys)
        // hold a lazy, and the rest stay null.
        lazySerializers = new u6.h_2[]{
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null,
                u6.a_2.c(mode, blobKeysSupplier),
                u6.a_2.c(mode, frameKeysSupplier),
                null, null, null, null};
    }

    /**
     * In this short constructor, origin gets a fixed non-null literal, and url, platform, blobKey,
     * size, posterKey, both key lists, extracted, deviceError and devText all start as null.
     */
    public ArtifactPart(int index, String kind, String marker, String text, String mimeType, String fileName, Long durationMs, boolean awaitingDevice) {
        k7.j_2.e("kind", kind);
        this.index = index;
        this.kind = kind;
        this.origin = "";
        this.marker = marker;
        this.text = text;
        this.url = null;
        this.platform = null;
        this.blobKey = null;
        this.mimeType = mimeType;
        this.fileName = fileName;
        this.size = null;
        this.posterKey = null;
        this.durationMs = durationMs;
        this.blobKeys = null;
        this.frameKeys = null;
        this.extracted = null;
        this.awaitingDevice = awaitingDevice;
        this.deviceError = null;
        this.devText = null;
    }

    /**
     * Compares all nineteen fields in declaration order and stops at the first difference; object
     * fields go through k7.j_2.a, while index and awaitingDevice use ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtifactPart)) {
            return false;
        }
        ArtifactPart other = (ArtifactPart) obj;
        if (index != other.index) {
            return false;
        }
        if (!k7.j_2.a(kind, other.kind)) {
            return false;
        }
        if (!k7.j_2.a(origin, other.origin)) {
            return false;
        }
        if (!k7.j_2.a(marker, other.marker)) {
            return false;
        }
        if (!k7.j_2.a(text, other.text)) {
            return false;
        }
        if (!k7.j_2.a(url, other.url)) {
            return false;
        }
        if (!k7.j_2.a(platform, other.platform)) {
            return false;
        }
        if (!k7.j_2.a(blobKey, other.blobKey)) {
            return false;
        }
        if (!k7.j_2.a(mimeType, other.mimeType)) {
            return false;
        }
        if (!k7.j_2.a(fileName, other.fileName)) {
            return false;
        }
        if (!k7.j_2.a(size, other.size)) {
            return false;
        }
        if (!k7.j_2.a(posterKey, other.posterKey)) {
            return false;
        }
        if (!k7.j_2.a(durationMs, other.durationMs)) {
            return false;
        }
        if (!k7.j_2.a(blobKeys, other.blobKeys)) {
            return false;
        }
        if (!k7.j_2.a(this.frameKeys, other.frameKeys)) {
            return false;
        }
        if (!k7.j_2.a(extracted, other.extracted)) {
            return false;
        }
        if (awaitingDevice != other.awaitingDevice) {
            return false;
        }
        if (!k7.j_2.a(deviceError, other.deviceError)) {
            return false;
        }
        if (!k7.j_2.a(devText, other.devText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order as hash = (hash + fieldHash) * 31, with a null field
        // adding 0; the last term, devText, is added without a final multiply.
        int hash = Integer.hashCode(index) * 31;
        hash = StringBuilders.f(kind, hash, 31);
        hash = StringBuilders.f(origin, hash, 31);
        hash = (hash + (marker == null ? 0 : marker.hashCode())) * 31;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        hash = (hash + (url == null ? 0 : url.hashCode())) * 31;
        hash = (hash + (platform == null ? 0 : platform.hashCode())) * 31;
        hash = (hash + (blobKey == null ? 0 : blobKey.hashCode())) * 31;
        hash = (hash + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        hash = (hash + (fileName == null ? 0 : fileName.hashCode())) * 31;
        hash = (hash + (size == null ? 0 : size.hashCode())) * 31;
        hash = (hash + (posterKey == null ? 0 : posterKey.hashCode())) * 31;
        hash = (hash + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        hash = (hash + (blobKeys == null ? 0 : blobKeys.hashCode())) * 31;
        hash = (hash + (frameKeys == null ? 0 : frameKeys.hashCode())) * 31;
        hash = (hash + (extracted == null ? 0 : extracted.hashCode())) * 31;
        hash = Hashing.d(hash, 31, awaitingDevice);
        hash = (hash + (deviceError == null ? 0 : deviceError.hashCode())) * 31;
        int nullHash = 0;
        return hash + (devText != null ? devText.hashCode() : nullHash);
    }

    @Override
    public final String toString() {
        // Produces ArtifactPart(index=..., kind=..., ...) with the labels in declaration order;
        // the Hashing.m and StringBuilders.m calls receive the middle and final values together
        // with their labels.
        StringBuilder builder = new StringBuilder("ArtifactPart(index=");
        builder.append(index);
        builder.append(", kind=");
        builder.append(kind);
        builder.append(", origin=");
        Hashing.m(builder, origin, ", marker=", marker, ", text=");
        Hashing.m(builder, text, ", url=", url, ", platform=");
        Hashing.m(builder, platform, ", blobKey=", blobKey, ", mimeType=");
        Hashing.m(builder, mimeType, ", fileName=", fileName, ", size=");
        StringBuilder tail = builder.append(size).append(", posterKey=").append(posterKey).append(", durationMs=").append(durationMs).append(", blobKeys=").append(blobKeys).append(", frameKeys=").append(frameKeys).append(", extracted=").append(extracted).append(", awaitingDevice=").append(awaitingDevice).append(", deviceError=").append(deviceError).append(", devText=");
        return StringBuilders.m(devText, ")", tail);
    }

    /**
     * Bit n of seen corresponds to field n, from index at bit 0 to devText at bit 18, and each
     * optional field keeps its argument only when its bit is set.
     */
    public ArtifactPart(int seen, int index, String kind, String origin, String marker, String text, String url, String platform, String blobKey, String mimeType, String fileName, Long size, String posterKey, Long durationMs, java.util.List blobKeys, java.util.List frameKeys, DeviceExtract extracted, boolean awaitingDevice, String deviceError, String devText) {

        // the first three fields are required
        if (7 != (seen & 7)) {
            // Example: seen 0x2003 lacks bit 2 (origin), so 0x2003 & 7 = 3 and this branch runs;
            // construction never reaches the field assignments below.
            i8.q0_2.e(seen, 7, ArtifactPartSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.index = index;
        this.kind = kind;
        this.origin = origin;
        // An absent optional field is forced to null even when an argument was passed, so a value
        // whose bit is clear is discarded.
        if ((seen & 8) == 0) {
            this.marker = null;
        } else {
            this.marker = marker;
        }
        if ((seen & 0x10) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen & 0x20) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 0x40) == 0) {
            this.platform = null;
        } else {
            this.platform = platform;
        }
        if ((seen & 0x80) == 0) {
            this.blobKey = null;
        } else {
            this.blobKey = blobKey;
        }
        if ((seen & 0x100) == 0) {
            this.mimeType = null;
        } else {
            this.mimeType = mimeType;
        }
        if ((seen & 0x200) == 0) {
            this.fileName = null;
        } else {
            this.fileName = fileName;
        }
        if ((seen & 0x400) == 0) {
            this.size = null;
        } else {
            this.size = size;
        }
        if ((seen & 0x800) == 0) {
            this.posterKey = null;
        } else {
            this.posterKey = posterKey;
        }
        if ((seen & 0x1000) == 0) {
            this.durationMs = null;
        } else {
            this.durationMs = durationMs;
        }
        if ((seen & 0x2000) == 0) {
            this.blobKeys = null;
        } else {
            this.blobKeys = blobKeys;
        }
        if ((seen & 0x4000) == 0) {
            this.frameKeys = null;
        } else {
            this.frameKeys = frameKeys;
        }
        // Bits 15 to 18 are written in decimal: 32768 = 0x8000, 65536 = 0x10000, 131072 = 0x20000
        // and 262144 = 0x40000.
        if ((32768 & seen) == 0) {
            this.extracted = null;
        } else {
            this.extracted = extracted;
        }
        // When bit 16 is clear, awaitingDevice falls back to false, since a boolean cannot be
        // null.
        this.awaitingDevice = (65536 & seen) == 0 ? false : awaitingDevice;
        if ((131072 & seen) == 0) {
            this.deviceError = null;
        } else {
            this.deviceError = deviceError;
        }
        if ((seen & 262144) == 0) {
            this.devText = null;
            return;
        }
        this.devText = devText;
    }
}
