/*
 * Serializable result row for one indexed entry, where only index is required and every other
 * field may be absent. The deserializing constructor reads a bit mask to decide which arguments to
 * keep and which to null out. The direct constructor stores its arguments as given. Equality,
 * hashing and toString cover all ten fields in declaration order.
 */
package app.capture;

import app.config2.SearchMode;
import app.config2.ValueFactory;
import java.util.ArrayList;
import java.util.List;
import lazy.Lazies;
import lazy.LazyMode;
import lazy.LazyValue;
import runtime.Intrinsics;
import serialization.MissingFieldHelper;

public final class DeviceResultEntry {
    public static final DeviceResultEntryCompanion Companion = new DeviceResultEntryCompanion();
    /**
     * One slot per field in declaration order. Only the three list fields (slots 6, 7 and 8) get
     * lazily built entries, from ValueFactory 5, 6 and 7; every other slot is null.
     */
    public static final LazyValue[] childSerializers = {null, null, null, null, null, null, Lazies.of(LazyMode.PUBLICATION, new ValueFactory(5)), Lazies.of(LazyMode.PUBLICATION, new ValueFactory(6)), Lazies.of(LazyMode.PUBLICATION, new ValueFactory(7)), null};
    public final int index;
    public final String error;
    public final Long durationMs;
    public final String fileName;
    public final SearchMode extracted;
    public final String file;
    public final List files;
    public final List frames;
    public final List pages;
    public final String poster;

    // Deserialization constructor; the bits in seen mark which fields were present.
    public DeviceResultEntry(int seen, int index, String error, Long durationMs, String fileName, SearchMode extracted, String file, List files, List frames, List pages, String poster) {
        // Bit 1 stands for index, the only required field. With seen=1 the entry keeps index and
        // every optional field becomes null.
        if (1 != (seen & 1)) {
            MissingFieldHelper.throwMissingFieldException(seen, 1, DeviceResultEntrySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.index = index;
        // Each optional field has its own bit: 2 error, 4 durationMs, 8 fileName, 16 extracted, 32
        // file, 64 files, 128 frames, 256 pages, 512 poster. For example, seen=517 (1+4+512) keeps
        // index, durationMs and poster, and nulls the rest even if arguments were passed.
        if ((seen & 2) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen & 4) == 0) {
            this.durationMs = null;
        } else {
            this.durationMs = durationMs;
        }
        if ((seen & 8) == 0) {
            this.fileName = null;
        } else {
            this.fileName = fileName;
        }
        if ((seen & 16) == 0) {
            this.extracted = null;
        } else {
            this.extracted = extracted;
        }
        if ((seen & 32) == 0) {
            this.file = null;
        } else {
            this.file = file;
        }
        if ((seen & 64) == 0) {
            this.files = null;
        } else {
            this.files = files;
        }
        if ((seen & 128) == 0) {
            this.frames = null;
        } else {
            this.frames = frames;
        }
        if ((seen & 256) == 0) {
            this.pages = null;
        } else {
            this.pages = pages;
        }
        if ((seen & 512) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }
    }

    /**
     * Direct constructor with no null checks. The three lists are taken as ArrayList and stored by
     * reference.
     */
    public DeviceResultEntry(int i, String str, Long l, String str2, SearchMode searchMode, String str3, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, String str4) {
        this.index = i;
        this.error = str;
        this.durationMs = l;
        this.fileName = str2;
        this.extracted = searchMode;
        this.file = str3;
        this.files = arrayList;
        this.frames = arrayList2;
        this.pages = arrayList3;
        this.poster = str4;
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
        // Index is compared as a primitive first. The remaining fields go through
        // Intrinsics.areEqual, which is used for every nullable field here.
        if (this.index != deviceResultEntry.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, deviceResultEntry.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationMs, deviceResultEntry.durationMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, deviceResultEntry.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extracted, deviceResultEntry.extracted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, deviceResultEntry.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.files, deviceResultEntry.files)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frames, deviceResultEntry.frames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pages, deviceResultEntry.pages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poster, deviceResultEntry.poster)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in field order. Each null field contributes 0 before the
        // next multiplication.
        int hashCode = Integer.hashCode(this.index) * 31;
        // Holds poster's hash, staying 0 when poster is null, since poster is added last without a
        // further multiply.
        int i = 0;
        String str = this.error;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.durationMs;
        int hashCode3 = (hashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.fileName;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        SearchMode searchMode = this.extracted;
        int hashCode5 = (hashCode4 + (searchMode == null ? 0 : searchMode.hashCode())) * 31;
        String str3 = this.file;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        List list = this.files;
        int hashCode7 = (hashCode6 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.frames;
        int hashCode8 = (hashCode7 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List list3 = this.pages;
        int hashCode9 = (hashCode8 + (list3 == null ? 0 : list3.hashCode())) * 31;
        String str4 = this.poster;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode9 + i;
    }

    @Override
    public final String toString() {
        // Nulls print as "null" through string concatenation, so absent fields stay visible in
        // logs.
        return "DeviceResultEntry(index=" + this.index + ", error=" + this.error + ", durationMs=" + this.durationMs + ", fileName=" + this.fileName + ", extracted=" + this.extracted + ", file=" + this.file + ", files=" + this.files + ", frames=" + this.frames + ", pages=" + this.pages + ", poster=" + this.poster + ")";
    }
}
