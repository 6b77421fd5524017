/*
 * Immutable description of one draft part, identified by kind and origin. It may carry text, a
 * url, a file and poster, a duration and a list of slices. Optional values can be forced to null
 * through a bit mask in the constructor. Equality, hashing and toString cover all eight fields in
 * declaration order.
 */
package app.capture;

import builders.BuilderUtils;
import app.sayit.jobs.Markup;
import java.util.ArrayList;
import java.util.List;
import runtime.Intrinsics;

public final class DraftPart {
    public final String kind;
    public final String origin;
    public final String text;
    public final String url;
    public final CaptureFile file;
    public final CaptureFile poster;
    public final Long durationMs;
    public final List<CaptureFile> slices;

    // The bits in i mark which optional arguments fall back to null.
    public DraftPart(String kind, String origin, String str, String str2, CaptureFile captureFile, CaptureFile captureFile2, Long l, ArrayList slices, int i) {
        String str3 = (i & 4) != 0 ? null : str;
        String url = (i & 8) != 0 ? null : str2;
        CaptureFile file = (i & 16) != 0 ? null : captureFile;
        CaptureFile poster = (i & 32) != 0 ? null : captureFile2;
        Long durationMs = (i & 64) != 0 ? null : l;
        ArrayList slices2 = (i & 128) != 0 ? null : slices;
        // The null checks run after the defaults are applied, and they cover only kind and origin,
        // so every masked field may legitimately be null.
        Intrinsics.checkNotNullParameter("kind", kind);
        Intrinsics.checkNotNullParameter("origin", origin);
        this.kind = kind;
        this.origin = origin;
        this.text = str3;
        this.url = url;
        this.file = file;
        this.poster = poster;
        this.durationMs = durationMs;
        this.slices = slices2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraftPart)) {
            return false;
        }
        DraftPart draftPart = (DraftPart) obj;
        if (!Intrinsics.areEqual(this.kind, draftPart.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, draftPart.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, draftPart.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, draftPart.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, draftPart.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poster, draftPart.poster)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationMs, draftPart.durationMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slices, draftPart.slices)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Kind and origin are folded first through Markup.addHash. The optional fields then each
        // add their hash, or 0 when null, followed by a multiply by 31, with slices added last.
        int f = Markup.addHash(this.origin, this.kind.hashCode() * 31, 31);
        String str = this.text;
        int i = 0;
        int hashCode = (f + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.url;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        CaptureFile captureFile = this.file;
        int hashCode3 = (hashCode2 + (captureFile == null ? 0 : captureFile.hashCode())) * 31;
        CaptureFile captureFile2 = this.poster;
        int hashCode4 = (hashCode3 + (captureFile2 == null ? 0 : captureFile2.hashCode())) * 31;
        Long l = this.durationMs;
        int hashCode5 = (hashCode4 + (l == null ? 0 : l.hashCode())) * 31;
        List list = this.slices;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        // Output has the form DraftPart(kind=..., origin=..., text=..., url=..., file=...,
        // poster=..., durationMs=..., slices=...). Null fields print as null.
        StringBuilder r = Markup.builderOf("DraftPart(kind=", this.kind, ", origin=", this.origin, ", text=");
        BuilderUtils.appendFields(r, this.text, ", url=", this.url, ", file=");
        r.append(this.file);
        r.append(", poster=");
        r.append(this.poster);
        r.append(", durationMs=");
        r.append(this.durationMs);
        r.append(", slices=");
        r.append(this.slices);
        r.append(")");
        return r.toString();
    }
}
