/*
 * Holds a session id, a source, a capture time and a list of parts, built from a presence bitmask
 * and compared, hashed and printed by value. The first three fields are required, and a missing
 * parts list becomes v6.r_2.e rather than null.
 */
package app.model;

import app.sayit.tasks.SerializerSupplier;
import app.sayit.tasks.StringBuilders;
import app.sayit.util.Hashing;
import java.util.List;

public final class DeviceJob {

    public static final DeviceJobCompanion Companion = new DeviceJobCompanion();

    // Serializers by field index, created on first use; only parts needs one
    public static final u6.h_2[] lazySerializers;

    public final String sessionId;

    public final String source;

    public final long capturedAt;

    public final List parts;

    static {
        SerializerSupplier supplier = new SerializerSupplier(26);
        lazySerializers = new u6.h_2[]{
                null, null, null,
                u6.a_2.c(u6.i_2.PUBLICATION, supplier)};
    }

    /**
     * Parameter order differs from field order: capturedAt is the second parameter but field 2, so
     * bits 0 to 2 are sessionId, source and capturedAt, and bit 3 is parts.
     */
    public DeviceJob(int seen, long capturedAt, String sessionId, String source, List parts) {

        // the first three fields are required
        if (7 != (seen & 7)) {
            i8.q0_2.e(seen, 7, DeviceJobSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionId = sessionId;
        this.source = source;
        this.capturedAt = capturedAt;
        if ((seen & 8) == 0) {
            this.parts = v6.r_2.e;
            return;
        }
        this.parts = parts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceJob)) {
            return false;
        }
        DeviceJob other = (DeviceJob) obj;
        if (!k7.j_2.a(sessionId, other.sessionId)) {
            return false;
        }
        if (!k7.j_2.a(source, other.source)) {
            return false;
        }
        if (capturedAt != other.capturedAt) {
            return false;
        }
        if (!k7.j_2.a(parts, other.parts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // sessionId and parts are dereferenced directly, so hashing needs both to be non-null;
        // capturedAt is mixed in through Hashing.c.
        int hash = sessionId.hashCode() * 31;
        int mixed = Hashing.c(StringBuilders.f(source, hash, 31), 31, capturedAt);
        return parts.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        return StringBuilders.q("DeviceJob(sessionId=", sessionId, ", source=", source, ", capturedAt=").append(capturedAt).append(", parts=").append(parts).append(")").toString();
    }
}
