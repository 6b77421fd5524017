package app.upload;

import app.model.DeviceExtract;
import app.model.SerializerFactory;
import java.util.ArrayList;
import java.util.List;

/**
 * One result entry keyed by index; every other field may be null. The mask constructor is used by
 * decoding, and the direct one stores its arguments as given.
 */
public final class DeviceResultEntry {
    public static final DeviceResultEntryCompanion Companion = new DeviceResultEntryCompanion();
    /**
     * Ten slots in descriptor order. Only 6, 7 and 8 (files, frames, pages) hold lazily created
     * serializers; the rest stay null.
     */
    public static final u6.h_2[] typeSerializers;

    public final String error;
    public final String file;
    public final String fileName;
    public final List files;
    public final List frames;

    public final Long durationMs;

    public final DeviceExtract extracted;

    public final List pages;
    public final String poster;
    public final int index;

    static {
        SerializerFactory serializerFactory = new SerializerFactory(29);
        kotlin.LazyThreadSafetyMode lazyMode = u6.i_2.PUBLICATION;
        // SerializerFactory(29), TokenProvider(0) and TokenProvider(1) back slots 6, 7 and 8
        // respectively.
        typeSerializers = new u6.h_2[]{null, null, null, null, null, null, u6.a_2.c(lazyMode, serializerFactory), u6.a_2.c(lazyMode, new TokenProvider(0)), u6.a_2.c(lazyMode, new TokenProvider(1)), null};
    }

    /**
     * Bit value 1 << n marks field n as present. A clear bit forces that field to null even when
     * an argument was passed; for example, mask 17 keeps only index and extracted.
     */
    public DeviceResultEntry(int mask, int index, String error, Long durationMs, String fileName, DeviceExtract extracted, String file, List files, List frames, List pages, String poster) {
        // only "index" is required; every other field is optional
        if (1 != (mask & 1)) {
            DeviceResultEntrySerializer deviceResultEntrySerializer = DeviceResultEntrySerializer.instance;
            // Reached only when index is absent; it is given the mask, the required bits 1 and the
            // descriptor.
            i8.q0_2.e(mask, 1, deviceResultEntrySerializer.d());
            throw null;
        }
        this.index = index;
        if ((mask & 2) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((mask & 4) == 0) {
            this.durationMs = null;
        } else {
            this.durationMs = durationMs;
        }
        if ((mask & 8) == 0) {
            this.fileName = null;
        } else {
            this.fileName = fileName;
        }
        if ((mask & 16) == 0) {
            this.extracted = null;
        } else {
            this.extracted = extracted;
        }
        if ((mask & 32) == 0) {
            this.file = null;
        } else {
            this.file = file;
        }
        if ((mask & 64) == 0) {
            this.files = null;
        } else {
            this.files = files;
        }
        if ((mask & 128) == 0) {
            this.frames = null;
        } else {
            this.frames = frames;
        }
        if ((mask & 256) == 0) {
            this.pages = null;
        } else {
            this.pages = pages;
        }
        if ((mask & 512) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceResultEntry)) {
            return false;
        }
        DeviceResultEntry deviceResultEntry = (DeviceResultEntry) obj;
        if (this.index != deviceResultEntry.index) {
            return false;
        }
        if (!k7.j_2.a(this.error, deviceResultEntry.error)) {
            return false;
        }
        if (!k7.j_2.a(this.durationMs, deviceResultEntry.durationMs)) {
            return false;
        }
        if (!k7.j_2.a(this.fileName, deviceResultEntry.fileName)) {
            return false;
        }
        if (!k7.j_2.a(this.extracted, deviceResultEntry.extracted)) {
            return false;
        }
        if (!k7.j_2.a(this.file, deviceResultEntry.file)) {
            return false;
        }
        if (!k7.j_2.a(this.files, deviceResultEntry.files)) {
            return false;
        }
        if (!k7.j_2.a(this.frames, deviceResultEntry.frames)) {
            return false;
        }
        if (!k7.j_2.a(this.pages, deviceResultEntry.pages)) {
            return false;
        }
        return k7.j_2.a(this.poster, deviceResultEntry.poster);
    }

    @Override
    public final int hashCode() {
        // Folds every field in declaration order with multiplier 31, counting null as 0. A field
        // added to equals needs adding here too.
        int hash = Integer.hashCode(this.index) * 31;
        String error = this.error;
        int posterHash = 0;
        int withError = (hash + (error == null ? 0 : error.hashCode())) * 31;
        Long durationMs = this.durationMs;
        int withDuration = (withError + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        String fileName = this.fileName;
        int withFileName = (withDuration + (fileName == null ? 0 : fileName.hashCode())) * 31;
        DeviceExtract extracted = this.extracted;
        int withExtracted = (withFileName + (extracted == null ? 0 : extracted.hashCode())) * 31;
        String file = this.file;
        int withFile = (withExtracted + (file == null ? 0 : file.hashCode())) * 31;
        List files = this.files;
        int withFiles = (withFile + (files == null ? 0 : files.hashCode())) * 31;
        List frames = this.frames;
        int withFrames = (withFiles + (frames == null ? 0 : frames.hashCode())) * 31;
        List pages = this.pages;
        int withPages = (withFrames + (pages == null ? 0 : pages.hashCode())) * 31;
        String poster = this.poster;
        if (poster != null) {
            posterHash = poster.hashCode();
        }
        return withPages + posterHash;
    }

    @Override
    public final String toString() {
        return "DeviceResultEntry(index=" + this.index + ", error=" + this.error + ", durationMs=" + this.durationMs
                + ", fileName=" + this.fileName + ", extracted=" + this.extracted + ", file=" + this.file + ", files="
                + this.files + ", frames=" + this.frames + ", pages=" + this.pages + ", poster=" + this.poster + ")";
    }

    /**
     * Direct constructor with no mask; every value, including nulls, is stored as given.
     */
    public DeviceResultEntry(int index, String error, Long durationMs, String fileName, DeviceExtract extracted, String file, ArrayList files, ArrayList frames, ArrayList pages, String poster) {
        this.index = index;
        this.error = error;
        this.durationMs = durationMs;
        this.fileName = fileName;
        this.extracted = extracted;
        this.file = file;
        this.files = files;
        this.frames = frames;
        this.pages = pages;
        this.poster = poster;
    }
}
