/*
 * Runs once when the class is loaded. It pairs hyphenated names with n1.r_2 wrappers around the
 * same colour literals ColorPalette uses and hands that array to v6.v_2.i0. It then registers one
 * ValueFactory and two DefaultLocalProvider instances with u6.a_2.d. Finally it passes a second
 * array of name-to-text pairs to v6.v_2.i0. Besides this setup, the class exposes only three float
 * constants.
 */
package app.ui3;

import app.config2.ValueFactory;
import androidx.compose.ui.graphics.Color;

public abstract class ThemeDefaults {
  /**
   * These are plain float literals with no unit attached here, so callers decide how windowWidth,
   * windowHeight and rowHeight are interpreted.
   */
  public static final float windowWidth = 720;

  public static final float windowHeight = 900;

  public static final float rowHeight = 48;

  /** The footer link's least height in SignInScreen: one row, the least touch target. */
  public static final float minTouchHeight = rowHeight;

  static {
    {
      // 颜色名 → 颜色值
      Color paletteMauve = n1.p_2.box(
          n1.e0_2.c(4278190080L));
      // Each entry wraps a literal in n1.r_2 and keys it by a hyphenated name. The literals mirror
      // ColorPalette field by field, so void matches voidColor and ink-on-amber matches
      // inkOnAmberColor.
      kotlin.Pair mauve = new kotlin.Pair(
          "void", paletteMauve);
      Color paletteMauve2 = n1.p_2.box(
          n1.e0_2.c(4279505679L));
      kotlin.Pair mauve2 = new kotlin.Pair(
          "panel", paletteMauve2);
      Color paletteMauve3 = n1.p_2.box(
          n1.e0_2.c(4279900179L));
      kotlin.Pair mauve3 = new kotlin.Pair(
          "raised", paletteMauve3);
      Color paletteMauve4 = n1.p_2.box(
          n1.e0_2.c(4280557850L));
      kotlin.Pair mauve4 = new kotlin.Pair(
          "inset", paletteMauve4);
      Color paletteMauve5 = n1.p_2.box(
          n1.e0_2.c(4280952609L));
      kotlin.Pair mauve5 = new kotlin.Pair(
          "selected", paletteMauve5);
      Color paletteMauve6 = n1.p_2.box(
          n1.e0_2.c(4293781468L));
      kotlin.Pair mauve6 = new kotlin.Pair(
          "ink", paletteMauve6);
      Color paletteMauve7 = n1.p_2.box(
          n1.e0_2.c(4291807678L));
      kotlin.Pair mauve7 = new kotlin.Pair(
          "ink-body", paletteMauve7);
      Color paletteMauve8 = n1.p_2.box(
          n1.e0_2.c(4288913044L));
      kotlin.Pair mauve8 = new kotlin.Pair(
          "ink-muted", paletteMauve8);
      Color paletteMauve9 = n1.p_2.box(
          n1.e0_2.c(4285426274L));
      kotlin.Pair mauve9 = new kotlin.Pair(
          "ink-faint", paletteMauve9);
      Color paletteMauve10 = n1.p_2.box(
          n1.e0_2.c(4284110414L));
      kotlin.Pair mauve10 = new kotlin.Pair(
          "ink-wave", paletteMauve10);
      Color paletteMauve11 = n1.p_2.box(
          n1.e0_2.c(4280952868L));
      kotlin.Pair mauve11 = new kotlin.Pair(
          "line", paletteMauve11);
      Color paletteMauve12 = n1.p_2.box(
          n1.e0_2.c(4282005295L));
      kotlin.Pair mauve12 = new kotlin.Pair(
          "grab", paletteMauve12);
      Color paletteMauve13 = n1.p_2.box(
          n1.e0_2.c(4293238845L));
      kotlin.Pair mauve13 = new kotlin.Pair(
          "amber", paletteMauve13);
      Color paletteMauve14 = n1.p_2.box(
          n1.e0_2.c(4279898632L));
      kotlin.Pair mauve14 = new kotlin.Pair(
          "ink-on-amber", paletteMauve14);
      // amber-glow uses n1.e0_2.b with an int, like ColorPalette.amberGlowColor, instead of c with
      // a long as the other entries do.
      Color paletteMauve15 = n1.p_2.box(
          n1.e0_2.b(702914621));
      kotlin.Pair mauve15 = new kotlin.Pair(
          "amber-glow", paletteMauve15);
      Color paletteMauve16 = n1.p_2.box(
          n1.e0_2.c(4280425232L));
      kotlin.Pair mauve16 = new kotlin.Pair(
          "amber-panel", paletteMauve16);
      Color paletteMauve17 = n1.p_2.box(
          n1.e0_2.c(4281214487L));
      kotlin.Pair mauve17 = new kotlin.Pair(
          "amber-raised", paletteMauve17);
      Color paletteMauve18 = n1.p_2.box(
          n1.e0_2.c(4282002968L));
      kotlin.Pair mauve18 = new kotlin.Pair(
          "amber-mark", paletteMauve18);
      Color paletteMauve19 = n1.p_2.box(
          n1.e0_2.c(4294339943L));
      kotlin.Pair mauve19 = new kotlin.Pair(
          "danger", paletteMauve19);
      // This entry is keyed jellit-on-dark and carries the literal of
      // ColorPalette.accentOnDarkColor.
      Color paletteTokyoNight = n1.p_2.box(
          n1.e0_2.c(4293954172L));
      kotlin.Pair tokyoNight = new kotlin.Pair(
          "jellit-on-dark", paletteTokyoNight);
      Color paletteMauve20 = n1.p_2.box(
          n1.e0_2.c(2650800128L));
      kotlin.Pair mauve20 = new kotlin.Pair(
          "scrim", paletteMauve20);
      Color paletteMauve21 = n1.p_2.box(
          n1.e0_2.c(4293781468L));
      kotlin.Pair mauve21 = new kotlin.Pair(
          "focus", paletteMauve21);
      Color paletteMauve22 = n1.p_2.box(
          n1.e0_2.b(1206231101));
      kotlin.Pair mauve22 = new kotlin.Pair(
          "selection", paletteMauve22);
      // scroll-thumb and scroll-thumb-hover reuse the literals of selectedColor and grabColor;
      // ColorPalette has no fields for them.
      Color paletteMauve23 = n1.p_2.box(
          n1.e0_2.c(4280952609L));
      kotlin.Pair mauve23 = new kotlin.Pair(
          "scroll-thumb", paletteMauve23);
      Color paletteMauve24 = n1.p_2.box(
          n1.e0_2.c(4282005295L));
      kotlin.Pair mauve24 = new kotlin.Pair(
          "scroll-thumb-hover", paletteMauve24);
      // The array keeps declaration order, which is the order the names reach v6.v_2.i0. A new
      // colour needs both a Pair above and a slot here.
      kotlin.Pair[] pairs = new kotlin.Pair[]{
          mauve,
          mauve2,
          mauve3,
          mauve4,
          mauve5,
          mauve6,
          mauve7,
          mauve8,
          mauve9,
          mauve10,
          mauve11,
          mauve12,
          mauve13,
          mauve14,
          mauve15,
          mauve16,
          mauve17,
          mauve18,
          mauve19,
          tokyoNight,
          mauve20,
          mauve21,
          mauve22,
          mauve23,
          mauve24};
      v6.v_2.i0(pairs);
      // ValueFactory gets 29 and the two DefaultLocalProvider instances get 0 and 1. Each is
      // passed to u6.a_2.d right after it is created, in that order.
      ValueFactory factory = new ValueFactory(29);
      u6.a_2.d(factory);
      DefaultLocalProvider factory2 = new DefaultLocalProvider(0);
      u6.a_2.d(factory2);
      DefaultLocalProvider factory3 = new DefaultLocalProvider(1);
      u6.a_2.d(factory3);
    }
    {
      // This second array pairs amber-rgb and danger-rgb with descriptive text rather than a
      // colour. It goes through v6.v_2.i0 separately from the colour array.
      kotlin.Pair amberRgb = new kotlin.Pair(
          "amber-rgb", "rgb 三元组（颜色本身另有一项）");
      kotlin.Pair dangerRgb = new kotlin.Pair(
          "danger-rgb", "rgb 三元组（颜色本身另有一项）");
      kotlin.Pair[] pairs2 = new kotlin.Pair[]{
          amberRgb,
          dangerRgb};
      v6.v_2.i0(pairs2);
    }
  }
  /* The least width of a button (ButtonComponentsKt.TextButton): one row's height. */
  public static final float MinTouchTarget = rowHeight;
}
