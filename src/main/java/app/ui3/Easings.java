/*
 * Shared constants, each built once from three fixed float arguments.
 */
package app.ui3;

public abstract class Easings {
   public static final w.p_2 ease = new w.p_2(0.25F, 0.1F, 0.25F);
   public static final w.p_2 easeOut = new w.p_2(0.0F, 0.0F, 0.58F);
}
