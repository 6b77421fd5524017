/*
 * Describes one processed part: its kind and origin, optional text, url, duration, file name and
 * device extract, the files produced for it (a main file, extra files, frames, pages and a
 * poster), an error message and a device-reads-links flag. Three constructors build it: a
 * mask-driven one that keeps only the fields whose presence bit is set, a direct one that takes
 * every value, and a short one that defaults error to a fixed message. collectAttachments gathers
 * the five file-bearing fields into one list.
 */
package app.upload;

import app.model.DeviceExtract;
import app.sayit.tasks.StringBuilders;
import app.util.Util;
import i8.q0_2;
import k7.j_2;
import s4.u_2;
import u6.a_2;
import u6.h_2;
import u6.i_2;
import v6.m_2;
import v6.r_2;

import java.util.ArrayList;
import java.util.List;

public final class PreparedPart {
    public static final PreparedPartCompanion Companion = new PreparedPartCompanion();
    /**
     * Holds one slot per property in field order; only indices 8, 9 and 10, the files, frames and
     * pages lists, have an entry, each built by a_2.c with i_2.PUBLICATION and a TokenProvider
     * numbered 3, 4 or 5.
     */
    public static final h_2[] $childSerializers = {null, null, null, null, null, null, null, null, a_2.c(i_2.PUBLICATION, new TokenProvider(3)), a_2.c(i_2.PUBLICATION, new TokenProvider(4)), a_2.c(i_2.PUBLICATION, new TokenProvider(5)), null, null, null};
    public final String kind;
    public final String origin;
    public final String text;
    public final String url;
    public final Long durationMs;
    public final String fileName;
    public final DeviceExtract extracted;
    public final PreparedFile file;
    public final List files;
    public final List frames;
    public final List pages;
    public final PreparedFile poster;
    public final String error;
    public final Boolean deviceReadsLinks;

    /**
     * Bit n of mask marks parameter n as present, counting kind as bit 0: 4 text, 8 url, 16
     * durationMs, 32 fileName, 64 extracted, 128 file, 256 files, 512 frames, 1024 pages, 2048
     * poster, 4096 error, 8192 deviceReadsLinks. A cleared bit stores null even when a value is
     * passed, so mask 4111 (4096+8+4+3) keeps kind, origin, text, url and error and nulls the
     * rest.
     */
    public PreparedPart(int mask, String kind, String origin, String text, String url, Long durationMs, String fileName, DeviceExtract extracted, PreparedFile file, List files, List frames, List pages, PreparedFile poster, String error, Boolean deviceReadsLinks) {
        // kind and origin (bits 0 and 1) are required
        if (3 != (mask & 3)) {
            // When either required bit is clear, q0_2.e gets the mask, the required bits 3 and
            // PreparedPartSerializer.INSTANCE.d(); if that call returns, throw null raises a
            // NullPointerException, so no object is built.
            q0_2.e(mask, 3, PreparedPartSerializer.INSTANCE.d());
            throw null;
        }
        // In this constructor, kind and origin are stored without going through j_2.e.
        this.kind = kind;
        this.origin = origin;
        if ((mask & 4) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((mask & 8) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((mask & 16) == 0) {
            this.durationMs = null;
        } else {
            this.durationMs = durationMs;
        }
        if ((mask & 32) == 0) {
            this.fileName = null;
        } else {
            this.fileName = fileName;
        }
        if ((mask & 64) == 0) {
            this.extracted = null;
        } else {
            this.extracted = extracted;
        }
        if ((mask & 128) == 0) {
            this.file = null;
        } else {
            this.file = file;
        }
        if ((mask & 256) == 0) {
            this.files = null;
        } else {
            this.files = files;
        }
        if ((mask & 512) == 0) {
            this.frames = null;
        } else {
            this.frames = frames;
        }
        if ((mask & 1024) == 0) {
            this.pages = null;
        } else {
            this.pages = pages;
        }
        if ((mask & 2048) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }
        if ((mask & 4096) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((mask & 8192) == 0) {
            this.deviceReadsLinks = null;
        } else {
            this.deviceReadsLinks = deviceReadsLinks;
        }
    }

    /**
     * Builds the list in a fixed order: file, then files, frames and pages, then poster. A null
     * list field is replaced by r_2.e, and the single file and poster are wrapped with u_2.n0 (or
     * replaced by r_2.e when null). Each stage is combined by m_2.p1, with the list built so far
     * as its left argument.
     */
    public final ArrayList collectAttachments() {
        List empty = r_2.e;
        PreparedFile preparedFile = this.file;
        List fileList = preparedFile != null ? u_2.n0(preparedFile) : empty;
        List list = this.files;
        if (list == null) {
            list = empty;
        }
        ArrayList listPlus = m_2.p1(fileList, list);
        List list2 = this.frames;
        if (list2 == null) {
            list2 = empty;
        }
        ArrayList listPlus2 = m_2.p1(listPlus, list2);
        List list3 = this.pages;
        if (list3 == null) {
            list3 = empty;
        }
        ArrayList listPlus3 = m_2.p1(listPlus2, list3);
        PreparedFile preparedFile2 = this.poster;
        List posterList = preparedFile2 != null ? u_2.n0(preparedFile2) : empty;
        return m_2.p1(listPlus3, posterList);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedPart)) {
            return false;
        }
        PreparedPart preparedPart = (PreparedPart) obj;
        // Compares all fourteen fields through j_2.a in field order, stopping at the first check
        // that fails.
        return j_2.a(this.kind, preparedPart.kind) && j_2.a(this.origin, preparedPart.origin) && j_2.a(this.text, preparedPart.text) && j_2.a(this.url, preparedPart.url) && j_2.a(this.durationMs, preparedPart.durationMs) && j_2.a(this.fileName, preparedPart.fileName) && j_2.a(this.extracted, preparedPart.extracted) && j_2.a(this.file, preparedPart.file) && j_2.a(this.files, preparedPart.files) && j_2.a(this.frames, preparedPart.frames) && j_2.a(this.pages, preparedPart.pages) && j_2.a(this.poster, preparedPart.poster) && j_2.a(this.error, preparedPart.error) && j_2.a(this.deviceReadsLinks, preparedPart.deviceReadsLinks);
    }

    public int hashCode() {
        // kind is dereferenced directly; every later field adds 0 when null, and each is followed
        // by a multiply by 31 except the last, so with only kind and origin set the result is this
        // first value times 31 to the eleventh power, wrapping in int arithmetic.
        int iMixHash = StringBuilders.mixHash(this.origin, this.kind.hashCode() * 31, 31);
        String text = this.text;
        int iHashCode = (iMixHash + (text == null ? 0 : text.hashCode())) * 31;
        String url = this.url;
        int iHashCode2 = (iHashCode + (url == null ? 0 : url.hashCode())) * 31;
        Long durationMs = this.durationMs;
        int iHashCode3 = (iHashCode2 + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        String fileName = this.fileName;
        int iHashCode4 = (iHashCode3 + (fileName == null ? 0 : fileName.hashCode())) * 31;
        DeviceExtract deviceExtract = this.extracted;
        int iHashCode5 = (iHashCode4 + (deviceExtract == null ? 0 : deviceExtract.hashCode())) * 31;
        PreparedFile preparedFile = this.file;
        int iHashCode6 = (iHashCode5 + (preparedFile == null ? 0 : preparedFile.hashCode())) * 31;
        List files = this.files;
        int iHashCode7 = (iHashCode6 + (files == null ? 0 : files.hashCode())) * 31;
        List frames = this.frames;
        int iHashCode8 = (iHashCode7 + (frames == null ? 0 : frames.hashCode())) * 31;
        List pages = this.pages;
        int iHashCode9 = (iHashCode8 + (pages == null ? 0 : pages.hashCode())) * 31;
        PreparedFile preparedFile2 = this.poster;
        int iHashCode10 = (iHashCode9 + (preparedFile2 == null ? 0 : preparedFile2.hashCode())) * 31;
        String error = this.error;
        int iHashCode11 = (iHashCode10 + (error == null ? 0 : error.hashCode())) * 31;
        Boolean deviceReadsLinks = this.deviceReadsLinks;
        return iHashCode11 + (deviceReadsLinks != null ? deviceReadsLinks.hashCode() : 0);
    }

    public String toString() {
        // Prints every field in declaration order, nulls included.
        StringBuilder sbStartBuilder = StringBuilders.startBuilder("PreparedPart(kind=", this.kind, ", origin=", this.origin, ", text=");
        Util.appendAll(sbStartBuilder, this.text, ", url=", this.url, ", durationMs=");
        sbStartBuilder.append(this.durationMs);
        sbStartBuilder.append(", fileName=");
        sbStartBuilder.append(this.fileName);
        sbStartBuilder.append(", extracted=");
        sbStartBuilder.append(this.extracted);
        sbStartBuilder.append(", file=");
        sbStartBuilder.append(this.file);
        sbStartBuilder.append(", files=");
        sbStartBuilder.append(this.files);
        sbStartBuilder.append(", frames=");
        sbStartBuilder.append(this.frames);
        sbStartBuilder.append(", pages=");
        sbStartBuilder.append(this.pages);
        sbStartBuilder.append(", poster=");
        sbStartBuilder.append(this.poster);
        sbStartBuilder.append(", error=");
        sbStartBuilder.append(this.error);
        sbStartBuilder.append(", deviceReadsLinks=");
        sbStartBuilder.append(this.deviceReadsLinks);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }

    /**
     * Takes every field directly with no mask; only kind and origin go through j_2.e, and files,
     * frames and pages must be ArrayLists here.
     */
    public PreparedPart(String kind, String origin, String text, String url, Long durationMs, String fileName, DeviceExtract extracted, PreparedFile file, ArrayList files, ArrayList frames, ArrayList pages, PreparedFile poster, String error, Boolean deviceReadsLinks) {
        j_2.e("kind", kind);
        j_2.e("origin", origin);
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
     * Here a set bit discards rather than keeps: bit 4 drops text and bit 8 drops url, while a
     * clear bit 4096 sets error to a fixed Chinese message saying this device cannot handle this
     * kind of content. Every other optional field is null; mask 12 nulls text and url but sets the
     * message, while mask 4096 keeps both and leaves error null.
     */
    public PreparedPart(String kind, String origin, String text, String url, int mask) {
        this(kind, origin, (mask & 4) != 0 ? null : text, (mask & 8) != 0 ? null : url, null, null, null, null, null, null, null, null, (mask & 4096) == 0 ? "这台设备上没有处理这类内容的能力" : null, null);
    }
}
