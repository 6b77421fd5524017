/*
 * Holds twelve immutable fields, with value equality, hashing and text output. They are an id, a
 * session id, a channel, a source, a capture time, six optional strings and an optional parts
 * list. The short constructor sets the first five fields and parts and leaves the six optional
 * strings null. The mask constructor takes every field plus a presence bitmask whose first five
 * bits must all be set. lazySerializers has one slot per field, and only slot 11 (parts) holds a
 * serializer built lazily from ArtifactPartListSerializerFactory.
 */
package app.model;

import app.sayit.tasks.StringBuilders;
import app.sayit.util.Hashing;

public final class RawArtifact {

    public static final RawArtifactCompanion Companion = new RawArtifactCompanion();

    // Serializers by field index, created on first use; only parts needs one
    public static final u6.h_2[] lazySerializers;

    public final String id;

    public final String sessionId;

    public final String channel;

    public final String source;

    public final long capturedAt;

    public final String blobKey;

    public final String mimeType;

    public final String fileName;

    public final String url;

    public final String platform;

    public final String userNote;

    public final java.util.List parts;

    static {
        // Slot 11 matches the field index of parts and its mask bit 0x800.
        ArtifactPartListSerializerFactory supplier = new ArtifactPartListSerializerFactory();
        lazySerializers = new u6.h_2[]{
                null, null, null, null, null, null,
                null, null, null, null, null,
                u6.a_2.c(u6.i_2.PUBLICATION, supplier)};
    }

    /**
     * parts is stored as given, so a null argument stays null; the four strings are passed to
     * k7.j_2.e before assignment.
     */
    public RawArtifact(String id, String sessionId, String channel, String source, long capturedAt, java.util.ArrayList parts) {
        k7.j_2.e("id", id);
        k7.j_2.e("sessionId", sessionId);
        k7.j_2.e("channel", channel);
        k7.j_2.e("source", source);
        this.id = id;
        this.sessionId = sessionId;
        this.channel = channel;
        this.source = source;
        this.capturedAt = capturedAt;
        this.blobKey = null;
        this.mimeType = null;
        this.fileName = null;
        this.url = null;
        this.platform = null;
        this.userNote = null;
        this.parts = parts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawArtifact)) {
            return false;
        }
        RawArtifact other = (RawArtifact) obj;
        if (!k7.j_2.a(id, other.id)) {
            return false;
        }
        if (!k7.j_2.a(sessionId, other.sessionId)) {
            return false;
        }
        if (!k7.j_2.a(channel, other.channel)) {
            return false;
        }
        if (!k7.j_2.a(source, other.source)) {
            return false;
        }
        if (capturedAt != other.capturedAt) {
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
        if (!k7.j_2.a(url, other.url)) {
            return false;
        }
        if (!k7.j_2.a(platform, other.platform)) {
            return false;
        }
        if (!k7.j_2.a(userNote, other.userNote)) {
            return false;
        }
        if (!k7.j_2.a(parts, other.parts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced without a null check, while the six optional strings and parts add 0
        // when null; each step is (hash + fieldHash) * 31 except the final parts term.
        int hash = id.hashCode() * 31;
        hash = StringBuilders.f(sessionId, hash, 31);
        hash = StringBuilders.f(channel, hash, 31);
        int mixed = Hashing.c(StringBuilders.f(source, hash, 31), 31, capturedAt);
        int nullHash = 0;
        int h = (mixed + (blobKey == null ? 0 : blobKey.hashCode())) * 31;
        h = (h + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        h = (h + (fileName == null ? 0 : fileName.hashCode())) * 31;
        h = (h + (url == null ? 0 : url.hashCode())) * 31;
        h = (h + (platform == null ? 0 : platform.hashCode())) * 31;
        h = (h + (userNote == null ? 0 : userNote.hashCode())) * 31;
        return h + (parts != null ? parts.hashCode() : nullHash);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.q("RawArtifact(id=", id, ", sessionId=", sessionId, ", channel=");
        Hashing.m(builder, channel, ", source=", source, ", capturedAt=");
        builder.append(capturedAt);
        builder.append(", blobKey=");
        builder.append(blobKey);
        Hashing.m(builder, ", mimeType=", mimeType, ", fileName=", fileName);
        Hashing.m(builder, ", url=", url, ", platform=", platform);
        return builder.append(", userNote=").append(userNote).append(", parts=").append(parts).append(")").toString();
    }

    /**
     * Bit n of seen stands for field n, from id at bit 0 to parts at bit 11 (0x800).
     */
    public RawArtifact(int seen, String id, String sessionId, String channel, String source, long capturedAt, String blobKey, String mimeType, String fileName, String url, String platform, String userNote, java.util.List parts) {

        // the first five fields are required
        if (31 != (seen & 0x1f)) {
            // Example: seen 0x81F has bits 0 to 4 set, so 0x81F & 0x1F = 31 and the check passes;
            // 0x80F gives 15 and lands here, so no field is assigned.
            i8.q0_2.e(seen, 31, RawArtifactSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
        this.sessionId = sessionId;
        this.channel = channel;
        this.source = source;
        this.capturedAt = capturedAt;
        if ((seen & 0x20) == 0) {
            this.blobKey = null;
        } else {
            this.blobKey = blobKey;
        }
        if ((seen & 0x40) == 0) {
            this.mimeType = null;
        } else {
            this.mimeType = mimeType;
        }
        if ((seen & 0x80) == 0) {
            this.fileName = null;
        } else {
            this.fileName = fileName;
        }
        if ((seen & 0x100) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 0x200) == 0) {
            this.platform = null;
        } else {
            this.platform = platform;
        }
        if ((seen & 0x400) == 0) {
            this.userNote = null;
        } else {
            this.userNote = userNote;
        }
        // A missing parts list becomes null here, not an empty list, so code that reads parts must
        // allow null.
        if ((seen & 0x800) == 0) {
            this.parts = null;
            return;
        }
        this.parts = parts;
    }
}
