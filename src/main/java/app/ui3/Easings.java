/*
 * Shared constants, each built once from three fixed float arguments.
 */
package app.ui3;

public abstract class Easings {
   public static final androidx.compose.animation.core.Easing ease = new androidx.compose.animation.core.CubicBezierEasing(0.25F, 0.1F, 0.25F, 1.0F);
   public static final androidx.compose.animation.core.Easing easeOut = new androidx.compose.animation.core.CubicBezierEasing(0.0F, 0.0F, 0.58F, 1.0F);
   /* The curve of the back button's fade (ButtonComponentsKt.AnimatedBackButton): the kit's ease. */
   public static final androidx.compose.animation.core.Easing standard = ease;
   public static final androidx.compose.animation.core.Easing emphasized = easeOut;
}
