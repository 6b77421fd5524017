/*
 * Immutable holder for a single boolean fixed at construction.
 */
package app.ui3;

public final class Flag {
   public final boolean enabled;

   public Flag(boolean enabled) {
      this.enabled = enabled;
   }
}
