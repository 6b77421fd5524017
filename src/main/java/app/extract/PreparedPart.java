/*
 * Holds one prepared part of a share as fourteen values: kind and origin, which are required,
 * followed by optional fields. PreparedPartSerializer writes it and, when reading, builds it
 * through the mask constructor, which fills in defaults for every element missing from the input.
 * copy derives a changed part from an existing one. The static childSerializers array supplies the
 * serializers that PreparedPartSerializer reads by element index.
 */
package app.extract;

import app.sayit.tasks.StringBuilders;
import app.upload.TokenProvider;
import i8.q0_2;
import k7.Intrinsics;
import u0.a_2;
import v6.EmptyList;

import java.util.List;

/**
 * One prepared part. Every part has a kind and an origin; the other fields are optional, and the
 * three lists default to empty.
 */

public final class PreparedPart {
    public static final PreparedPartCompanion Companion = new PreparedPartCompanion();

    /**
     * Indexed like the serializer's elements: slot 0 serves kind and slots 8, 9 and 10 serve
     * files, frames and pages, while the null slots belong to elements whose serializers
     * PreparedPartSerializer names directly.
     */
    public static final u6.h_2[] childSerializers;
    public final Boolean deviceReadsLinks;
    public final String error;
    public final PreparedFile poster;
    public final List pages;
    public final List frames;
    public final List files;
    public final PreparedFile file;
    public final DeviceExtract extracted;
    public final String fileName;
    public final Long durationMs;
    public final String url;
    public final String text;
    public final String origin;
    public final ShareItemType kind;

    static {
        // Slot 0 comes from TokenProvider(29), and slots 8 to 10 come from DefaultValueFactory
        // indices 0 to 2. Each of those indices yields an ArrayListSerializer of PreparedFile, so
        // all three lists hold PreparedFile elements.
        TokenProvider tokenProvider = new TokenProvider(29);
        kotlin.LazyThreadSafetyMode lazyMode = u6.i_2.PUBLICATION;
        childSerializers = new u6.h_2[]{u6.a_2.c(lazyMode, tokenProvider), null, null, null, null, null, null, null, u6.a_2.c(lazyMode, new DefaultValueFactory(0)), u6.a_2.c(lazyMode, new DefaultValueFactory(1)), u6.a_2.c(lazyMode, new DefaultValueFactory(2)), null, null, null};
    }

    /**
     * Used after decoding: seen carries the bit 1 << i for each element index i present, in
     * descriptor order, so kind is 1, origin 2, text 4 and deviceReadsLinks 8192.
     */
    public PreparedPart(int seen, ShareItemType kind, String origin, String text, String url, Long durationMs, String fileName, DeviceExtract extracted, PreparedFile file, List files, List frames, List pages, PreparedFile poster, String error, Boolean deviceReadsLinks) {
        // A mask of 5, holding kind and text but no origin, gives 5 & 3 = 1, which sends it to
        // q0_2.e with the required mask 3 instead of building a part.
        if (3 != (seen & 3)) {
            q0_2.e(seen, 3, PreparedPartSerializer.INSTANCE.d());
            throw null;
        }
        this.kind = kind;
        this.origin = origin;
        // A clear bit means the element was absent, so the passed argument is ignored and the
        // field takes its default: null here and for every later field except the three lists.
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
        // One shared EmptyList.e instance stands in for absent files, frames and pages, and the
        // serializer compares against this same value to decide whether a list needs writing.
        java.util.List emptyList = EmptyList.e;
        if ((seen & 256) == 0) {
            this.files = emptyList;
        } else {
            this.files = files;
        }
        if ((seen & 512) == 0) {
            this.frames = emptyList;
        } else {
            this.frames = frames;
        }
        if ((seen & 1024) == 0) {
            this.pages = emptyList;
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

    // A set bit in the mask keeps the current value; deviceReadsLinks otherwise becomes true.
    public static PreparedPart copy(PreparedPart preparedPart, String text, String url, Long durationMs, String fileName, DeviceExtract extracted, PreparedFile file, List files, List frames, List pages, PreparedFile poster, String error, int mask) {
        // deviceReadsLinks has no parameter, so a clear bit 8192 gives it this TRUE. kind and
        // origin have no bits and are always carried over from preparedPart.
        Boolean readsLinksDefault = Boolean.TRUE;
        ShareItemType kind = preparedPart.kind;
        String origin = preparedPart.origin;
        // Bits use the same values as the decoding mask, from 4 for text up to 8192 for
        // deviceReadsLinks. For example, mask 16372 (every bit from 4 to 8192 except 8) keeps all
        // fields and replaces only url with the passed value.
        if ((mask & 4) != 0) {
            text = preparedPart.text;
        }
        String newText = text;
        if ((mask & 8) != 0) {
            url = preparedPart.url;
        }
        String newUrl = url;
        if ((mask & 16) != 0) {
            durationMs = preparedPart.durationMs;
        }
        Long newDurationMs = durationMs;
        if ((mask & 32) != 0) {
            fileName = preparedPart.fileName;
        }
        String newFileName = fileName;
        if ((mask & 64) != 0) {
            extracted = preparedPart.extracted;
        }
        DeviceExtract newExtracted = extracted;
        if ((mask & 128) != 0) {
            file = preparedPart.file;
        }
        PreparedFile newFile = file;
        List oldFiles = preparedPart.files;
        // With bit 256, 512 or 1024 clear, the passed list replaces the old one as given. A zero
        // mask therefore replaces every optional field with the arguments and sets
        // deviceReadsLinks to TRUE.
        List newFiles = (mask & 256) != 0 ? oldFiles : files;
        List oldFrames = preparedPart.frames;
        List newFrames = (mask & 512) != 0 ? oldFrames : frames;
        List oldPages = preparedPart.pages;
        List newPages = (mask & 1024) != 0 ? oldPages : pages;
        PreparedFile oldPoster = preparedPart.poster;
        PreparedFile newPoster = (mask & 2048) != 0 ? oldPoster : poster;
        String oldError = preparedPart.error;
        String newError = (mask & 4096) != 0 ? oldError : error;
        Boolean oldReadsLinks = preparedPart.deviceReadsLinks;
        Boolean newReadsLinks = (mask & 8192) != 0 ? oldReadsLinks : readsLinksDefault;
        preparedPart.getClass();
        Intrinsics.e("kind", kind);
        Intrinsics.e("origin", origin);
        Intrinsics.e("files", newFiles);
        Intrinsics.e("frames", newFrames);
        Intrinsics.e("pages", newPages);
        // The result goes through the plain constructor, so no mask defaults apply and passed
        // nulls stay null.
        return new PreparedPart(kind, origin, newText, newUrl, newDurationMs, newFileName, newExtracted, newFile, newFiles, newFrames, newPages, newPoster, newError, newReadsLinks);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedPart)) {
            return false;
        }
        PreparedPart preparedPart = (PreparedPart) obj;
        // kind is compared by reference with !=, while origin and every later field go through
        // Intrinsics.a in declaration order; the first mismatch returns false.
        if (this.kind != preparedPart.kind) {
            return false;
        }
        if (!Intrinsics.a(this.origin, preparedPart.origin) || !Intrinsics.a(this.text, preparedPart.text) || !Intrinsics.a(this.url, preparedPart.url) || !Intrinsics.a(this.durationMs, preparedPart.durationMs) || !Intrinsics.a(this.fileName, preparedPart.fileName) || !Intrinsics.a(this.extracted, preparedPart.extracted) || !Intrinsics.a(this.file, preparedPart.file) || !Intrinsics.a(this.files, preparedPart.files) || !Intrinsics.a(this.frames, preparedPart.frames) || !Intrinsics.a(this.pages, preparedPart.pages) || !Intrinsics.a(this.poster, preparedPart.poster) || !Intrinsics.a(this.error, preparedPart.error) || !Intrinsics.a(this.deviceReadsLinks, preparedPart.deviceReadsLinks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order. Each step written out here adds a field's hash to
        // the running value and multiplies by 31, with a null field adding 0, and deviceReadsLinks
        // is added last without the multiply.
        int withKind = this.kind.hashCode() * 31;
        int withOrigin = StringBuilders.hashStep(this.origin, withKind, 31);
        int readsLinksHash = 0;
        String text = this.text;
        int textHash = text == null ? 0 : text.hashCode();
        // For example, with withOrigin = 5 and text null, textHash is 0 and withText is (5 + 0) *
        // 31 = 155.
        int withText = (withOrigin  + textHash) * 31;
        String url = this.url;
        int withUrl = (withText + (url == null ? 0 : url.hashCode())) * 31;
        Long durationMs = this.durationMs;
        int withDuration = (withUrl + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        String fileName = this.fileName;
        int withFileName = (withDuration + (fileName == null ? 0 : fileName.hashCode())) * 31;
        DeviceExtract deviceExtract = this.extracted;
        int withExtracted = (withFileName + (deviceExtract == null ? 0 : deviceExtract.hashCode())) * 31;
        PreparedFile preparedFile = this.file;
        int withFile = (withExtracted + (preparedFile == null ? 0 : preparedFile.hashCode())) * 31;
        // files, then frames, then pages are folded in through hashListStep, each taking the
        // previous result as its running value.
        int withLists = StringBuilders.hashListStep(this.pages, StringBuilders.hashListStep(this.frames, StringBuilders.hashListStep(this.files, withFile, 31), 31), 31);
        PreparedFile poster = this.poster;
        int withPoster = (withLists + (poster == null ? 0 : poster.hashCode())) * 31;
        String error = this.error;
        int withError = (withPoster + (error == null ? 0 : error.hashCode())) * 31;
        Boolean readsLinks = this.deviceReadsLinks;
        if (readsLinks != null) {
            readsLinksHash = readsLinks.hashCode();
        }
        return withError + readsLinksHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PreparedPart(kind=");
        sb.append(this.kind);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(", text=");
        // The output names every field in declaration order; the text and url entries are passed
        // to a_2.m together with their labels.
        a_2.m(sb, this.text, ", url=", this.url, ", durationMs=");
        sb.append(this.durationMs);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", extracted=");
        sb.append(this.extracted);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", files=");
        sb.append(this.files);
        sb.append(", frames=");
        sb.append(this.frames);
        sb.append(", pages=");
        sb.append(this.pages);
        sb.append(", poster=");
        sb.append(this.poster);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", deviceReadsLinks=");
        sb.append(this.deviceReadsLinks);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Unlike the mask constructor, nothing here falls back to a default: every value, including
     * the three lists, is stored exactly as passed, and only kind and origin go through
     * Intrinsics.e.
     */
    public PreparedPart(ShareItemType kind, String origin, String text, String url, Long durationMs, String fileName, DeviceExtract extracted, PreparedFile file, List files, List frames, List pages, PreparedFile poster, String error, Boolean deviceReadsLinks) {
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
}
