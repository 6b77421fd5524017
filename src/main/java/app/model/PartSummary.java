/*
 * Holds one part summary with eleven fields and builds it from decoded input. The constructor
 * takes a presence mask plus every field value, insists that index and kind were present, and
 * replaces each absent optional field with null, false or zero. equals and hashCode cover all
 * eleven fields. The static block sets up the companion and the per-field child serializer table
 * used for silences.
 */
package app.model;

import java.util.List;

public final class PartSummary {
    public static final CaptureSerializerCompanion Companion;
    public final Long durationMs;
    public final String fileName;
    public final int frames;
    public final boolean hasPoster;
    public final int index;
    public final Long interruptedAt;
    public final String kind;
    public final String marker;
    public final String mimeType;
    public final List silences;
    /**
     * Eleven slots, one per field in constructor order; only slot 10, for silences, is filled.
     */
    public static final u6.h_2[] $childSerializers;
    public final boolean awaitingDevice;

    @Override
    public final String toString() {
        return "PartSummary(index=" + this.index + ", kind=" + this.kind + ", marker=" + this.marker + ", mimeType=" + this.mimeType + ", fileName=" + this.fileName + ", durationMs=" + this.durationMs + ", hasPoster=" + this.hasPoster + ", frames=" + this.frames + ", awaitingDevice=" + this.awaitingDevice + ", interruptedAt=" + this.interruptedAt + ", silences=" + this.silences + ")";
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them, multiplying by 31 between
        // steps; each null reference field contributes 0 rather than calling hashCode on null.
        int result = Integer.hashCode(this.index) * 31;
        result = a0.i_2.f(this.kind, result, 31);
        int n = 0;
        String marker = this.marker;
        result = (result + ((marker == null) ? 0 : marker.hashCode())) * 31;
        marker = this.mimeType;
        result = (result + ((marker == null) ? 0 : marker.hashCode())) * 31;
        marker = this.fileName;
        result = (result + ((marker == null) ? 0 : marker.hashCode())) * 31;
        final Long durationMs = this.durationMs;
        result = u0.a_2.d((result + ((durationMs == null) ? 0 : durationMs.hashCode())) * 31, 31, this.hasPoster);
        result = u0.a_2.d(u0.a_2.b(this.frames, result, 31), 31, this.awaitingDevice);
        final Long interruptedAt = this.interruptedAt;
        result = (result + ((interruptedAt == null) ? 0 : interruptedAt.hashCode())) * 31;
        final List silences = this.silences;
        if (silences != null) {
            n = silences.hashCode();
        }
        return result + n;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartSummary)) {
            return false;
        }
        final PartSummary partSummary = (PartSummary)other;
        // Primitive fields are compared with == and reference fields through k7.j_2.a, following
        // the constructor's field order.
        return this.index == partSummary.index && k7.j_2.a(this.kind, partSummary.kind) && k7.j_2.a(this.marker, partSummary.marker) && k7.j_2.a(this.mimeType, partSummary.mimeType) && k7.j_2.a(this.fileName, partSummary.fileName) && k7.j_2.a(this.durationMs, partSummary.durationMs) && this.hasPoster == partSummary.hasPoster && this.frames == partSummary.frames && this.awaitingDevice == partSummary.awaitingDevice && k7.j_2.a(this.interruptedAt, partSummary.interruptedAt) && k7.j_2.a(this.silences, partSummary.silences);
    }

    // Bit n of seen is set when field n was present in the input; index and kind are required.
    public PartSummary(final int seen, final int index, final String kind, final String marker, final String mimeType, final String fileName, final Long durationMs, final boolean hasPoster, final int frames, final boolean awaitingDevice, final Long interruptedAt, final List silences) {
        // Mask 3 covers bits 0 and 1, which are index and kind. With seen = 5 (0b101), seen & 3 is
        // 1, so construction stops here: i8.q0_2.e gets the mask, the required bits and the
        // descriptor, and the throw ends the constructor even if that call returns.
        if (3 != (seen & 3)) {
            i8.q0_2.e(seen, 3, PartSummarySerializer.INSTANCE.d());
            throw null;
        }
        this.index = index;
        this.kind = kind;
        // Each optional field below falls back to a fixed default when its bit is clear: null for
        // marker, mimeType, fileName, durationMs, interruptedAt and silences, false for the two
        // flags, and 0 for frames. For seen = 0x403, only index, kind and silences come from the
        // arguments.
        if ((seen & 0x4) == 0) {
            this.marker = null;
        } else {
            this.marker = marker;
        }
        if ((seen & 0x8) == 0) {
            this.mimeType = null;
        } else {
            this.mimeType = mimeType;
        }
        if ((seen & 0x10) == 0) {
            this.fileName = null;
        } else {
            this.fileName = fileName;
        }
        if ((seen & 0x20) == 0) {
            this.durationMs = null;
        } else {
            this.durationMs = durationMs;
        }
        if ((seen & 0x40) == 0) {
            this.hasPoster = false;
        } else {
            this.hasPoster = hasPoster;
        }
        if ((seen & 0x80) == 0) {
            this.frames = 0;
        } else {
            this.frames = frames;
        }
        if ((seen & 0x100) == 0) {
            this.awaitingDevice = false;
        } else {
            this.awaitingDevice = awaitingDevice;
        }
        if ((seen & 0x200) == 0) {
            this.interruptedAt = null;
        } else {
            this.interruptedAt = interruptedAt;
        }
        if ((seen & 0x400) == 0) {
            this.silences = null;
            return;
        }
        this.silences = silences;
    }

    static {
        Companion = new CaptureSerializerCompanion();
        final SerializerFactory silencesSerializer = new SerializerFactory(1);
        // Slot 10 is built from SerializerFactory kind 1, whose b returns a list serializer over
        // SilenceSpanSerializer.INSTANCE.
        $childSerializers = new u6.h_2[] { null, null, null, null, null, null, null, null, null, null, u6.a_2.c(u6.i_2.PUBLICATION, silencesSerializer) };
    }
}
