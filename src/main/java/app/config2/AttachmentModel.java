/*
 * One part of a session as its summary lists it: its index and kind (both required), then the
 * optional marker, media type, file name, duration, poster flag, frame count, whether the device
 * still has to read it, when its recording was interrupted, and its silent spans. Built by
 * PartSummarySerializer from the mask of the elements it read; an absent element takes null,
 * false or 0.
 */
package app.config2;

import app.model.SilenceSpanSerializer;
import java.util.List;
import java.util.Objects;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class AttachmentModel {
    /** Only slot 10, silences, has an element serializer. */
    public static final u6.h_2[] childSerializers = {null, null, null, null, null, null, null, null, null, null,
            u6.a_2.c(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer<>(SilenceSpanSerializer.INSTANCE))};

    public final int index;
    public final String kind;
    public final String marker;
    public final String mimeType;
    public final String fileName;
    public final Long durationMs;
    public final boolean hasPoster;
    public final int frames;
    public final boolean awaitingDevice;
    public final Long interruptedAt;
    public final List silences;

    public AttachmentModel(int seen, int index, String kind, String marker, String mimeType, String fileName, Long durationMs,
            boolean hasPoster, int frames, boolean awaitingDevice, Long interruptedAt, List silences) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PartSummarySerializer.INSTANCE.getDescriptor());
        }
        this.index = index;
        this.kind = kind;
        this.marker = (seen & 0x4) == 0 ? null : marker;
        this.mimeType = (seen & 0x8) == 0 ? null : mimeType;
        this.fileName = (seen & 0x10) == 0 ? null : fileName;
        this.durationMs = (seen & 0x20) == 0 ? null : durationMs;
        this.hasPoster = (seen & 0x40) != 0 && hasPoster;
        this.frames = (seen & 0x80) == 0 ? 0 : frames;
        this.awaitingDevice = (seen & 0x100) != 0 && awaitingDevice;
        this.interruptedAt = (seen & 0x200) == 0 ? null : interruptedAt;
        this.silences = (seen & 0x400) == 0 ? null : silences;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentModel)) {
            return false;
        }
        AttachmentModel that = (AttachmentModel) other;
        return index == that.index && kind.equals(that.kind) && Objects.equals(marker, that.marker)
                && Objects.equals(mimeType, that.mimeType) && Objects.equals(fileName, that.fileName)
                && Objects.equals(durationMs, that.durationMs) && hasPoster == that.hasPoster && frames == that.frames
                && awaitingDevice == that.awaitingDevice && Objects.equals(interruptedAt, that.interruptedAt)
                && Objects.equals(silences, that.silences);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, kind, marker, mimeType, fileName, durationMs, hasPoster, frames, awaitingDevice, interruptedAt, silences);
    }

    @Override
    public String toString() {
        return "PartSummary(index=" + index + ", kind=" + kind + ", marker=" + marker + ", mimeType=" + mimeType
                + ", fileName=" + fileName + ", durationMs=" + durationMs + ", hasPoster=" + hasPoster + ", frames=" + frames
                + ", awaitingDevice=" + awaitingDevice + ", interruptedAt=" + interruptedAt + ", silences=" + silences + ")";
    }
}
