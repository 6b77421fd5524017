/*
 * A value pairing an optional DeviceExtract with two lists, compared and hashed field by field.
 * The no-arg constructor uses null for the extract and v6.r_2.e for both lists.
 */
package app.extract;

import app.sayit.tasks.StringBuilders;

import k7.j_2;

import java.util.List;

/** The outcome of reading a link: optional extracted text plus files and frames. */
public final class LinkResult {
    public final DeviceExtract extracted;
    public final List files;
    public final List frames;

    public LinkResult() {
        this(null, v6.r_2.e, v6.r_2.e);
    }

    public LinkResult(DeviceExtract extracted, List files, List frames) {
        this.extracted = extracted;
        this.files = files;
        this.frames = frames;
    }

    @Override
    public final String toString() {
        return "LinkResult(extracted=" + this.extracted + ", files=" + this.files + ", frames=" + this.frames + ")";
    }

    @Override
    public final int hashCode() {
        DeviceExtract extracted = this.extracted;
        int hash = (extracted == null ? 0 : extracted.hashCode()) * 31;
        int withFiles = StringBuilders.combineListHash(this.files, hash, 31);
        return this.frames.hashCode() + withFiles;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkResult)) {
            return false;
        }
        LinkResult that = (LinkResult) other;
        if (!j_2.a(this.extracted, that.extracted)) {
            return false;
        }
        if (!j_2.a(this.files, that.files)) {
            return false;
        }
        if (!j_2.a(this.frames, that.frames)) {
            return false;
        }
        return true;
    }
}
