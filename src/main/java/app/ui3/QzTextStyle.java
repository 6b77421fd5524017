/*
 * Holds a text style as size, leading, weight, tracking and color, and converts it to a Compose
 * TextStyle in the Sora family (FontFamilies) through toTextStyle. The masked constructor and the static $default helpers
 * replace arguments whose mask bit is set with defaults, then delegate to the plain constructor or
 * to toTextStyle. equals and hashCode both work from the same five values.
 */
package app.ui3;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import app.sayit.jobs.Markup;

public final class QzTextStyle {
    public final long color;
    public final long size;
    public final float leading;
    public final float tracking;
    public final FontWeight weight;

    public QzTextStyle(long size, float leading, FontWeight weight, float tracking, long color) {
        k7.j_2.e("weight", weight);
        this.size = size;
        this.leading = leading;
        this.weight = weight;
        this.tracking = tracking;
        this.color = color;
    }

    // Only the weight can fall back to this style's value; the color is always taken from the argument.
    public static QzTextStyle copy$default(QzTextStyle qzTextStyle, FontWeight weight, long color, int mask) {
        if ((mask & 4) != 0) {
            weight = qzTextStyle.weight;
        }
        k7.j_2.e("weight", weight);
        return new QzTextStyle(qzTextStyle.size, qzTextStyle.leading, weight, qzTextStyle.tracking, color);
    }

    public static androidx.compose.ui.text.TextStyle toTextStyle$default(QzTextStyle qzTextStyle, boolean ignoreTracking, int alignment, int mask) {
        // Mask bit 1 resets ignoreTracking to false and bit 2 sets alignment to Integer.MIN_VALUE;
        // paragraphOption is always null on this path.
        if ((mask & 1) != 0) {
            ignoreTracking = false;
        }
        if ((mask & 2) != 0) {
            alignment = Integer.MIN_VALUE;
        }
        return qzTextStyle.toTextStyle(ignoreTracking, alignment, null);
    }

    public final androidx.compose.ui.text.TextStyle toTextStyle(boolean ignoreTracking, int alignment, TextDecoration paragraphOption) {
        FontFamily family = FontFamilies.soraFontFamily;
        // Letter spacing takes the zero branch when ignoreTracking is true or tracking is exactly
        // 0.0f.
        long letterSpacing = (!ignoreTracking && this.tracking != 0.0f) ? b9.g_2.J(8589934592L, this.tracking) : b9.g_2.C(0);
        // Line height is the product of c3.o_2.c(size) and leading; for example, 16 times 1.5
        // gives 24.
        long lineHeight = b9.g_2.J(4294967296L, c3.o_2.c(this.size) * this.leading);
        return QzKit.paragraphStyle(this.color, this.size, this.weight, family, letterSpacing, paragraphOption, alignment, lineHeight);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QzTextStyle)) {
            return false;
        }
        QzTextStyle qzTextStyle = (QzTextStyle) obj;
        // The floats are compared with Float.compare, so NaN matches NaN, while 0.0f and -0.0f do
        // not match.
        if (!c3.o_2.a(this.size, qzTextStyle.size)) {
            return false;
        }
        if (Float.compare(this.leading, qzTextStyle.leading) != 0) {
            return false;
        }
        if (!k7.j_2.a(this.weight, qzTextStyle.weight)) {
            return false;
        }
        if (Float.compare(this.tracking, qzTextStyle.tracking) != 0) {
            return false;
        }
        return n1.p_2.c(this.color, qzTextStyle.color);
    }

    @Override
    public final int hashCode() {
        // Folds size, leading, the weight value and tracking together with factor 31 through u0.a_2.a,
        // then adds the color's Long.hashCode.
        int result = Long.hashCode(this.size) * 31;
        int withWeight = (u0.a_2.a(this.leading, result, 31) + this.weight.getWeight()) * 31;
        int withTracking = u0.a_2.a(this.tracking, withWeight, 31);
        return Long.hashCode(this.color) + withTracking;
    }

    @Override
    public final String toString() {
        String sizeText = c3.o_2.d(this.size);
        String colorText = n1.p_2.i(this.color);
        StringBuilder builder = new StringBuilder("QzStyle(size=");
        builder.append(sizeText);
        builder.append(", leading=");
        builder.append(this.leading);
        builder.append(", weight=");
        builder.append(this.weight);
        builder.append(", tracking=");
        builder.append(this.tracking);
        builder.append(", color=");
        return Markup.build(colorText, ")", builder);
    }

    public QzTextStyle(long size, float leading, FontWeight weight, float tracking, long color, int mask) {
        // Mask bit 4 swaps weight for the normal weight, bit 8 sets tracking to 0, and bit 16 sets color to
        // Palette.text. For example, mask 24 keeps the given weight but resets tracking and color;
        // size and leading have no default.
        this(size, leading, (mask & 4) != 0 ? FontWeight.Companion.getNormal() : weight, (mask & 8) != 0 ? 0.0f : tracking, (mask & 16) != 0 ? Palette.text : color);
    }
}
