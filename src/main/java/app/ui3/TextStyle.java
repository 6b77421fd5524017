/*
 * An immutable text style value holding size, leading, weight, a mono flag, tracking and color.
 * buildParagraph turns it into a Compose TextStyle. The static copy and the six-argument int-mask
 * constructor read a bitmask in which each set bit keeps the stored or default value instead of
 * the argument. equals, hashCode and toString cover all six fields.
 */
package app.ui3;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

public final class TextStyle {
    public final FontWeight weight; public final float tracking; public final long size; public final float leading; public final boolean mono; public final long color;

    public TextStyle(long size, float leading, FontWeight weight, boolean mono, float tracking, long color) {
        k7.j_2.e("weight", weight);
        this.size = size; this.leading = leading; this.weight = weight; this.mono = mono; this.tracking = tracking; this.color = color;
    }

    /**
     * Mask bits 1, 2, 4 and 32 keep size, leading, weight and color from qzStyle. mono and
     * tracking are always copied. A mask of 1|4|32 takes only leading from f.
     */
    public static TextStyle copy(TextStyle qzStyle, long j, float f, FontWeight fontWeight, long color, int i1) {
        long size = (i1 & 1) != 0 ? qzStyle.size : j;
        float leading = (i1 & 2) != 0 ? qzStyle.leading : f;
        if ((i1 & 4) != 0) {
            fontWeight = qzStyle.weight;
        }
        FontWeight weight = fontWeight;
        boolean z = qzStyle.mono;
        float tracking = qzStyle.tracking;
        long j2 = (i1 & 32) != 0 ? qzStyle.color : color;
        qzStyle.getClass();
        k7.j_2.e("weight", weight);
        return new TextStyle(size, leading, weight, z, tracking, j2);
    }

    public static androidx.compose.ui.text.TextStyle createParagraphDefault(TextStyle txStyle, boolean stripNewlines, int overflow, int i1) {
        // Mask bit 1 forces stripNewlines to false and bit 2 forces overflow to Integer.MIN_VALUE.
        // No decoration is passed.
        return txStyle.buildParagraph((i1 & 1) != 0 ? false : stripNewlines, (i1 & 2) != 0 ? Integer.MIN_VALUE : overflow, null);
    }

    public final androidx.compose.ui.text.TextStyle buildParagraph(boolean stripNewlines, int overflow, TextDecoration validate) {
        FontFamily appFonts2;
        // mono selects the JetBrains Mono family, and everything else uses Sora.
        if (mono) {
            appFonts2 = AppFonts.JetBrainsMonoFontFamily;
        } else {
            appFonts2 = AppFonts.SoraFontFamily;
        }
        // Tracking goes to J only when stripNewlines is false and tracking is non-zero. Otherwise
        // the value is A(0).
        long paragraphSpecs = stripNewlines ? io.sentry.config.a_2.A(0) : (!(this.tracking != 0.0f) ? io.sentry.config.a_2.A(0) : io.sentry.config.a_2.J(this.tracking, 8589934592L));
        // The line height is size times leading: a size of 16 with leading 1.5 gives 24 before J
        // is applied.
        long cssText = io.sentry.config.a_2.J(c3.o_2.c(this.size) * this.leading, 4294967296L);
        return QzKit.paragraphStyle(this.color, this.size, this.weight, appFonts2, paragraphSpecs, validate, overflow, cssText);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle qzStyle = (TextStyle) other;
        if (!c3.o_2.a(this.size, qzStyle.size)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // float terms in hashCode.
        if (Float.compare(this.leading, qzStyle.leading) != 0) {
            return false;
        }
        if (!k7.j_2.a(this.weight, qzStyle.weight)) {
            return false;
        }
        if (this.mono != qzStyle.mono) {
            return false;
        }
        if (Float.compare(this.tracking, qzStyle.tracking) != 0) {
            return false;
        }
        if (!n1.p_2.c(this.color, qzStyle.color)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = Long.hashCode(this.size) * 31;
        int withMono = u0.a_2.d((u0.a_2.a(this.leading, i, 31) + this.weight.getWeight()) * 31, 31, this.mono);
        int withTracking = u0.a_2.a(this.tracking, withMono, 31);
        return Long.hashCode(this.color) + withTracking;
    }

    @Override
    public String toString() {
        String stackTraceString = c3.o_2.d(this.size);
        String cssValue = n1.p_2.i(this.color);
        StringBuilder sb = new StringBuilder();
        sb.append("QzStyle(size=");
        sb.append(stackTraceString);
        sb.append(", leading=");
        sb.append(this.leading);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(", mono=");
        sb.append(this.mono);
        sb.append(", tracking=");
        sb.append(this.tracking);
        sb.append(", color=");
        sb.append(cssValue);
        sb.append(")");
        return sb.toString();
    }

    public TextStyle(long size, float leading, FontWeight weight, float tracking, long color, int i1) {
        // size and leading are always taken as given. Bit 4 uses FontWeight's normal weight, bit
        // 16 uses tracking 0, and bit 32 uses Palette.text. mono is true unless bit 8 is set.
        this(size, leading, (i1 & 4) != 0 ? FontWeight.Companion.getNormal() : weight, (i1 & 8) == 0, (i1 & 16) != 0 ? 0.0f : tracking, (i1 & 32) != 0 ? Palette.text : color);
    }

    /** The Compose style of a kit style, under the name QzComponents calls: createParagraphDefault. */
    public static androidx.compose.ui.text.TextStyle toComposeStyle(TextStyle style, boolean stripNewlines, int overflow, int i1) {
        return createParagraphDefault(style, stripNewlines, overflow, i1);
    }

    /** copy under the name R8 gave the copy with defaults (TokenPanelContent calls it so). */
    public static TextStyle copy$default(TextStyle style, long size, float leading, FontWeight weight, long color, int mask) {
        return copy(style, size, leading, weight, color, mask);
    }
}
