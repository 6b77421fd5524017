/*
 * Describes one unprocessed part: its kind and origin, optional text, url and duration, a stored
 * file, a stored poster and a list of slices. Equality, hashing and the text form each cover all
 * eight fields in constructor order.
 */
package app.upload;

import app.sayit.tasks.StringBuilders;
import app.util.Util;
import k7.j_2;

import java.util.List;

public final class SourcePart {
    public final String kind;
    public final Long durationMs;
    public final StoredFile file;
    public final StoredFile poster;
    public final String origin;
    public final String text;
    public final String url;
    public final List slices;

    public SourcePart(String kind, String origin, String text, String url, Long durationMs, StoredFile file, StoredFile poster, List slices) {
        // Only kind and origin go through j_2.e; the other six are stored as given, and hashCode
        // treats them as nullable.
        j_2.e("kind", kind);
        j_2.e("origin", origin);
        this.kind = kind;
        this.origin = origin;
        this.text = text;
        this.url = url;
        this.durationMs = durationMs;
        this.file = file;
        this.poster = poster;
        this.slices = slices;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourcePart)) {
            return false;
        }
        SourcePart sourcePart = (SourcePart) obj;
        // Compares the eight fields through j_2.a in constructor order, stopping at the first
        // check that fails.
        return j_2.a(this.kind, sourcePart.kind) && j_2.a(this.origin, sourcePart.origin) && j_2.a(this.text, sourcePart.text) && j_2.a(this.url, sourcePart.url) && j_2.a(this.durationMs, sourcePart.durationMs) && j_2.a(this.file, sourcePart.file) && j_2.a(this.poster, sourcePart.poster) && j_2.a(this.slices, sourcePart.slices);
    }

    public int hashCode() {
        // kind is dereferenced directly and mixed with origin; each later field adds 0 when null
        // and is multiplied by 31, except slices, so a part with only kind and origin hashes to
        // this first value times 31 to the fifth, 28629151, wrapping as int.
        int iMixHash = StringBuilders.mixHash(this.origin, this.kind.hashCode() * 31, 31);
        String text = this.text;
        int iHashCode = (iMixHash + (text == null ? 0 : text.hashCode())) * 31;
        String url = this.url;
        int iHashCode2 = (iHashCode + (url == null ? 0 : url.hashCode())) * 31;
        Long durationMs = this.durationMs;
        int iHashCode3 = (iHashCode2 + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        StoredFile storedFile = this.file;
        int iHashCode4 = (iHashCode3 + (storedFile == null ? 0 : storedFile.hashCode())) * 31;
        StoredFile storedFile2 = this.poster;
        int iHashCode5 = (iHashCode4 + (storedFile2 == null ? 0 : storedFile2.hashCode())) * 31;
        List slices = this.slices;
        return iHashCode5 + (slices != null ? slices.hashCode() : 0);
    }

    public String toString() {
        // Prints every field in constructor order, nulls included.
        StringBuilder sbStartBuilder = StringBuilders.startBuilder("SourcePart(kind=", this.kind, ", origin=", this.origin, ", text=");
        Util.appendAll(sbStartBuilder, this.text, ", url=", this.url, ", durationMs=");
        sbStartBuilder.append(this.durationMs);
        sbStartBuilder.append(", file=");
        sbStartBuilder.append(this.file);
        sbStartBuilder.append(", poster=");
        sbStartBuilder.append(this.poster);
        sbStartBuilder.append(", slices=");
        sbStartBuilder.append(this.slices);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }
}
