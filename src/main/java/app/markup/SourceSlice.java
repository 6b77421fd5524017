package app.markup;

import java.util.Objects;

import r9.x_2;

/** A piece of source content with its optional source position. */
public final class SourceSlice {
    public final CharSequence content;
    public final x_2 sourceRange;

    public SourceSlice(CharSequence content, x_2 sourceRange) {
        // content is required. sourceRange may be null, and then every slice also has no position.
        this.content = Objects.requireNonNull(content, "content must not be null");
        this.sourceRange = sourceRange;
    }

    /** Creates the sub-slice [start, end) with its position shifted; an empty sub-slice has no position. */
    public final SourceSlice slice(int start, int end) {
        CharSequence subContent = content.subSequence(start, end);
        x_2 subSource = null;
        // Offsets b and c move by start, and the length becomes end - start. Slicing [2, 5) of a
        // range whose b is 10 gives b 12 and length 3.
        if (sourceRange != null && end - start != 0) {
            subSource = new x_2(
                    sourceRange.a,
                    sourceRange.b + start,
                    sourceRange.c + start,
                    end - start);
        }
        return new SourceSlice(subContent, subSource);
    }
}
