/*
 * Captures the arguments for one of two calls and replays them from h with the composer it is
 * given. kind, set only by the chosen constructor, picks ButtonComponentsKt.LabeledValue (kind 0,
 * value is a Float) or PageScreensKt.ErrorDialog (kind 1, value is a QzTextStyle).
 * Kind 0 (LabeledValue's restart, which only LabeledValue, moved out of the build, creates) stands
 * verbatim in TextLambda2AppRoles (out of the build); kind 1 is the default branch.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.access.PageScreensKt;

public final class TextLambda2 implements j7.e_2 {
   public final int kind;
   public final String title;
   public final Modifier modifier;
   /**
    * Shared slot whose runtime type depends on kind; h casts it accordingly.
    */
   public final Object value;
   public final String hint;
   public final String icon;
   public final int changed;
   public final int defaults;

   @Override
   public final Object h(Object o, Object o1) {
      switch (kind) {
         default:
            {
               QzTextStyle style = (QzTextStyle) this.value;
               Composer composer = (Composer) o;
               ((Integer) o1).getClass();
               int flags = u0.x_2.B(changed | 1);
               PageScreensKt.ErrorDialog(title, hint, icon, this.modifier, style, composer, flags, defaults);
               break;
            }
      }
      return u6.b0_2.a;
   }

   /**
    * Unlike the kind-0 constructor, this one takes hint and icon before modifier.
    */
   public TextLambda2(String title, String hint, String icon, Modifier modifier, QzTextStyle value, int changed, int defaults) {
      kind = 1;
      this.title = title;
      this.hint = hint;
      this.icon = icon;
      this.modifier = modifier;
      this.value = value;
      this.changed = changed;
      this.defaults = defaults;
   }
}
