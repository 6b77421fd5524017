/*
 * An immutable content part as received from a source: kind, origin, optional text, URL, file and
 * poster, a duration and a list of slices. The full constructor stores its arguments as given. The
 * short one takes a mask that can clear text, URL and file, and it always leaves poster and
 * duration null and slices at v6.r_2.e. equals, hashCode and toString cover all eight fields in
 * declaration order.
 */
package parts;

import java.util.List;
import k7.Intrinsics;

/** A content part as handed over: kind, origin, optional text, URL, file, poster, duration and slices. */
public final class SourcePart {

    /**
     * Not passed to Intrinsics.e like origin is; equals compares it by reference and hashCode
     * reads it without a null guard.
     */
    public final ButtonSize kind;

    public final String origin;

    public final String text;

    public final String url;

    public final SourceFile file;

    public final SourceFile poster;

    public final Long durationMs;

    /**
     * hashCode calls slices.hashCode() with no null check, unlike the other optional fields.
     */
    public final List slices;

    public SourcePart(ButtonSize kind, String origin, String text, String url, SourceFile file, SourceFile poster, Long durationMs, List slices) {
        Intrinsics.e("origin", origin);
        this.kind = kind;
        this.origin = origin;
        this.text = text;
        this.url = url;
        this.file = file;
        this.poster = poster;
        this.durationMs = durationMs;
        this.slices = slices;
    }

    /** Bits of {@code mask} mark the arguments to replace by their defaults. */
    public SourcePart(ButtonSize kind, String origin, String text, String url, SourceFile file, int mask) {
        // Bit 4 clears text, 8 clears url and 16 clears file; poster and durationMs are always
        // null here, and slices always v6.r_2.e. E.g. mask = 12 keeps file but drops text and url.
        this(kind, origin, (mask & 4) != 0 ? null : text, (mask & 8) != 0 ? null : url, (mask & 16) != 0 ? null : file, null, null, v6.r_2.e);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourcePart)) {
            return false;
        }
        SourcePart that = (SourcePart) obj;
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
        if (!Intrinsics.a(this.file, that.file)) {
            return false;
        }
        if (!Intrinsics.a(this.poster, that.poster)) {
            return false;
        }
        if (!Intrinsics.a(this.durationMs, that.durationMs)) {
            return false;
        }
        if (!Intrinsics.a(this.slices, that.slices)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash1 = a0.i_2.f(this.origin, this.kind.hashCode() * 31, 31);
        String text = this.text;
        int hash = (hash1 + (text == null ? 0 : text.hashCode())) * 31;
        String url = this.url;
        int hash2 = (hash + (url == null ? 0 : url.hashCode())) * 31;
        SourceFile file = this.file;
        int hash3 = (hash2 + (file == null ? 0 : file.hashCode())) * 31;
        SourceFile poster = this.poster;
        int hash4 = (hash3 + (poster == null ? 0 : poster.hashCode())) * 31;
        Long durationMs = this.durationMs;
        // slices is the last term, so it is added without the final multiply by 31.
        return this.slices.hashCode() + ((hash4 + (durationMs != null ? durationMs.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SourcePart(kind=");
        builder.append(this.kind);
        builder.append(", origin=");
        builder.append(this.origin);
        builder.append(", text=");
        u0.a_2.m(builder, this.text, ", url=", this.url, ", file=");
        return builder.append(this.file).append(", poster=").append(this.poster).append(", durationMs=").append(this.durationMs).append(", slices=").append(this.slices).append(")").toString();
    }
}
