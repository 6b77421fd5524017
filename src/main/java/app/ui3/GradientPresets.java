/*
 * The static initializer defines defaultGradient as five u6.l_2 stops at offsets 0, 0.28, 0.5,
 * 0.72 and 1, each pairing an offset with a boxed color. The first and last stops use the same
 * color value, and the inner offsets mirror each other around 0.5. The other builder calls in the
 * same block produce gradients with the same layout but different colors.
 */
package app.ui3;

/**
 * 渐变预设。
 */
public abstract class GradientPresets {
  /**
   * Assigned exactly once in the static block. Because it is a static final field, the first read
   * runs that whole block first, including every other builder call in it.
   */
  public static final Gradient defaultGradient;

  static {
    // 只保留第二个渐变，其余仅构建。
    new Gradient(v6.l_2.M0(new u6.l_2[]{
            new u6.l_2(0.0f, n1.p_2.box(n1.l_2.c(0))),
            new u6.l_2(0.3f, n1.p_2.box(n1.l_2.c(1941628669))),
            new u6.l_2(0.5f, n1.p_2.box(n1.l_2.d(3657433087L))),
            new u6.l_2(0.7f, n1.p_2.box(n1.l_2.c(1810210877))),
            new u6.l_2(1.0f, n1.p_2.box(n1.l_2.c(0)))}));
    // Stops must rise in offset from 0 to 1; here 0.28 and 0.72 sit symmetrically around the 0.5
    // center stop.
    defaultGradient = new Gradient(v6.l_2.M0(new u6.l_2[]{
            new u6.l_2(0.0f, n1.p_2.box(n1.l_2.c(0))),
            new u6.l_2(0.28f, n1.p_2.box(n1.l_2.c(1505421053))),
            new u6.l_2(0.5f, n1.p_2.box(n1.l_2.d(3103784959L))),
            new u6.l_2(0.72f, n1.p_2.box(n1.l_2.c(1390780477))),
            new u6.l_2(1.0f, n1.p_2.box(n1.l_2.c(0)))}));
    new Gradient(v6.l_2.M0(new u6.l_2[]{
            new u6.l_2(0.0f, n1.p_2.box(n1.l_2.c(0))),
            new u6.l_2(0.28f, n1.p_2.box(n1.l_2.c(1304094461))),
            new u6.l_2(0.5f, n1.p_2.box(n1.l_2.c(1811939327))),
            new u6.l_2(0.72f, n1.p_2.box(n1.l_2.c(1206231101))),
            new u6.l_2(1.0f, n1.p_2.box(n1.l_2.c(0)))}));
    new Gradient(v6.l_2.M0(new u6.l_2[]{
            new u6.l_2(0.0f, n1.p_2.box(n1.l_2.c(0))),
            new u6.l_2(0.3f, n1.p_2.box(n1.l_2.d(2579162877L))),
            new u6.l_2(0.5f, n1.p_2.box(n1.l_2.d(3019898879L))),
            new u6.l_2(0.7f, n1.p_2.box(n1.l_2.d(2363859005L))),
            new u6.l_2(1.0f, n1.p_2.box(n1.l_2.c(0)))}));
    // Each of the three s4.u_2.o0 calls takes three stops that end at offset 1.0 on the same color
    // value used at the gradients' edges.
    s4.u_2.o0(new u6.l_2[]{
            new u6.l_2(0.0f, n1.p_2.box(n1.l_2.d(3674999820L))),
            new u6.l_2(0.65f, n1.p_2.box(n1.l_2.d(4026926598L))),
            new u6.l_2(1.0f, n1.p_2.box(n1.l_2.c(0)))});
    s4.u_2.o0(new u6.l_2[]{
            new u6.l_2(0.0f, n1.p_2.box(n1.l_2.d(4278190080L))),
            new u6.l_2(0.76f, n1.p_2.box(n1.l_2.d(4278190080L))),
            new u6.l_2(1.0f, n1.p_2.box(n1.l_2.c(0)))});
    s4.u_2.o0(new u6.l_2[]{
            new u6.l_2(0.0f, n1.p_2.box(n1.l_2.d(4278190080L))),
            new u6.l_2(0.88f, n1.p_2.box(n1.l_2.d(4278190080L))),
            new u6.l_2(1.0f, n1.p_2.box(n1.l_2.c(0)))});
  }
}
