/*
 * Holds one ShadowStyle constant built once when the class initialises.
 */
package app.ui3;

public abstract class ThemeDefaults2 {
   public static final ShadowStyle DefaultSpacing;

   static {
      float none;
      DefaultSpacing = new ShadowStyle(none = 0, 18, 40, none, n1.e0_2.c(3003121664L));
   }

   /** The same shadow under the name RelationViewsKt reads (its dragged block's shadow). */
   public static final ShadowStyle defaultShadow = DefaultSpacing;
}
