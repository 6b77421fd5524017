/*
 * Immutable glow description: two radii, a position, a packed long color and an end value.
 * Equality, hashing and the text form are all derived field by field.
 */
package app.ui3;

public final class GlowParams {
  public final float rx, ry, x, y, end;
  public final long color;
  public GlowParams(float rx, float ry, float x, float y, long color, float end) {
    this.rx = rx; this.ry = ry; this.x = x; this.y = y; this.color = color; this.end = end;
  }
  /**
   * Floats use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f; the color goes
   * through n1.p_2.c instead of ==.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GlowParams)) return false;
    GlowParams that = (GlowParams) o;
    return Float.compare(this.rx, that.rx) == 0
        && Float.compare(this.ry, that.ry) == 0
        && Float.compare(this.x, that.x) == 0
        && Float.compare(this.y, that.y) == 0
        && n1.p_2.c(this.color, that.color)
        && Float.compare(this.end, that.end) == 0;
  }
  /**
   * Folds rx, ry, x, y and color in that order with multiplier 31, then adds end's hash last
   * without multiplying.
   */
  public int hashCode() {
    int result = Float.hashCode(this.rx) * 31;
    result = u0.a_2.a(this.ry, result, 31);
    result = u0.a_2.a(this.x, result, 31);
    result = u0.a_2.a(this.y, result, 31);
    result = u0.a_2.c(result, 31, this.color);
    return Float.hashCode(this.end) + result;
  }
  /**
   * The text form uses the label QzGlow and renders color through n1.p_2.i.
   */
  public String toString() {
    return "QzGlow(rx=" + this.rx + ", ry=" + this.ry + ", x=" + this.x + ", y=" + this.y
        + ", color=" + n1.p_2.i(this.color) + ", end=" + this.end + ")";
  }
}
