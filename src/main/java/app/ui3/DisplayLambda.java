/*
 * Captures the arguments of ButtonComponentsKt.FadingText and replays them from h, using the first
 * argument as the composer.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DisplayLambda implements j7.e_2 {
   public final String text;
   public final Modifier modifier;
   public final Tone style;
   public final boolean enabled;
   public final int changed;
   public final int defaults;

   public DisplayLambda(String text, Modifier modifier, Tone style, boolean enabled, int changed, int defaults) {
      this.text = text;
      this.modifier = modifier;
      this.style = style;
      this.enabled = enabled;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object h(Object o, Object o1) {
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      // Bit 0 is forced on in changed before it goes through u0.x_2.B.
      int flags = u0.x_2.B(this.changed | 1);
      ButtonComponentsKt.FadingText(text, modifier, style, enabled, composer, flags, defaults);
      return u6.b0_2.a;
   }
}
