/*
 * Immutable value holding a shadow's two offsets, blur and spread as floats and its color as a
 * long, with equality, hashing and a text form built from all five.
 */
package app.ui3;

public final class ShadowStyle {
    public final float blurRadius;
    public final long color;
    public final float offsetX;
    public final float offsetY;
    public final float spreadRadius;

    public ShadowStyle(float offsetX, float offsetY, float blurRadius, float spreadRadius, long color) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.blurRadius = blurRadius;
        this.spreadRadius = spreadRadius;
        this.color = color;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowStyle)) {
            return false;
        }
        ShadowStyle shadowStyle = (ShadowStyle)obj;
        // The four floats are compared through c3.f_2.a and the color through n1.p_2.c, not with
        // ==.
        return c3.f_2.a(this.offsetX, shadowStyle.offsetX) && c3.f_2.a(this.offsetY, shadowStyle.offsetY) && c3.f_2.a(this.blurRadius, shadowStyle.blurRadius) && c3.f_2.a(this.spreadRadius, shadowStyle.spreadRadius) && n1.p_2.c(this.color, shadowStyle.color);
    }

    @Override
    public int hashCode() {
        // offsetX's hash is multiplied by 31; offsetY, blurRadius and spreadRadius are then each
        // passed to u0.a_2.a with the running hash and 31, and the color's Long hash is added
        // last.
        int hash = Float.hashCode(this.offsetX) * 31;
        int hash1 = u0.a_2.a(this.offsetY, hash, 31);
        int hash2 = u0.a_2.a(this.blurRadius, hash1, 31);
        int hash3 = u0.a_2.a(this.spreadRadius, hash2, 31);
        return Long.hashCode(this.color) + hash3;
    }

    @Override
    public String toString() {
        String xText = c3.f_2.b(this.offsetX);
        String yText = c3.f_2.b(this.offsetY);
        String blurText = c3.f_2.b(this.blurRadius);
        String spreadText = c3.f_2.b(this.spreadRadius);
        String colorText = n1.p_2.i(this.color);
        // The text starts with the prefix QzShadow( rather than the class name, and lists x, y,
        // blur, spread and color in that order.
        StringBuilder builder = a0.i_2.q("QzShadow(x=", xText, ", y=", yText, ", blur=");
        u0.a_2.m(builder, blurText, ", spread=", spreadText, ", color=");
        return a0.i_2.m(colorText, ")", builder);
    }
}
