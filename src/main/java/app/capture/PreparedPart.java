/*
 * Holds one prepared part: required kind and origin strings, plus optional text, url, duration,
 * file name, extracted data, file references, file, frame and page lists, a poster and an error.
 * PreparedPartSerializer calls the bitmask constructor after decoding, and it keeps only the
 * fields whose bits were seen. The full constructor takes every field as given, and the short one
 * derives fields from a defaults mask. collectParts gathers every file reference, and equals,
 * hashCode and toString cover all fourteen fields.
 */
package app.capture;

import java.util.ArrayList;
import java.util.List;

import app.extract.DeviceExtract;

public final class PreparedPart {
    public static final PreparedPartCompanion Companion = new PreparedPartCompanion();
    /**
     * One entry per serialized element, non-null only at indices 8, 9 and 10, the list elements.
     * Each entry is a holder built by u6.a_2.c in PUBLICATION mode around a FileListSerializerFactory,
     * and the serializer reads it through getValue().
     */
    public static final u6.h_2[] childSerializers;
    public final String kind;
    public final String origin;
    public final String text;
    public final String url;
    public final Long durationMs;
    public final String fileName;
    public final DeviceExtract extracted;
    public final StoredFile file;
    public final List files;
    public final List frames;
    public final List pages;
    public final StoredFile poster;
    public final String error;
    public final Boolean deviceReadsLinks;

    static {
        FileListSerializerFactory filesSerializer = new FileListSerializerFactory(9);
        kotlin.LazyThreadSafetyMode mode = u6.i_2.PUBLICATION;
        childSerializers = new u6.h_2[]{null, null, null, null, null, null, null, null, u6.a_2.c(mode, filesSerializer), u6.a_2.c(mode, new FileListSerializerFactory(10)), u6.a_2.c(mode, new FileListSerializerFactory(11)), null, null, null};
    }

    /**
     * Bit i of seen marks element i as present, and a clear bit forces that field to null even
     * when an argument was passed. For seen = 3 | 16 = 19, only kind, origin and durationMs are
     * kept.
     */
    public PreparedPart(int seen, String kind, String origin, String text, String url, Long durationMs, String fileName, DeviceExtract extracted, StoredFile file, List files, List frames, List pages, StoredFile poster, String error, Boolean deviceReadsLinks) {
        // kind and origin are required
        if (3 != (seen & 3)) {
            // With either required bit clear, i8.q0_2.e receives seen, the required mask 3 and the
            // descriptor; the throw null after it means this path never yields an instance.
            i8.q0_2.e(seen, 3, PreparedPartSerializer.INSTANCE.d());
            throw null;
        }

        this.kind = kind;
        this.origin = origin;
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
            this.durationMs = null;
        } else {
            this.durationMs = durationMs;
        }

        if ((seen & 32) == 0) {
            this.fileName = null;
        } else {
            this.fileName = fileName;
        }

        if ((seen & 64) == 0) {
            this.extracted = null;
        } else {
            this.extracted = extracted;
        }

        if ((seen & 128) == 0) {
            this.file = null;
        } else {
            this.file = file;
        }

        if ((seen & 256) == 0) {
            this.files = null;
        } else {
            this.files = files;
        }

        if ((seen & 512) == 0) {
            this.frames = null;
        } else {
            this.frames = frames;
        }

        if ((seen & 1024) == 0) {
            this.pages = null;
        } else {
            this.pages = pages;
        }

        if ((seen & 2048) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }

        if ((seen & 4096) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }

        if ((seen & 8192) == 0) {
            this.deviceReadsLinks = null;
        } else {
            this.deviceReadsLinks = deviceReadsLinks;
        }

    }

    /**
     * Gathers file references in a fixed order: file, then files, frames and pages, then poster. A
     * null reference or list is replaced by v6.r_2.e before each B0 call, so every step gets a
     * list. The two single references go through io.sentry.config.a_2.L first.
     */
    public final ArrayList collectParts() {
        List empty = v6.r_2.e;
        StoredFile file = this.file;
        List single;
        if (file != null) {
            single = io.sentry.config.a_2.L(file);
        } else {
            single = empty;
        }

        List files = this.files;
        ArrayList withFiles = v6.m_2.B0(single, files == null ? empty : files);
        List frames = this.frames;
        ArrayList withFrames = v6.m_2.B0(withFiles, frames == null ? empty : frames);
        List pages = this.pages;
        ArrayList withPages = v6.m_2.B0(withFrames, pages == null ? empty : pages);
        StoredFile poster = this.poster;
        List posterList;
        if (poster != null) {
            posterList = io.sentry.config.a_2.L(poster);
        } else {
            posterList = empty;
        }

        return v6.m_2.B0(withPages, posterList);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PreparedPart)) {
            return false;
        } else {
            PreparedPart that = (PreparedPart) other;
            if (!k7.j_2.a(this.kind, that.kind)) {
                return false;
            } else if (!k7.j_2.a(this.origin, that.origin)) {
                return false;
            } else if (!k7.j_2.a(this.text, that.text)) {
                return false;
            } else if (!k7.j_2.a(this.url, that.url)) {
                return false;
            } else if (!k7.j_2.a(this.durationMs, that.durationMs)) {
                return false;
            } else if (!k7.j_2.a(this.fileName, that.fileName)) {
                return false;
            } else if (!k7.j_2.a(this.extracted, that.extracted)) {
                return false;
            } else if (!k7.j_2.a(this.file, that.file)) {
                return false;
            } else if (!k7.j_2.a(this.files, that.files)) {
                return false;
            } else if (!k7.j_2.a(this.frames, that.frames)) {
                return false;
            } else if (!k7.j_2.a(this.pages, that.pages)) {
                return false;
            } else if (!k7.j_2.a(this.poster, that.poster)) {
                return false;
            } else if (!k7.j_2.a(this.error, that.error)) {
                return false;
            } else {
                return k7.j_2.a(this.deviceReadsLinks, that.deviceReadsLinks);
            }
        }
    }

    @Override
    public final int hashCode() {
        // kind and origin are hashed without a null check, and each optional field adds 0 when
        // null.
        int result = this.kind.hashCode();
        result = result * 31 + this.origin.hashCode();
        result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
        result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
        result = result * 31 + (this.durationMs == null ? 0 : this.durationMs.hashCode());
        result = result * 31 + (this.fileName == null ? 0 : this.fileName.hashCode());
        result = result * 31 + (this.extracted == null ? 0 : this.extracted.hashCode());
        result = result * 31 + (this.file == null ? 0 : this.file.hashCode());
        result = result * 31 + (this.files == null ? 0 : this.files.hashCode());
        result = result * 31 + (this.frames == null ? 0 : this.frames.hashCode());
        result = result * 31 + (this.pages == null ? 0 : this.pages.hashCode());
        result = result * 31 + (this.poster == null ? 0 : this.poster.hashCode());
        result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
        result = result * 31 + (this.deviceReadsLinks == null ? 0 : this.deviceReadsLinks.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PreparedPart(kind=");
        builder.append(this.kind).append(", origin=").append(this.origin).append(", text=").append(this.text).append(", url=").append(this.url).append(", durationMs=").append(this.durationMs).append(", fileName=").append(this.fileName).append(", extracted=").append(this.extracted).append(", file=").append(this.file).append(", files=").append(this.files).append(", frames=").append(this.frames).append(", pages=").append(this.pages).append(", poster=").append(this.poster).append(", error=").append(this.error).append(", deviceReadsLinks=").append(this.deviceReadsLinks).append(")");
        return builder.toString();
    }

    /**
     * Assigns every field as given; unlike the bitmask constructor, no field is nulled by a mask.
     */
    public PreparedPart(String kind, String origin, String text, String url, Long durationMs, String fileName, DeviceExtract extracted, StoredFile file, ArrayList files, ArrayList frames, ArrayList pages, StoredFile poster, String error, Boolean deviceReadsLinks) {
        k7.j_2.e("kind", kind);
        k7.j_2.e("origin", origin);
        this.kind = kind;
        this.origin = origin;
        this.text = text;
        this.url = url;
        this.durationMs = durationMs;
        this.fileName = fileName;
        this.extracted = extracted;
        this.file = file;
        this.files = files;
        this.frames = frames;
        this.pages = pages;
        this.poster = poster;
        this.error = error;
        this.deviceReadsLinks = deviceReadsLinks;
    }

    /**
     * Uses the same bit values as the bitmask constructor, 4 for text, 8 for url and 0x1000 for
     * error, but here a set bit drops the field. Every other optional field is null. For defaults
     * = 4, text is dropped, url is kept and error gets the fixed message.
     */
    public PreparedPart(int defaults, String kind, String origin, String text, String url) {
        // unless bit 0x1000 is set, the part carries the "not supported on this device" error
        this(kind, origin, (defaults & 4) != 0 ? null : text, (defaults & 8) != 0 ? null : url, null, null, null, null, null, null, null,
                null,
                (defaults & 0x1000) == 0
                ? "\u8fd9\u53f0\u8bbe\u5907\u4e0a\u6ca1\u6709\u5904\u7406\u8fd9\u7c7b\u5185\u5bb9\u7684\u80fd\u529b"
                : null, null);
    }
}
