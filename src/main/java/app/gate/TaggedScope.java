package app.gate;

import java.util.ArrayList;

/**
 * Pairs a scope with a label; neither is checked for null.
 */
public final class TaggedScope {
   public final String label;
   public final io.sentry.util.g_2 scope;

   // the list argument is accepted but not kept
   public TaggedScope(ArrayList items, io.sentry.util.g_2 scope, String label) {
      this.scope = scope;
      this.label = label;
   }
}
