package app.upload;

import java.util.ArrayList;
import java.util.List;

/**
 * Draft of one capture part. kind and origin are always set; every other field may be null.
 */
public final class DraftPart {
    public final CaptureFile file;
    public final String kind;
    public final Long durationMs;
    public final CaptureFile poster;
    public final String origin;
    public final List slices;
    public final String text;
    public final String url;

    // bits of "mask" mark the optional arguments that fall back to null
    public DraftPart(String kind, String origin, String text, String url, CaptureFile file, CaptureFile poster, Long durationMs, ArrayList slices, int mask) {
        // kind and origin are not masked. Bit values: 4 text, 8 url, 16 file, 32 poster, 64
        // durationMs, 128 slices; bits 1 and 2 change nothing here. For example, mask 240 keeps
        // text and url only.
        k7.j_2.e("kind", kind);
        k7.j_2.e("origin", origin);
        // A set bit wins over any argument passed for that field.
        if ((mask & 4) != 0) {
            text = null;
        }
        if ((mask & 8) != 0) {
            url = null;
        }
        if ((mask & 16) != 0) {
            file = null;
        }
        if ((mask & 32) != 0) {
            poster = null;
        }
        if ((mask & 64) != 0) {
            durationMs = null;
        }
        if ((mask & 128) != 0) {
            slices = null;
        }
        this.kind = kind;
        this.origin = origin;
        this.text = text;
        this.url = url;
        this.file = file;
        this.poster = poster;
        this.durationMs = durationMs;
        this.slices = slices;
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
        if (!k7.j_2.a(this.kind, draftPart.kind)) {
            return false;
        }
        if (!k7.j_2.a(this.origin, draftPart.origin)) {
            return false;
        }
        if (!k7.j_2.a(this.text, draftPart.text)) {
            return false;
        }
        if (!k7.j_2.a(this.url, draftPart.url)) {
            return false;
        }
        if (!k7.j_2.a(this.file, draftPart.file)) {
            return false;
        }
        if (!k7.j_2.a(this.poster, draftPart.poster)) {
            return false;
        }
        if (!k7.j_2.a(this.durationMs, draftPart.durationMs)) {
            return false;
        }
        return k7.j_2.a(this.slices, draftPart.slices);
    }

    @Override
    public final int hashCode() {
        // Folds kind, origin, text, url, file, poster, durationMs and slices in that order with
        // multiplier 31, counting null as 0. Keep it in step with equals.
        int combineHash = app.sayit.tasks.StringBuilders.combineHash(this.origin, this.kind.hashCode() * 31, 31);
        String text = this.text;
        int withText = (combineHash + (text == null ? 0 : text.hashCode())) * 31;
        String url = this.url;
        int withUrl = (withText + (url == null ? 0 : url.hashCode())) * 31;
        CaptureFile file = this.file;
        int withFile = (withUrl + (file == null ? 0 : file.hashCode())) * 31;
        CaptureFile poster = this.poster;
        int withPoster = (withFile + (poster == null ? 0 : poster.hashCode())) * 31;
        Long durationMs = this.durationMs;
        int withDuration = (withPoster + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        List slices = this.slices;
        return withDuration + (slices != null ? slices.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder startBuilder = app.sayit.tasks.StringBuilders.startBuilder("DraftPart(kind=", this.kind, ", origin=", this.origin, ", text=");
        app.format.FieldStrings.appendFields(startBuilder, this.text, ", url=", this.url, ", file=");
        startBuilder.append(this.file);
        startBuilder.append(", poster=");
        startBuilder.append(this.poster);
        startBuilder.append(", durationMs=");
        startBuilder.append(this.durationMs);
        startBuilder.append(", slices=");
        startBuilder.append(this.slices);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
