/*
 * Draw callback that reads a stroke width and a gap from Dimens and outlines the content area
 * pushed outward by their combined offset, stroked in borderColor.
 */
package app.ui3;

// 先画内容，再在内容外侧留出间隙描一圈边框
public final class DrawBorderContent implements kotlin.jvm.functions.Function1 {
  public final long borderColor;
  public final float borderWidth;

  public DrawBorderContent(long borderColor, float borderWidth) {
    this.borderColor = borderColor;
    this.borderWidth = borderWidth;
  }

  @Override
  public Object invoke(Object arg) {
    f2.n0_2 drawScope = (f2.n0_2) arg;
    k7.j_2.e("$this$drawWithContent", drawScope);
    drawScope.a();
    float stroke = drawScope.B(Dimens.count2);
    float gap = drawScope.B(Dimens.count3);
    // Half the stroke is added because a stroke straddles its path. With a gap of 2 and a stroke
    // of 1, pad is 2.5, so the outline's inner edge sits 2 away from the content.
    float pad = gap + stroke / 2;
    long lowBits = Float.floatToRawIntBits(-(pad)) & 0xFFFFFFFFL;
    // Two floats are packed into one long, x in the high 32 bits and y in the low, so topLeft is
    // (-pad, -pad), for example (-2.5, -2.5).
    long topLeft = lowBits |
        ((long) Float.floatToRawIntBits(-(pad)) << 32);
    p1.d_2 drawContext = drawScope.e;
    long size = drawContext.e();
    // The size is read as packed floats, width high and height low, and each grows by 2 * pad. A
    // 100 x 40 area with pad 2.5 yields 105 x 45. Here the variable named width holds the inflated
    // height.
    float widthF = Float.intBitsToFloat((int) (size >> 32));
    float inflate = pad * 2;
    long widthBits = Float.floatToRawIntBits((widthF + inflate));
    p1.d_2 heightContext = drawScope.e;
    long heightSize = heightContext.e();
    float width =
        Float.intBitsToFloat((int) (heightSize & 0xFFFFFFFF)) + inflate;
    long inflatedSize =
        (widthBits << 32) | (Float.floatToRawIntBits(width) & 0xFFFFFFFFL);
    p1.g_2 strokeStyle = new p1.g_2(
        stroke, 0.0f, 0, 0, 30);
    // borderWidth, converted through B, plus pad fills both halves of one long, so both axes get
    // the same amount.
    long pxValue =
        (Float.floatToRawIntBits(drawScope.B(borderWidth) + pad) & 0xFFFFFFFFL) |
        ((long) Float.floatToRawIntBits(drawScope.B(borderWidth) + pad) << 32);
    p1.d_2.E(
        drawScope,
        borderColor,
        topLeft,
        inflatedSize,
        pxValue,
        strokeStyle,
        0.0f,
        224);
    return kotlin.Unit.INSTANCE;
  }
}
