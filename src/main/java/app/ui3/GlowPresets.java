/*
 * Two fixed pairs of glows, one list for light and one for dark, built once at class load. In each
 * pair the second glow sits further right, at x 0.70 against about 0.30.
 */
package app.ui3;

import java.util.List;

public abstract class GlowPresets {
  public static final List lightGlows = v6.l_2.M0(new GlowParams[]{
      new GlowParams(0.48f, 0.24f, 0.32f, 0.58f, n1.l_2.c(616228605), 0.72f),
      new GlowParams(0.42f, 0.22f, 0.70f, 0.58f, n1.l_2.c(484810813), 0.74f)
  });

  public static final List darkGlows = v6.l_2.M0(new GlowParams[]{
      new GlowParams(0.55f, 0.38f, 0.30f, 0.48f, n1.l_2.c(565896957), 0.72f),
      new GlowParams(0.48f, 0.34f, 0.70f, 0.46f, n1.l_2.c(451256381), 0.74f)
  });
}
