/*
 * An immutable record of one prepared content part: a required kind and origin, optional text,
 * URL, duration, file name, extraction result, file, poster, error and flag, and three lists.
 * Decoding uses the bitmask constructor, which fills each field from its argument only when that
 * field's bit is set. Other code builds parts with the plain constructor or with copy. equals,
 * hashCode and toString all walk the fourteen fields in declaration order, and childSerializers
 * and both bitmasks use that same order, so a new field must be added to every one of them.
 */
package parts;

import app.ui3.DefaultLocalProvider;
import java.util.List;
import k7.Intrinsics;

public final class PreparedPart {
    public static final Companion Companion = new Companion();

    /** Lazily created serializers of the fields, by field position; null where none is needed. */
    public static final u6.h_2[] childSerializers;

    /**
     * Required. equals compares it by reference (!=), not with equals(), and hashCode reads it
     * without a null guard.
     */
    public final ButtonSize kind;

    public final String origin;

    public final String text;

    public final String url;

    public final Long durationMs;

    public final String fileName;

    public final CheckFail extracted;

    public final RuleRequest file;

    /**
     * When absent from the decoded input this becomes v6.r_2.e rather than null, as do frames and
     * pages; the scalar fields fall back to null instead.
     */
    public final List files;

    public final List frames;

    public final List pages;

    public final RuleRequest poster;

    public final String error;

    /**
     * copy sets this to TRUE unless bit 8192 of its mask keeps the old value.
     */
    public final Boolean deviceReadsLinks;

    static {
        // Entry 0 of the array belongs to kind, the first field, so this serializer is built for
        // it.
        DefaultLocalProvider kindSerializer = new DefaultLocalProvider(10);
        kotlin.LazyThreadSafetyMode mode = u6.i_2.PUBLICATION;
        // There are fourteen entries, one per field in declaration order; only kind (0) and the
        // lists files, frames and pages (8, 9, 10) get one, each wrapped by u6.a_2.c in
        // PUBLICATION mode, and the rest stay null.
        childSerializers = new u6.h_2[]{u6.a_2.c(mode, kindSerializer), null, null, null, null, null, null, null, u6.a_2.c(mode, new DefaultLocalProvider(11)), u6.a_2.c(mode, new DefaultLocalProvider(12)), u6.a_2.c(mode, new DefaultLocalProvider(13)), null, null, null};
    }

    /** Deserialization constructor: bits of {@code seen} mark the fields that were present. */
    public PreparedPart(int seen, ButtonSize kind, String origin, String text, String url, Long durationMs, String fileName, CheckFail extracted, RuleRequest file, List files, List frames, List pages, RuleRequest poster, String error, Boolean deviceReadsLinks) {
        // kind and origin are required
        if (3 != (seen & 3)) {
            // Both low bits must be set, since kind and origin have no default; e.g. seen = 5
            // (binary 101) gives seen & 3 = 1, so this branch is taken because origin is missing.
            // The throw null after this call is reached only if the call returns.
            i8.q0_2.e(seen, 3, PreparedPartSerializer.INSTANCE.d());
            throw null;
        }
        this.kind = kind;
        this.origin = origin;
        // Field n in declaration order (counting from 0) uses bit 1 << n: text 4, url 8,
        // durationMs 16 … deviceReadsLinks 8192. With a clear bit the argument is ignored even if
        // non-null; e.g. seen = 7 sets kind, origin and text, and every later field gets its
        // default.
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
            // The three lists default to v6.r_2.e, not to null.
            this.files = v6.r_2.e;
        } else {
            this.files = files;
        }
        if ((seen & 512) == 0) {
            this.frames = v6.r_2.e;
        } else {
            this.frames = frames;
        }
        if ((seen & 1024) == 0) {
            this.pages = v6.r_2.e;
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
     * Stores every argument exactly as given; unlike decoding, no defaults are applied, so lists
     * may arrive null here.
     */
    public PreparedPart(ButtonSize kind, String origin, String text, String url, Long durationMs, String fileName, CheckFail extracted, RuleRequest file, List files, List frames, List pages, RuleRequest poster, String error, Boolean deviceReadsLinks) {
        Intrinsics.e("kind", kind);
        Intrinsics.e("origin", origin);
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

    /** Copies the part; fields whose bit is set in {@code mask} are kept, and deviceReadsLinks becomes true unless kept. */
    public static PreparedPart copy(PreparedPart part, String text, String url, Long durationMs, String fileName, CheckFail extracted, RuleRequest file, List files, List frames, List pages, RuleRequest poster, String error, int mask) {
        // kind and origin always come from the source part; copy cannot change them.
        ButtonSize kind = part.kind;
        String origin = part.origin;
        // A set mask bit keeps the source's value, and a clear bit takes the argument; e.g. mask =
        // 12 (4 | 8) keeps text and url and takes every other field from the arguments.
        String newText = (mask & 4) != 0 ? part.text : text;
        String newUrl = (mask & 8) != 0 ? part.url : url;
        Long newDurationMs = (mask & 16) != 0 ? part.durationMs : durationMs;
        String newFileName = (mask & 32) != 0 ? part.fileName : fileName;
        CheckFail newExtracted = (mask & 64) != 0 ? part.extracted : extracted;
        RuleRequest newFile = (mask & 128) != 0 ? part.file : file;
        List newFiles = (mask & 256) != 0 ? part.files : files;
        List newFrames = (mask & 512) != 0 ? part.frames : frames;
        List newPages = (mask & 1024) != 0 ? part.pages : pages;
        RuleRequest newPoster = (mask & 2048) != 0 ? part.poster : poster;
        String newError = (mask & 4096) != 0 ? part.error : error;
        // There is no deviceReadsLinks parameter, so without bit 8192 the copy always gets TRUE,
        // whatever the source held.
        Boolean newDeviceReadsLinks = (mask & 8192) != 0 ? part.deviceReadsLinks : Boolean.TRUE;
        part.getClass();
        Intrinsics.e("kind", kind);
        Intrinsics.e("origin", origin);
        Intrinsics.e("files", newFiles);
        Intrinsics.e("frames", newFrames);
        Intrinsics.e("pages", newPages);
        return new PreparedPart(kind, origin, newText, newUrl, newDurationMs, newFileName, newExtracted, newFile, newFiles, newFrames, newPages, newPoster, newError, newDeviceReadsLinks);
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are checked in declaration order and the first difference returns false; kind
        // alone is compared by reference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedPart)) {
            return false;
        }
        PreparedPart that = (PreparedPart) obj;
        if (this.kind != that.kind) {
            return false;
        }
        if (!Intrinsics.a(this.origin, that.origin)) {
            return false;
        }
        if (!Intrinsics.a(this.text, that.text)) {
            return false;
        }
        if (!Intrinsics.a(this.url, that.url)) {
            return false;
        }
        if (!Intrinsics.a(this.durationMs, that.durationMs)) {
            return false;
        }
        if (!Intrinsics.a(this.fileName, that.fileName)) {
            return false;
        }
        if (!Intrinsics.a(this.extracted, that.extracted)) {
            return false;
        }
        if (!Intrinsics.a(this.file, that.file)) {
            return false;
        }
        if (!Intrinsics.a(this.files, that.files)) {
            return false;
        }
        if (!Intrinsics.a(this.frames, that.frames)) {
            return false;
        }
        if (!Intrinsics.a(this.pages, that.pages)) {
            return false;
        }
        if (!Intrinsics.a(this.poster, that.poster)) {
            return false;
        }
        if (!Intrinsics.a(this.error, that.error)) {
            return false;
        }
        if (!Intrinsics.a(this.deviceReadsLinks, that.deviceReadsLinks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme over the fields in declaration order; a null
        // optional field adds 0.
        int hash = this.kind.hashCode() * 31;
        int hash1 = a0.i_2.f(this.origin, hash, 31);
        String text = this.text;
        int hash2 = (hash1 + (text == null ? 0 : text.hashCode())) * 31;
        String url = this.url;
        int hash3 = (hash2 + (url == null ? 0 : url.hashCode())) * 31;
        Long durationMs = this.durationMs;
        int hash4 = (hash3 + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        String fileName = this.fileName;
        int hash5 = (hash4 + (fileName == null ? 0 : fileName.hashCode())) * 31;
        CheckFail extracted = this.extracted;
        int hash6 = (hash5 + (extracted == null ? 0 : extracted.hashCode())) * 31;
        RuleRequest file = this.file;
        int hash7 = (hash6 + (file == null ? 0 : file.hashCode())) * 31;
        int hash8 = a0.i_2.g(this.files, hash7, 31);
        int hash9 = a0.i_2.g(this.frames, hash8, 31);
        int hash10 = a0.i_2.g(this.pages, hash9, 31);
        RuleRequest poster = this.poster;
        int hash11 = (hash10 + (poster == null ? 0 : poster.hashCode())) * 31;
        String error = this.error;
        int hash12 = (hash11 + (error == null ? 0 : error.hashCode())) * 31;
        Boolean deviceReadsLinks = this.deviceReadsLinks;
        // The last field is added without a further multiply by 31.
        return hash12 + (deviceReadsLinks != null ? deviceReadsLinks.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order with their names.
        StringBuilder builder = new StringBuilder("PreparedPart(kind=");
        builder.append(this.kind);
        builder.append(", origin=");
        builder.append(this.origin);
        builder.append(", text=");
        u0.a_2.m(builder, this.text, ", url=", this.url, ", durationMs=");
        return builder.append(this.durationMs).append(", fileName=").append(this.fileName).append(", extracted=").append(this.extracted).append(", file=").append(this.file).append(", files=").append(this.files).append(", frames=").append(this.frames).append(", pages=").append(this.pages).append(", poster=").append(this.poster).append(", error=").append(this.error).append(", deviceReadsLinks=").append(this.deviceReadsLinks).append(")").toString();
    }
}
