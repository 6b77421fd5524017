/*
 * Holds one ShadowParams constant built once when the class initialises.
 */
package app.ui3;

public abstract class ThemeDefaults2 {
   public static final ShadowParams DefaultSpacing;

   static {
      float none;
      DefaultSpacing = new ShadowParams(none = 0, 18, 40, none, n1.e0_2.c(3003121664L));
   }

   /** The same shadow under the name RelationViewsKt reads (its dragged block's shadow). */
   public static final ShadowParams defaultShadow = DefaultSpacing;
}
