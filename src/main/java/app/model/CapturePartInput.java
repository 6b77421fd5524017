/*
 * Immutable record of one captured part: a required kind plus fourteen optional values such as
 * text, url, file lists, frames, pages, extracted device data, an error and a duration. Values
 * come in through one of two constructors. The direct one takes explicit arguments and always
 * leaves devText null. The serializer-facing one receives a bitmask of the fields seen in the
 * input and sets every field whose bit is clear to null. equals, hashCode and toString all cover
 * the same fifteen fields in the same order, so two instances are equal only when every field
 * matches.
 */
package app.model;

import app.sayit.tasks.StringBuilders;
import app.tasks.TaskLambda;
import u0.StringAppender;
import u6.Lazy;
import u6.LazyThreadSafetyMode;

import k7.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import app.extract.DeviceExtract;

public final class CapturePartInput {
    /**
     * Shared companion whose serializer() hands out CapturePartInputSerializer.INSTANCE.
     */
    public static final CapturePartInputCompanion Companion = new CapturePartInputCompanion();
    /**
     * Holds one slot per serialized field, in the order of the seen-bitmask constructor. Only
     * slots 5, 6 and 7, which line up with files, frames and pages, hold lazily built entries; the
     * rest stay null.
     */
    public static final Lazy[] partSerializers;
    public final String devText;
    public final String error;
    public final Long durationMs;
    public final DeviceExtract extracted;
    public final List files;
    public final List frames;
    public final List pages;
    public final String fileName;
    public final String kind;
    public final String url;
    public final String origin;
    public final String text;
    public final String file;
    public final String poster;
    public final Boolean deviceReadsLinks;

    static {
        TaskLambda taskLambda = new TaskLambda(23);
        // PUBLICATION mode lets several threads run the initializer at once and keeps the first
        // finished value for all of them, so no lock is taken.
        kotlin.LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        partSerializers = new Lazy[]{null, null, null, null, null, u6.a_2.lazy(lazyMode, taskLambda), u6.a_2.lazy(lazyMode, new TaskLambda(24)), u6.a_2.lazy(lazyMode, new TaskLambda(25)), null, null, null, null, null, null, null};
    }

    /**
     * Direct constructor: kind must be non-null and every other argument may be null. devText
     * cannot be supplied here, so instances built this way always have devText null.
     */
    public CapturePartInput(String kind, String origin, String text, String url, String file, ArrayList files, ArrayList frames, ArrayList pages, String poster, String fileName, DeviceExtract extracted, String error, Long durationMs, Boolean deviceReadsLinks) {
        // Fails at once on a null kind, which hashCode relies on when it calls kind.hashCode()
        // without a check.
        Intrinsics.checkNotNullParameter("kind", kind);
        this.kind = kind;
        this.origin = origin;
        this.text = text;
        this.url = url;
        this.file = file;
        this.files = files;
        this.frames = frames;
        this.pages = pages;
        this.poster = poster;
        this.fileName = fileName;
        this.extracted = extracted;
        this.error = error;
        this.durationMs = durationMs;
        this.devText = null;
        this.deviceReadsLinks = deviceReadsLinks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapturePartInput)) {
            return false;
        }
        CapturePartInput capturePartInput = (CapturePartInput) obj;
        // Each field is compared with a null-safe equality, so two nulls match; list fields
        // compare by List.equals, which means by contents and order.
        if (!Intrinsics.areEqual(this.kind, capturePartInput.kind) || !Intrinsics.areEqual(this.origin, capturePartInput.origin) || !Intrinsics.areEqual(this.text, capturePartInput.text) || !Intrinsics.areEqual(this.url, capturePartInput.url) || !Intrinsics.areEqual(this.file, capturePartInput.file) || !Intrinsics.areEqual(this.files, capturePartInput.files) || !Intrinsics.areEqual(this.frames, capturePartInput.frames) || !Intrinsics.areEqual(this.pages, capturePartInput.pages) || !Intrinsics.areEqual(this.poster, capturePartInput.poster) || !Intrinsics.areEqual(this.fileName, capturePartInput.fileName) || !Intrinsics.areEqual(this.extracted, capturePartInput.extracted) || !Intrinsics.areEqual(this.error, capturePartInput.error) || !Intrinsics.areEqual(this.durationMs, capturePartInput.durationMs) || !Intrinsics.areEqual(this.devText, capturePartInput.devText) || !Intrinsics.areEqual(this.deviceReadsLinks, capturePartInput.deviceReadsLinks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the usual 31-based hash in field order: each step multiplies the running value by
        // 31, and a null field adds 0. With only kind set, the result is kind.hashCode()
        // multiplied by 31 fourteen times, wrapping on int overflow.
        int result = this.kind.hashCode() * 31;
        String origin = this.origin;
        if (origin != null) {
            result = origin.hashCode() + result;
        }
        result *= 31;
        String text = this.text;
        if (text != null) {
            result = text.hashCode() + result;
        }
        result *= 31;
        String url = this.url;
        if (url != null) {
            result = url.hashCode() + result;
        }
        result *= 31;
        String file = this.file;
        if (file != null) {
            result = file.hashCode() + result;
        }
        result *= 31;
        List files = this.files;
        if (files != null) {
            result = files.hashCode() + result;
        }
        result *= 31;
        List frames = this.frames;
        if (frames != null) {
            result = frames.hashCode() + result;
        }
        result *= 31;
        List pages = this.pages;
        if (pages != null) {
            result = pages.hashCode() + result;
        }
        result *= 31;
        String poster = this.poster;
        if (poster != null) {
            result = poster.hashCode() + result;
        }
        result *= 31;
        String fileName = this.fileName;
        if (fileName != null) {
            result = fileName.hashCode() + result;
        }
        result *= 31;
        DeviceExtract extracted = this.extracted;
        if (extracted != null) {
            result = extracted.hashCode() + result;
        }
        result *= 31;
        String error = this.error;
        if (error != null) {
            result = error.hashCode() + result;
        }
        result *= 31;
        Long durationMs = this.durationMs;
        if (durationMs != null) {
            result = durationMs.hashCode() + result;
        }
        result *= 31;
        String devText = this.devText;
        if (devText != null) {
            result = devText.hashCode() + result;
        }
        result *= 31;
        // The last field is added without a further multiply by 31, which ends the chain.
        int last = 0;
        Boolean deviceReadsLinks = this.deviceReadsLinks;
        if (deviceReadsLinks != null) {
            last = deviceReadsLinks.hashCode();
        }
        return result + last;
    }

    @Override
    public final String toString() {
        // Text takes the form CapturePartInput(kind=..., origin=..., ...) with every field named
        // in declaration order. Fields appended straight to the StringBuilder print null as the
        // word null.
        StringBuilder start = StringBuilders.start("CapturePartInput(kind=", this.kind, ", origin=", this.origin, ", text=");
        StringAppender.appendPairs(start, this.text, ", url=", this.url, ", file=");
        start.append(this.file);
        start.append(", files=");
        start.append(this.files);
        start.append(", frames=");
        start.append(this.frames);
        start.append(", pages=");
        start.append(this.pages);
        start.append(", poster=");
        StringAppender.appendPairs(start, this.poster, ", fileName=", this.fileName, ", extracted=");
        start.append(this.extracted);
        start.append(", error=");
        start.append(this.error);
        start.append(", durationMs=");
        start.append(this.durationMs);
        start.append(", devText=");
        start.append(this.devText);
        start.append(", deviceReadsLinks=");
        start.append(this.deviceReadsLinks);
        start.append(")");
        return start.toString();
    }

    /**
     * Deserialization constructor: bit n of seen is set when field n of the wire order was
     * present, from kind as bit 0 through deviceReadsLinks as bit 14. For example, seen = 9 (bits
     * 0 and 3) keeps kind and url and sets every other field to null, even if an argument was
     * passed for it.
     */
    public CapturePartInput(int seen, String kind, String origin, String text, String url, String file, List files, List frames, List pages, String poster, String fileName, DeviceExtract extracted, String error, Long durationMs, String devText, Boolean deviceReadsLinks) {
        // A clear bit 0 means kind was absent. The missing-field helper is then called with the
        // serializer's descriptor, and the throw after it stops construction from going on with
        // kind unset.
        if (1 != (seen & 1)) {
            i8.q0_2.throwMissingFieldException(seen, 1, CapturePartInputSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        // Each optional field follows the same rule: a clear bit yields null, and a set bit takes
        // the argument as given.
        if ((seen & 2) == 0) {
            this.origin = null;
        } else {
            this.origin = origin;
        }
        if ((seen & 4) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen & 8) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 16) == 0) {
            this.file = null;
        } else {
            this.file = file;
        }
        if ((seen & 32) == 0) {
            this.files = null;
        } else {
            this.files = files;
        }
        if ((seen & 64) == 0) {
            this.frames = null;
        } else {
            this.frames = frames;
        }
        if ((seen & 128) == 0) {
            this.pages = null;
        } else {
            this.pages = pages;
        }
        if ((seen & 256) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }
        if ((seen & 512) == 0) {
            this.fileName = null;
        } else {
            this.fileName = fileName;
        }
        if ((seen & 1024) == 0) {
            this.extracted = null;
        } else {
            this.extracted = extracted;
        }
        if ((seen & 2048) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen & 4096) == 0) {
            this.durationMs = null;
        } else {
            this.durationMs = durationMs;
        }
        // Only this path can make devText non-null.
        if ((seen & 8192) == 0) {
            this.devText = null;
        } else {
            this.devText = devText;
        }
        if ((seen & 16384) == 0) {
            this.deviceReadsLinks = null;
        } else {
            this.deviceReadsLinks = deviceReadsLinks;
        }
    }
}
