/*
 * Bundles a parts list, a source label and an optional appendTo target into an immutable value,
 * with a mask that swaps in defaults.
 */
package app.upload;

import app.sayit.tasks.StringBuilders;
import k7.j_2;

import java.util.List;

public final class CaptureInput {
    public final String appendTo;
    public final List parts;
    public final String source;

    /**
     * Bit 2 of mask forces source to "app" and bit 4 forces appendTo to null, ignoring the passed
     * values; mask 6 gives source "app" and appendTo null, while mask 0 keeps both arguments.
     */
    public CaptureInput(int mask, String source, String appendTo, List parts) {
        if ((mask & 2) != 0) {
            source = "app";
        }
        // The default is applied first, so j_2.e sees the substituted source rather than the
        // argument.
        j_2.e("parts", parts);
        j_2.e("source", source);
        String resolvedAppendTo = (mask & 4) != 0 ? null : appendTo;
        this.parts = parts;
        this.source = source;
        this.appendTo = resolvedAppendTo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureInput)) {
            return false;
        }
        CaptureInput captureInput = (CaptureInput) obj;
        return j_2.a(this.parts, captureInput.parts) && j_2.a(this.source, captureInput.source) && j_2.a(this.appendTo, captureInput.appendTo);
    }

    public int hashCode() {
        // parts is hashed first, then source, then appendTo, which adds 0 when null.
        int iMixHash = StringBuilders.mixHash(this.source, this.parts.hashCode() * 31, 31);
        String appendTo = this.appendTo;
        return iMixHash + (appendTo == null ? 0 : appendTo.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CaptureInput(parts=");
        builder.append(this.parts);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", appendTo=");
        return StringBuilders.finish(this.appendTo, ")", builder);
    }
}
