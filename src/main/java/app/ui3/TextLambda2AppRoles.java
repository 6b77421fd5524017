/*
 * Kind 0 of app.ui3.TextLambda2 (the restart of ButtonComponentsKt.LabeledValue, which moved out of
 * the build with its only caller), moved here verbatim with its constructor; out of the build.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextLambda2AppRoles implements j7.e_2 {
   public final int kind;
   public final String title;
   public final Modifier modifier;
   public final Object value;
   public final String hint;
   public final String icon;
   public final int changed;
   public final int defaults;

   public TextLambda2AppRoles(String title, Modifier modifier, Float value, String hint, String icon, int changed, int defaults) {
      kind = 0;
      this.title = title;
      this.modifier = modifier;
      this.value = value;
      this.hint = hint;
      this.icon = icon;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object h(Object o, Object o1) {
      switch (kind) {
         case 0:
            {
               Float amount = (Float) this.value;
               Composer composer = (Composer) o;
               ((Integer) o1).getClass();
               // Bit 0 is always set on changed before it is passed to u0.x_2.B.
               int flags = u0.x_2.B(changed | 1);
               ButtonComponentsKt.LabeledValue(title, this.modifier, amount, hint, icon, composer, flags, defaults);
               break;
            }
      }
      return u6.b0_2.a;
   }
}
