/*
 * Holds the parts, source and optional appendTo target of one capture, with value equality over
 * all three fields.
 */
package app.capture;

import java.util.List;

public final class CaptureInput {
    public final List<DraftPart> parts;
    public final String source;
    public final String appendTo;

    /**
     * With defaults = 6 both bits apply, so source becomes "app" and appendTo is null whatever was
     * passed; with defaults = 0 both arguments are kept as given.
     */
    public CaptureInput(int defaults, String source, String appendTo, List<DraftPart> parts) {
        // bit 2 selects the default source, bit 4 leaves appendTo unset
        if ((defaults & 2) != 0) {
            source = "app";
        }
        k7.j_2.e("parts", parts);
        k7.j_2.e("source", source);
        String appendToValue = (defaults & 4) != 0 ? null : appendTo;
        this.parts = parts;
        this.source = source;
        this.appendTo = appendToValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CaptureInput)) {
            return false;
        } else {
            CaptureInput that = (CaptureInput) other;
            if (!k7.j_2.a(this.parts, that.parts)) {
                return false;
            } else if (!k7.j_2.a(this.source, that.source)) {
                return false;
            } else {
                return k7.j_2.a(this.appendTo, that.appendTo);
            }
        }
    }

    @Override
    public final int hashCode() {
        // parts and source are hashed without a null check, and appendTo adds 0 when null.
        int result = this.parts.hashCode();
        result = result * 31 + this.source.hashCode();
        result = result * 31 + (this.appendTo == null ? 0 : this.appendTo.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CaptureInput(parts=");
        builder.append(this.parts).append(", source=").append(this.source).append(", appendTo=").append(this.appendTo).append(")");
        return builder.toString();
    }
}
