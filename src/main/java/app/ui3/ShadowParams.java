/*
 * Value object for a shadow, holding x and y offsets, blur and spread compared and printed through
 * DpValues, plus a packed colour. It provides value equality, a hash and a readable string.
 */
package app.ui3;

import graphics.Palette;
import runtime.RuntimeHelpers;
import app.sayit.jobs.Markup;
import unit.DpValues;

public final class ShadowParams {
    public final float offsetX;
    public final float offsetY;
    public final float blurRadius;
    public final float spreadRadius;
    public final long color;

    public ShadowParams(float f, float f2, float f3, float f4, long j) {
        this.offsetX = f;
        this.offsetY = f2;
        this.blurRadius = f3;
        this.spreadRadius = f4;
        this.color = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowParams)) {
            return false;
        }
        ShadowParams shadowParams = (ShadowParams) obj;
        // Offsets, blur and spread compare through DpValues.areEqual and the colour through
        // Palette.equalsValue; all five must agree.
        return DpValues.areEqual(this.offsetX, shadowParams.offsetX) && DpValues.areEqual(this.offsetY, shadowParams.offsetY) && DpValues.areEqual(this.blurRadius, shadowParams.blurRadius) && DpValues.areEqual(this.spreadRadius, shadowParams.spreadRadius) && Palette.equalsValue(this.color, shadowParams.color);
    }

    @Override
    public final int hashCode() {
        // The hash starts from offsetX times 31 and folds blur, spread and offsetY through
        // hashFloat with factor 31 at each step. It then adds the colour's long hash.
        int hash = RuntimeHelpers.hashFloat(this.spreadRadius, RuntimeHelpers.hashFloat(this.blurRadius, RuntimeHelpers.hashFloat(this.offsetY, Float.hashCode(this.offsetX) * 31, 31), 31), 31);
        int stable = Palette.stable;
        return Long.hashCode(this.color) + hash;
    }

    @Override
    public final String toString() {
        String str = DpValues.asString(this.offsetX);
        String str2 = DpValues.asString(this.offsetY);
        String str3 = DpValues.asString(this.blurRadius);
        String str4 = DpValues.asString(this.spreadRadius);
        String colorText = Palette.asString(this.color);
        // Yields text of the form QzShadow(x=…, y=…, blur=…, spread=…, color=…), with each value
        // formatted by DpValues or Palette.
        StringBuilder sb = Markup.startBuilder("QzShadow(x=", str, ", y=", str2, ", blur=");
        RuntimeHelpers.appendAll(sb, str3, ", spread=", str4, ", color=");
        return Markup.finish(colorText, ")", sb);
    }
}
