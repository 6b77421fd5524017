/*
 * Holds one immutable shared item: its kind, a required origin, optional text, url, file and
 * poster, an optional duration in milliseconds and a list of slices. equals and hashCode both
 * cover all eight fields, so two parts built from the same values compare equal and hash alike.
 */
package app.extract;

import app.sayit.tasks.StringBuilders;
import java.util.List;
import runtime.Checks;
import app.sayit.tasks.StringBuilders;
import v6.EmptyList;

public final class SourcePart {
    public final ShareItemType kind;
    public final String origin;
    public final String text;
    public final String url;
    public final SourceFile file;
    public final SourceFile poster;
    public final Long durationMs;
    public final List slices;

    /**
     * Only origin is checked for null up front; every other argument, slices included, is stored
     * as given.
     */
    public SourcePart(ShareItemType kind, String origin, String text, String url, SourceFile file, SourceFile poster, Long durationMs, List slices) {
        Checks.checkParam("origin", origin);
        this.kind = kind;
        this.origin = origin;
        this.text = text;
        this.url = url;
        this.file = file;
        this.poster = poster;
        this.durationMs = durationMs;
        this.slices = slices;
    }

    /**
     * Convenience form driven by a bit mask: bit 4 drops text, bit 8 drops url and bit 16 drops
     * file, while poster and durationMs are always null and slices is always the empty list. For
     * example i = 12 keeps the file but nulls text and url; bits 1 and 2 have no effect.
     */
    public SourcePart(ShareItemType shareItemType, String str, String str2, String str3, SourceFile sourceFile, int i) {
        this(shareItemType, str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : sourceFile, null, null, EmptyList.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourcePart)) {
            return false;
        }
        SourcePart sourcePart = (SourcePart) obj;
        // kind is compared by reference, every other field through Checks.areEqual, in declaration
        // order.
        if (this.kind != sourcePart.kind) {
            return false;
        }
        if (!Checks.areEqual(this.origin, sourcePart.origin)) {
            return false;
        }
        if (!Checks.areEqual(this.text, sourcePart.text)) {
            return false;
        }
        if (!Checks.areEqual(this.url, sourcePart.url)) {
            return false;
        }
        if (!Checks.areEqual(this.file, sourcePart.file)) {
            return false;
        }
        if (!Checks.areEqual(this.poster, sourcePart.poster)) {
            return false;
        }
        if (!Checks.areEqual(this.durationMs, sourcePart.durationMs)) {
            return false;
        }
        return Checks.areEqual(this.slices, sourcePart.slices);
    }

    @Override
    public final int hashCode() {
        // Each later step adds the next field's hash, or 0 for a null field, and multiplies by 31;
        // kind and slices are dereferenced directly, so both must be non-null when hashCode runs.
        int iHash = StringBuilders.hash(this.origin, this.kind.hashCode() * 31, 31);
        String str = this.text;
        int iHashCode = (iHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.url;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        SourceFile sourceFile = this.file;
        int iHashCode3 = (iHashCode2 + (sourceFile == null ? 0 : sourceFile.hashCode())) * 31;
        SourceFile sourceFile2 = this.poster;
        int iHashCode4 = (iHashCode3 + (sourceFile2 == null ? 0 : sourceFile2.hashCode())) * 31;
        Long l = this.durationMs;
        return this.slices.hashCode() + ((iHashCode4 + (l != null ? l.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SourcePart(kind=");
        sb.append(this.kind);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(", text=");
        StringBuilders.appendFour(sb, this.text, ", url=", this.url, ", file=");
        sb.append(this.file);
        sb.append(", poster=");
        sb.append(this.poster);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", slices=");
        sb.append(this.slices);
        sb.append(")");
        return sb.toString();
    }
}
